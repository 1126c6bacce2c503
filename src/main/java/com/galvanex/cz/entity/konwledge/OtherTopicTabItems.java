/*
 * A read-only question row for topic and segment lists, carrying the asker's display fields and
 * four counters. No setters are declared, so reflecting any change needs a new row.
 */
package com.galvanex.cz.entity.konwledge;

/**
 * One question row under a topic or a segment. pics is one string of picture urls joined with |.
 */
public class OtherTopicTabItems {

    /**
     * question_id is the only key the row carries.
     */
    private int question_id;
    private String title;
    private String content;
    /**
     * Split with the escaped pattern \\| because String.split takes a regex. Check for empty
     * first, since splitting an empty string yields one empty element.
     */
    private String pics;
    private String user_avatar;
    private String user_nickname;
    private int agree_count;
    private int comment_count;
    private int answer_count;
    private int follow_count;

    public int getQuestion_id() {
        return question_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPics() {
        return pics;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public int getAgree_count() {
        return agree_count;
    }

    public int getComment_count() {
        return comment_count;
    }

    public int getAnswer_count() {
        return answer_count;
    }

    public int getFollow_count() {
        return follow_count;
    }
}
