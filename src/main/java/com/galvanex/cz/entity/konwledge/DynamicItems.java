/*
 * One row of an activity feed, kept flat rather than nested. It holds the acting user, then the
 * optional topic, question, answer and article parts side by side, then the counts and the current
 * user's follow flag. Only is_follow has a setter, so a follow toggle changes the flag in place
 * while follow_count stays as sent.
 */
package com.galvanex.cz.entity.konwledge;

/**
 * One feed entry. type (agree_answer, create_question, favorite_article, follow_question ...) says
 * which of the question, answer, article and topic fields are filled.
 */
public class DynamicItems {

    private int id;
    /**
     * type is a free string. A value the reader does not handle is not rejected here, and its
     * fields simply go unused.
     */
    private String type;
    private String user_avatar;
    private String user_nickname;
    /**
     * The id fields are ints that stay 0 when not assigned, which is how a missing part shows.
     */
    private int topic_id;
    private String topic_name;
    private int question_id;
    private String question_title;
    private int answer_id;
    private String answer_nickname;
    private String answer_content;
    private String article_title;
    /**
     * article_images is a single String, not a list, so any splitting into several images is left
     * to the reader.
     */
    private String article_images;
    private int agree_count;
    private int comment_count;
    private int follow_count;
    private int is_follow;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public String getQuestion_title() {
        return question_title;
    }

    public int getAnswer_id() {
        return answer_id;
    }

    public String getAnswer_nickname() {
        return answer_nickname;
    }

    public String getAnswer_content() {
        return answer_content;
    }

    public String getArticle_title() {
        return article_title;
    }

    public String getArticle_images() {
        return article_images;
    }

    public int getAgree_count() {
        return agree_count;
    }

    public int getComment_count() {
        return comment_count;
    }

    public int getFollow_count() {
        return follow_count;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }
}
