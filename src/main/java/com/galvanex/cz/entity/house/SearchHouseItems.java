/*
 * Holds one entry of a house search result with place ids, names, pictures and several counts.
 * Gson fills the fields by reflection from JSON keys that match the field names. Each method reads
 * or writes a single field, with no checks or derived values.
 */
package com.galvanex.cz.entity.house;

/**
 * Flat entry with no nested beans; any missing key leaves its field at null or 0.
 */
public class SearchHouseItems {
    private int id;
    private int ctime;
    private int province_id;
    private int city_id;
    private int discounty_id;
    private int busitrict_id;
    private String name;
    private String cover;
    private String pics;
    /**
     * A String here, unlike the int build_year in RentHouseDetailResult.DataBean, so text such as
     * "2005" is kept as is and needs its own parse.
     */
    private String build_year;
    private String building_type;
    private String avarage_price;
    private int house_second_count;
    /**
     * These counts are ints; a non-numeric string or a fractional number in the JSON makes the
     * parse throw JsonSyntaxException.
     */
    private int house_rent_count;
    private int house_report_count;
    private int house_claim_count;
    private int deal_count;
    private int follow_count;
    private int comment_count;
    private int merged_id;
    /**
     * Object-typed, so a JSON array arrives as a List and its numbers as Doubles; callers must
     * check the type before use.
     */
    private Object busitrict_ids;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCtime() {
        return ctime;
    }

    public void setCtime(int ctime) {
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

    public int getMerged_id() {
        return merged_id;
    }

    public void setMerged_id(int merged_id) {
        this.merged_id = merged_id;
    }

    /**
     * Returns the raw parsed Object without conversion; it is null when the key is missing.
     */
    public Object getBusitrict_ids() {
        return busitrict_ids;
    }

    public void setBusitrict_ids(Object busitrict_ids) {
        this.busitrict_ids = busitrict_ids;
    }
}
