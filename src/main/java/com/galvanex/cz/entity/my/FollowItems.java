package com.galvanex.cz.entity.my;

/**
 * One followed thing. type (user, topic, question ...) says which fields are filled; tid is the id
 * of the followed thing, id that of the follow itself.
 */
public class FollowItems {

    private int id;
    private int tid;
    private String type;
    private String name;
    private String cover;
    private String description;
    private String title;
    private String topic_name;
    private String user_avatar;
    private String user_nickname;
    private String sup;
    private int ctime;

    public int getId() {
        return id;
    }

    public int getTid() {
        return tid;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getSup() {
        return sup;
    }

    public int getCtime() {
        return ctime;
    }
}
