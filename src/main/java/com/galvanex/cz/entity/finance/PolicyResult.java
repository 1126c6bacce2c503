package com.galvanex.cz.entity.finance;

import java.util.List;

/**
 * Policy articles of the loan screens; the first is shown and opened by its id.
 */
public class PolicyResult {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {

        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
