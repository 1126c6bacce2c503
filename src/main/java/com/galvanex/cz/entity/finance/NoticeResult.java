package com.galvanex.cz.entity.finance;

import java.util.List;

/**
 * Notices of the finance screens; the first title is shown.
 */
public class NoticeResult {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {

        private String title;

        public String getTitle() {
            return title;
        }
    }
}
