/*
 * Mutable record holding one entry's ids, text fields, activity counts, a merged id and a follow
 * flag, reached only through getter and setter pairs on private fields. No method checks, converts
 * or derives anything: each getter returns its field and each setter overwrites it, so the code
 * that fills the object decides what each value means and keeps related fields consistent.
 */
package com.galvanex.cz.entity.my;

public class PlotItems {

    private int id;
    /**
     * Typed as Object, so any kind of value fits; it is null until set, and a reader must check
     * the runtime type before casting it.
     */
    private Object ctime;
    /**
     * These ids are ints, so an object never given them holds 0, which cannot be told apart from a
     * real id of 0.
     */
    private int province_id;
    private int city_id;
    private int discounty_id;
    private int busitrict_id;
    /**
     * Text fields start as null, not empty, so a reader should check before calling string methods
     * on them.
     */
    private String name;
    private String cover;
    private String pics;
    /**
     * Year, type and price stay as text; nothing here parses them, so sorting or summing needs a
     * parse step that copes with non-numeric text.
     */
    private String build_year;
    private String building_type;
    private String avarage_price;
    /**
     * Counts are signed ints stored as given; nothing keeps them non-negative or consistent with
     * one another.
     */
    private int house_second_count;
    private int house_rent_count;
    private int house_report_count;
    private int house_claim_count;
    private int deal_count;
    private int follow_count;
    private int comment_count;
    private int complaint_count;
    private int question_count;
    private int merged_id;
    /**
     * Held apart from busitrict_id; setting one leaves the other unchanged, so both must be
     * updated together.
     */
    private String busitrict_name;
    /**
     * An int rather than a boolean, and no accessor maps it to true or false, so callers decide
     * which values mean following.
     */
    private int is_follow;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Object getCtime() {
        return ctime;
    }

    /**
     * Stores whatever it is given, null included.
     */
    public void setCtime(Object ctime) {
        this.ctime = ctime;
    }

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public int getDiscounty_id() {
        return discounty_id;
    }

    public void setDiscounty_id(int discounty_id) {
        this.discounty_id = discounty_id;
    }

    public int getBusitrict_id() {
        return busitrict_id;
    }

    public void setBusitrict_id(int busitrict_id) {
        this.busitrict_id = busitrict_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public String getBuild_year() {
        return build_year;
    }

    public void setBuild_year(String build_year) {
        this.build_year = build_year;
    }

    public String getBuilding_type() {
        return building_type;
    }

    public void setBuilding_type(String building_type) {
        this.building_type = building_type;
    }

    public String getAvarage_price() {
        return avarage_price;
    }

    public void setAvarage_price(String avarage_price) {
        this.avarage_price = avarage_price;
    }

    public int getHouse_second_count() {
        return house_second_count;
    }

    public void setHouse_second_count(int house_second_count) {
        this.house_second_count = house_second_count;
    }

    public int getHouse_rent_count() {
        return house_rent_count;
    }

    public void setHouse_rent_count(int house_rent_count) {
        this.house_rent_count = house_rent_count;
    }

    public int getHouse_report_count() {
        return house_report_count;
    }

    public void setHouse_report_count(int house_report_count) {
        this.house_report_count = house_report_count;
    }

    public int getHouse_claim_count() {
        return house_claim_count;
    }

    public void setHouse_claim_count(int house_claim_count) {
        this.house_claim_count = house_claim_count;
    }

    public int getDeal_count() {
        return deal_count;
    }

    public void setDeal_count(int deal_count) {
        this.deal_count = deal_count;
    }

    public int getFollow_count() {
        return follow_count;
    }

    public void setFollow_count(int follow_count) {
        this.follow_count = follow_count;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public int getComplaint_count() {
        return complaint_count;
    }

    public void setComplaint_count(int complaint_count) {
        this.complaint_count = complaint_count;
    }

    public int getQuestion_count() {
        return question_count;
    }

    public void setQuestion_count(int question_count) {
        this.question_count = question_count;
    }

    public int getMerged_id() {
        return merged_id;
    }

    public void setMerged_id(int merged_id) {
        this.merged_id = merged_id;
    }

    public String getBusitrict_name() {
        return busitrict_name;
    }

    public void setBusitrict_name(String busitrict_name) {
        this.busitrict_name = busitrict_name;
    }

    public int getIs_follow() {
        return is_follow;
    }

    /**
     * Any int is accepted; no range check is made.
     */
    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }
}
