package com.galvanex.cz.entity.common;

import java.util.List;

/**
 * Server data versions as name/content pairs; content is the version number of the data named by
 * name.
 */
public class VersionResult {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {

        private String name;
        private int content;

        public String getName() {
            return name;
        }

        public int getContent() {
            return content;
        }
    }
}
