package com.galvanex.cz.entity.finance;

/**
 * Detail of one news item; only its record type DataBean is used.
 */
public class DynamicDetailResult {

    public static class DataBean {

        private String title;
        private int ctime;
        private String content;

        public String getTitle() {
            return title;
        }

        public int getCtime() {
            return ctime;
        }

        public String getContent() {
            return content;
        }
    }
}
