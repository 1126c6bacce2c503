/*
 * A row of the invite list. Only is_invite has a setter, so a row can be marked invited in place
 * while the other fields stay as sent.
 */
package com.galvanex.cz.entity.konwledge;

/**
 * A user who can be invited to answer; is_invite is 1 once invited.
 */
public class InvitedUserItems {

    private int id;
    private String avatar;
    private String nickname;
    private String sup;
    private int is_invite;

    public int getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSup() {
        return sup;
    }

    public int getIs_invite() {
        return is_invite;
    }

    public void setIs_invite(int is_invite) {
        this.is_invite = is_invite;
    }
}
