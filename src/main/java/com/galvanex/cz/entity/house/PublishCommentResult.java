package com.galvanex.cz.entity.house;

/**
 * The comment just stored: its id, time (Unix seconds) and text.
 */
public class PublishCommentResult {

    private int id;
    private int ctime;
    private String content;

    public int getId() {
        return id;
    }

    public int getCtime() {
        return ctime;
    }

    public String getContent() {
        return content;
    }
}
