package com.galvanex.cz.entity.konwledge;

/**
 * The answer just stored: its id, author uid, time (Unix seconds) and text.
 */
public class AddAnswerResult {

    private int id;
    private int uid;
    private int ctime;
    private String content;

    public int getId() {
        return id;
    }

    public int getUid() {
        return uid;
    }

    public int getCtime() {
        return ctime;
    }

    public String getContent() {
        return content;
    }
}
