package com.galvanex.cz.entity.konwledge;

/**
 * One question or answer row of the knowledge lists. A new answer is also built by hand from the
 * publish result. The count helpers keep follow_count and agree_count in step with a changed flag.
 */
public class AnswerItems {

    private int id;
    private int uid;
    private String title;
    private String content;
    private String answer_content;
    private String user_avatar;
    private String user_nickname;
    private int ctime;
    private int agree_count;
    private int comment_count;
    private int follow_count;
    private int is_follow;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAnswer_content() {
        return answer_content;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public int getCtime() {
        return ctime;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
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

    public void setFollow_count_add() {
        follow_count++;
    }

    public void setFollow_count_subtract() {
        follow_count--;
    }

    /**
     * Counts the follow state just set: one more follower for 1, one fewer for any other value.
     */
    public void setFollow_count_for_is_follow(int is_follow) {
        if (is_follow == 1) {
            setFollow_count_add();
        } else {
            setFollow_count_subtract();
        }
    }

    /**
     * Counts the agree state just set: one more agree for 1, one fewer for any other value.
     */
    public void setAgree_count_for_is_agree(int is_agree) {
        if (is_agree == 1) {
            agree_count++;
        } else {
            agree_count--;
        }
    }
}
