/*
 * Wraps the row type for the user's list of own claims and reports. The nested House is one flat
 * row holding the house's display fields, its counters and its tag flags. It declares no setters,
 * so a row is only read through its getters. A row carries both the sale price pair and the rent
 * price with its pay type, and type decides which of them a reader should show. A field that is
 * never assigned keeps its Java default, 0 for numbers and null for strings.
 */
package com.galvanex.cz.entity.house;

/**
 * Holder of the row type of the user's own claims and reports.
 */
public class HouseReportResult {

    /**
     * One claim or report of the user with its house. type is house_second or house_rent and says
     * which price fields are filled; ctime is in Unix seconds.
     */
    public static class House {

        private int id;
        private String type;
        private String house_cover;
        private String house_title;
        private String house_room_type;
        /**
         * Floor area is kept as a float, so fractional areas are not truncated.
         */
        private float house_floorage;
        /**
         * Spelled as the server key.
         */
        private String house_orietation;
        private String community_name;
        /**
         * community_name and house_community_name are separate fields, and neither is derived from
         * the other here.
         */
        private String house_community_name;
        /**
         * For house_second rows, house_sale_price and house_unit_price are read. For house_rent
         * rows, house_rent_price and house_pay_type are read instead, and the unused fields keep
         * their default of 0 or null.
         */
        private int house_sale_price;
        private int house_unit_price;
        private int house_rent_price;
        private String house_pay_type;
        private String advantage;
        private int ctime;
        /**
         * These four counters are plain ints read as sent, and nothing in this class updates them.
         */
        private int view_count;
        private int comment_count;
        private int point_count;
        private int complaint_count;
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

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getHouse_cover() {
            return house_cover;
        }

        public String getHouse_title() {
            return house_title;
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

        public String getCommunity_name() {
            return community_name;
        }

        public String getHouse_community_name() {
            return house_community_name;
        }

        public int getHouse_sale_price() {
            return house_sale_price;
        }

        public int getHouse_unit_price() {
            return house_unit_price;
        }

        public int getHouse_rent_price() {
            return house_rent_price;
        }

        public String getHouse_pay_type() {
            return house_pay_type;
        }

        public String getAdvantage() {
            return advantage;
        }

        public int getCtime() {
            return ctime;
        }

        public int getView_count() {
            return view_count;
        }

        public int getComment_count() {
            return comment_count;
        }

        public int getPoint_count() {
            return point_count;
        }

        public int getComplaint_count() {
            return complaint_count;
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
}
