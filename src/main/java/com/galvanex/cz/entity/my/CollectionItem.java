/*
 * Holds one entry of the user's collection list as plain data that is read through getters. There
 * are no setters and no constructors that take values, so every field must be written from
 * outside, for example by a reflective JSON mapper. A field that is never written keeps its Java
 * default: null for strings and 0 for numbers.
 */
package com.galvanex.cz.entity.my;

/**
 * One collected item. type (answer, house_second, house_rent, loan_manager, house_report ...) says
 * which fields are filled; tid is the id of the collected thing, id that of the collection itself.
 */
public class CollectionItem {

    private int id;
    private int tid;
    private String type;
    private String title;
    private String content;
    private String cover;
    private String user_avatar;
    private String user_nickname;
    private String user_type;
    private String phone;
    /**
     * floorage is a float, so a value that was never filled reads as 0.0 and cannot be told apart
     * from a real zero area.
     */
    private float floorage;
    private String community_name;
    private int sale_price;
    private int rent_price;
    private String advantage;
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

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_type() {
        return user_type;
    }

    public String getPhone() {
        return phone;
    }

    public float getFloorage() {
        return floorage;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public int getSale_price() {
        return sale_price;
    }

    public int getRent_price() {
        return rent_price;
    }

    public String getAdvantage() {
        return advantage;
    }

    public int getCtime() {
        return ctime;
    }
}
