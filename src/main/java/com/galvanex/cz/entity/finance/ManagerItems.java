/*
 * Holds one manager row with its field names matching the server keys. There are only getters, so
 * nothing in this class changes a row after it is built.
 */
package com.galvanex.cz.entity.finance;

/**
 * One loan manager in a list.
 */
public class ManagerItems {

    /**
     * The row's key; the detail record ManagerResult.DataBean carries no id of its own.
     */
    private int id;
    private String photo;
    private String real_name;
    private String position;
    private String bank_name;
    private String skill;
    private String phone;
    private int comment_count;
    private int agree_count;

    public int getId() {
        return id;
    }

    public String getPhoto() {
        return photo;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getPosition() {
        return position;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getSkill() {
        return skill;
    }

    public String getPhone() {
        return phone;
    }

    public int getComment_count() {
        return comment_count;
    }

    public int getAgree_count() {
        return agree_count;
    }
}
