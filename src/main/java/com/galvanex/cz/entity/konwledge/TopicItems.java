/*
 * A read-only topic row with its display fields and its follow and question counts. It has no
 * is_follow flag and no setters, so it can neither show nor change the current user's follow
 * state.
 */
package com.galvanex.cz.entity.konwledge;

/**
 * One topic in a list.
 */
public class TopicItems {

    private int id;
    private String cover;
    private String name;
    private String description;
    private int follow_count;
    private int question_count;

    public int getId() {
        return id;
    }

    public String getCover() {
        return cover;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getFollow_count() {
        return follow_count;
    }

    public int getQuestion_count() {
        return question_count;
    }
}
