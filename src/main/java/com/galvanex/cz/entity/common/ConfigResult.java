package com.galvanex.cz.entity.common;

import java.util.List;

/**
 * App configuration as name/content pairs, with the version it was read at.
 */
public class ConfigResult {

    private int version;
    private List<ItemsBean> items;

    public int getVersion() {
        return version;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {

        private String name;
        private String content;

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }
    }
}
