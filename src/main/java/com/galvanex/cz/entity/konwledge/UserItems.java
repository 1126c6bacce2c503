/*
 * A read-only user row for search results. It carries no id, so the row alone gives no key to open
 * or follow that user.
 */
package com.galvanex.cz.entity.konwledge;

/**
 * One user in a search result.
 */
public class UserItems {

    private String avatar;
    private String nickname;
    private String sup;
    private int follow_count;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSup() {
        return sup;
    }

    public int getFollow_count() {
        return follow_count;
    }
}
