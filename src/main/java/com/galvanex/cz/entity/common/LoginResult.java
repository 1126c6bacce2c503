package com.galvanex.cz.entity.common;

/**
 * The session and profile returned by login, register and password reset. token and uid identify
 * the session for later requests; the rest is shown on the profile page.
 */
public class LoginResult {

    private int uid;
    private String token;
    private String nickname;
    private String avatar;
    private String phone;
    private int points;
    private int credit;
    private String income;

    public int getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getPoints() {
        return points;
    }

    public int getCredit() {
        return credit;
    }

    public String getIncome() {
        return income;
    }

    public String getPhone() {
        return phone;
    }
}
