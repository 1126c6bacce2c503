/*
 * Pairs two latest-message summaries, each an InfoBean with a title and ctime. Either field stays
 * null if the response does not fill it.
 */
package com.galvanex.cz.entity.my;

/**
 * The newest system message and the newest notice.
 */
public class MessageResult {

    private InfoBean system_info;
    private InfoBean notice_info;

    public InfoBean getSystem_info() {
        return system_info;
    }

    public InfoBean getNotice_info() {
        return notice_info;
    }

    public static class InfoBean {

        private String title;
        private int ctime;

        public String getTitle() {
            return title;
        }

        public int getCtime() {
            return ctime;
        }
    }
}
