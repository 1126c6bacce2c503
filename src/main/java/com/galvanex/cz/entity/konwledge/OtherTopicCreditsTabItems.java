/*
 * A ranking row under a topic, holding the user's display fields, the counts earned there and the
 * current user's follow flag. Only is_follow can be changed in place; the counts have no setters
 * and stay as sent.
 */
package com.galvanex.cz.entity.konwledge;

/**
 * A user ranked under a topic, with the answer, agree and comment counts earned there.
 */
public class OtherTopicCreditsTabItems {

    /**
     * uid identifies the ranked user and is the only id in the row.
     */
    private int uid;
    private String user_avatar;
    private String user_nickname;
    private String user_sup;
    private int answer_count;
    private int agree_count;
    private int comment_count;
    private int is_follow;

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_sup() {
        return user_sup;
    }

    public int getUid() {
        return uid;
    }

    public int getAnswer_count() {
        return answer_count;
    }

    public int getAgree_count() {
        return agree_count;
    }

    public int getComment_count() {
        return comment_count;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }
}
