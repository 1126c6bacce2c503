/*
 * Wraps the page in data, so readers call getData before reading the title and content strings;
 * data stays null unless set.
 */
package com.galvanex.cz.entity.common;

/**
 * A protocol page: its title and text.
 */
public class ProtocolResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
