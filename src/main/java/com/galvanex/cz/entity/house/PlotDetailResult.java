/*
 * Holds one decoded detail response: a version number plus a nested data bean whose fields mirror
 * the keys of a single record. With no SerializedName annotations, each JSON key must match a
 * field name exactly, so spellings such as avarage_price and busitrict_name are part of the
 * binding. Nothing is computed; values go in by reflective field writes or setters and come out
 * through getters.
 */
package com.galvanex.cz.entity.house;

/**
 * A response without a data key leaves getData returning null, so callers must check it before
 * reading any nested field.
 */
public class PlotDetailResult {

    private DataBean data;
    /**
     * A missing or JSON-null version leaves 0.
     */
    private int version;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * The ids are mixed: province_id, city_id and discounty_id are Object and arrive as Double
     * when numeric, while id, busitrict_id and merged_id are int.
     */
    public static class DataBean {

        private int id;
        private int ctime;
        private Object province_id;
        private Object city_id;
        private Object discounty_id;
        private int busitrict_id;
        private String name;
        private String cover;
        private String pics;
        /**
         * A String here, while the listing bean in HouseRentResult holds its build year as an int,
         * so "2005" and 2005 do not compare equal without converting one of them.
         */
        private String build_year;
        private String building_type;
        /**
         * Bound only from a key spelled exactly avarage_price; a response using any other spelling
         * leaves this null.
         */
        private String avarage_price;
        /**
         * All counters from here to question_count are ints defaulting to 0, so an absent count
         * and a real zero look the same.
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
        private String busitrict_name;
        /**
         * An int flag; a missing key reads as 0.
         */
        private int is_follow;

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

        /**
         * Returns the raw Object. A numeric JSON id comes back as Double, for example 11.0 for 11,
         * so convert through Number before using it as an int.
         */
        public Object getProvince_id() {
            return province_id;
        }

        public void setProvince_id(Object province_id) {
            this.province_id = province_id;
        }

        public Object getCity_id() {
            return city_id;
        }

        public void setCity_id(Object city_id) {
            this.city_id = city_id;
        }

        public Object getDiscounty_id() {
            return discounty_id;
        }

        public void setDiscounty_id(Object discounty_id) {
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

        /**
         * Returns the price exactly as text; nothing parses it to a number.
         */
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

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }
    }
}
