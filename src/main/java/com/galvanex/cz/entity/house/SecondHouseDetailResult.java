/*
 * Holds the response for a second-hand house detail page. data carries the house itself, and five
 * lists carry where it is listed, its price history, its reports, its claims and its latest
 * comments. The top-level type and most nested types declare only getters. CommentListBean alone
 * has setters, so a comment can be filled locally from a publish result. Its agree state and agree
 * count can then be changed in place after the user agrees or takes the agree back.
 */
package com.galvanex.cz.entity.house;

import java.util.List;

/**
 * Detail of one second-hand house with its sources, price changes, reports, claims and latest
 * comments. The list item types are shared with the rented house and plot details and with the
 * report, claim and comment lists.
 */
public class SecondHouseDetailResult {

    /**
     * The house; every list below describes this one house.
     */
    private DataBean data;
    /**
     * A list field that is never assigned stays null, so readers should check each list for null
     * as well as for empty before iterating.
     */
    private List<HouseSourceListBean> house_source_list;
    private List<HousePriceListBean> house_price_list;
    private List<HouseReportListBean> house_report_list;
    private List<HouseClaimListBean> house_claim_list;
    private List<CommentListBean> comment_list;

    public DataBean getData() {
        return data;
    }

    public List<HouseSourceListBean> getHouse_source_list() {
        return house_source_list;
    }

    public List<HousePriceListBean> getHouse_price_list() {
        return house_price_list;
    }

    public List<HouseReportListBean> getHouse_report_list() {
        return house_report_list;
    }

    public List<HouseClaimListBean> getHouse_claim_list() {
        return house_claim_list;
    }

    public List<CommentListBean> getComment_list() {
        return comment_list;
    }

    /**
     * The house. pics is one string of picture urls joined with |.
     */
    public static class DataBean {

        private String title;
        private String cover;
        /**
         * Splitting this string needs the escaped pattern \\| in String.split, because a bare | is
         * regex alternation and would split between every character.
         */
        private String pics;
        /**
         * sale_price and unit_price are whole numbers, while down_payment is a double and may
         * carry a fraction. No relation between the three is computed here.
         */
        private int sale_price;
        private int unit_price;
        private double down_payment;
        private String room_type;
        /**
         * Floor area is a float, so fractional values survive.
         */
        private float floorage;
        private String orientation;
        private String floor_type;
        private int floor_ground;
        private String building_type;
        /**
         * is_elevator is an int flag rather than a boolean, as are is_favorite and the tag_ flags.
         */
        private int is_elevator;
        private String decoration;
        private int build_year;
        private String house_usage;
        /**
         * community_id is the numeric key of the community, and community_name is only its display
         * text.
         */
        private int community_id;
        private String community_name;
        private String property_name;
        private String school_name;
        private int comment_count;
        /**
         * is_favorite has no setter, so a change of favorite state is not written back into this
         * object.
         */
        private int is_favorite;
        /**
         * The tag_ flags are 1 when the tag applies.
         */
        private int tag_five_years;
        private int tag_two_years;
        private int tag_owner;
        private int tag_subway;
        private int tag_wm;
        private int tag_urgent_sale;
        private int tag_new;

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getPics() {
            return pics;
        }

        public int getSale_price() {
            return sale_price;
        }

        public int getUnit_price() {
            return unit_price;
        }

        public double getDown_payment() {
            return down_payment;
        }

        public String getRoom_type() {
            return room_type;
        }

        public float getFloorage() {
            return floorage;
        }

        public String getOrientation() {
            return orientation;
        }

        public String getFloor_type() {
            return floor_type;
        }

        public int getFloor_ground() {
            return floor_ground;
        }

        public String getBuilding_type() {
            return building_type;
        }

        public int getIs_elevator() {
            return is_elevator;
        }

        public String getDecoration() {
            return decoration;
        }

        public int getBuild_year() {
            return build_year;
        }

        public String getHouse_usage() {
            return house_usage;
        }

        public int getCommunity_id() {
            return community_id;
        }

        public String getCommunity_name() {
            return community_name;
        }

        public String getProperty_name() {
            return property_name;
        }

        public String getSchool_name() {
            return school_name;
        }

        public int getComment_count() {
            return comment_count;
        }

        public int getIs_favorite() {
            return is_favorite;
        }

        public int getTag_five_years() {
            return tag_five_years;
        }

        public int getTag_two_years() {
            return tag_two_years;
        }

        public int getTag_owner() {
            return tag_owner;
        }

        public int getTag_subway() {
            return tag_subway;
        }

        public int getTag_wm() {
            return tag_wm;
        }

        public int getTag_urgent_sale() {
            return tag_urgent_sale;
        }

        public int getTag_new() {
            return tag_new;
        }
    }

    /**
     * Where the house is listed: site label, listing number, time and page url.
     */
    public static class HouseSourceListBean {

        private String code_t;
        private String number;
        /**
         * Time in Unix seconds, held in an int like the other ctime fields in this file.
         */
        private int ctime;
        /**
         * The listing page address as sent; it is not checked here.
         */
        private String url;

        public String getCode_t() {
            return code_t;
        }

        public String getNumber() {
            return number;
        }

        public int getCtime() {
            return ctime;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * One price change. price_type is 1 for a rise, 2 for a new listing and 3 for a cut.
     */
    public static class HousePriceListBean {

        private String code_t;
        /**
         * old_price is a String, not a number, so it must be parsed before any arithmetic, and a
         * value that does not parse has to be handled by the reader.
         */
        private String old_price;
        /**
         * price_type is the code to branch on, and price_type_t already holds the display text for
         * it, so showing the change needs no mapping of its own. A value outside 1 to 3 is not
         * rejected here.
         */
        private int price_type;
        private String price_type_t;
        private int ctime;

        public String getCode_t() {
            return code_t;
        }

        public String getOld_price() {
            return old_price;
        }

        public int getPrice_type() {
            return price_type;
        }

        public String getPrice_type_t() {
            return price_type_t;
        }

        public int getCtime() {
            return ctime;
        }
    }

    /**
     * One house report with its house; see_time is display text, ctime Unix seconds.
     */
    public static class HouseReportListBean {

        private int id;
        private String user_avatar;
        private String user_nickname;
        private int ctime;
        private String house_title;
        private String house_cover;
        private String house_room_type;
        /**
         * Floor area as a float, matching the house detail above.
         */
        private float house_floorage;
        /**
         * Spelled as the server key.
         */
        private String house_orietation;
        private String house_community_name;
        private String see_time;
        private String advantage;
        /**
         * None of these counters has a setter. Unlike CommentListBean, a report row's agree count
         * cannot be changed in place.
         */
        private int view_count;
        private int comment_count;
        private int agree_count;
        private int point_cost;

        public int getId() {
            return id;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public int getCtime() {
            return ctime;
        }

        public String getHouse_title() {
            return house_title;
        }

        public String getHouse_cover() {
            return house_cover;
        }

        public String getHouse_room_type() {
            return house_room_type;
        }

        public float getHouse_floorage() {
            return house_floorage;
        }

        public String getHouse_orietation() {
            return house_orietation;
        }

        public String getHouse_community_name() {
            return house_community_name;
        }

        public String getSee_time() {
            return see_time;
        }

        public String getAdvantage() {
            return advantage;
        }

        public int getView_count() {
            return view_count;
        }

        public int getComment_count() {
            return comment_count;
        }

        public int getAgree_count() {
            return agree_count;
        }

        public int getPoint_cost() {
            return point_cost;
        }
    }

    /**
     * One house claim with its house.
     */
    public static class HouseClaimListBean {

        private int id;
        private String house_cover;
        private String house_title;
        private int ctime;
        /**
         * phone is a String, so leading zeros and separators are kept as sent.
         */
        private String phone;
        private String user_avatar;
        private String user_nickname;
        /**
         * user_type_t is the user type already as text, and no numeric user type field sits beside
         * it.
         */
        private String user_type_t;
        private String advantage;
        private int view_count;
        private int comment_count;
        private int agree_count;
        /**
         * point_cost and point_count are both kept, and nothing here ties one to the other.
         */
        private int point_cost;
        private int point_count;

        public int getId() {
            return id;
        }

        public String getHouse_cover() {
            return house_cover;
        }

        public String getHouse_title() {
            return house_title;
        }

        public int getCtime() {
            return ctime;
        }

        public String getPhone() {
            return phone;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_type_t() {
            return user_type_t;
        }

        public String getAdvantage() {
            return advantage;
        }

        public int getView_count() {
            return view_count;
        }

        public int getComment_count() {
            return comment_count;
        }

        public int getAgree_count() {
            return agree_count;
        }

        public int getPoint_cost() {
            return point_cost;
        }

        public int getPoint_count() {
            return point_count;
        }
    }

    /**
     * One comment. tid is the id of what it comments on; is_agree is 1 when the current user has
     * agreed. A new comment is built by hand from the publish result.
     */
    public static class CommentListBean {

        /**
         * id is the comment's own key and tid is its target. Only id has a setter, so a comment
         * built by hand keeps tid at 0.
         */
        private int id;
        private int tid;
        private String user_avatar;
        private String user_nickname;
        private int ctime;
        private String content;
        /**
         * agree_count has no plain setter. It starts at 0 on a hand-built comment and changes only
         * through setAgree_count_add.
         */
        private int agree_count;
        /**
         * reply_count has no setter and stays 0 on a hand-built comment.
         */
        private int reply_count;
        private int is_agree;

        public int getId() {
            return id;
        }

        /**
         * Used with the other setters to fill a comment built locally from the publish result's
         * id, ctime and content.
         */
        public void setId(int id) {
            this.id = id;
        }

        public int getTid() {
            return tid;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public int getCtime() {
            return ctime;
        }

        public void setCtime(int ctime) {
            this.ctime = ctime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getAgree_count() {
            return agree_count;
        }

        public int getReply_count() {
            return reply_count;
        }

        public int getIs_agree() {
            return is_agree;
        }

        public void setIs_agree(int is_agree) {
            this.is_agree = is_agree;
        }

        /**
         * Adds delta to agree_count: 1 after agreeing, -1 after taking it back.
         */
        public void setAgree_count_add(int delta) {
            // The count changes only locally and without bounds. Call this once for each change of
            // is_agree, together with setIs_agree, so the count and the flag stay in step.
            agree_count += delta;
        }
    }
}
