package com.galvanex.cz.entity.konwledge;

/**
 * Event telling a list that the row at position changed its follow (or agree) state to is_follow.
 * type names the list the position belongs to.
 */
public class FollowEntity {

    private int position;
    private int is_follow;
    private int type;

    public FollowEntity(int position, int is_follow, int type) {
        this.position = position;
        this.is_follow = is_follow;
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public int getType() {
        return type;
    }
}
