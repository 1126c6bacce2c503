package com.galvanex.cz.entity.finance;

/**
 * Holder of the news list item type.
 */
public class DynamicResult {

    /**
     * One news item; ctime is in Unix seconds.
     */
    public static class ItemsBean {

        private int id;
        private String cover;
        private String title;
        private String introduction;
        private int ctime;

        public int getId() {
            return id;
        }

        public String getCover() {
            return cover;
        }

        public String getTitle() {
            return title;
        }

        public String getIntroduction() {
            return introduction;
        }

        public int getCtime() {
            return ctime;
        }
    }
}
