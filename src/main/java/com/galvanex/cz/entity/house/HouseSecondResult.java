/*
 * Holds a batch of property records as plain mutable data. An outer holder carries an int min_id
 * and a list of ItemsBean entries; each entry is a flat record of private fields exposed through
 * get/set pairs, with one nested BusitrictIdsBean record. No method computes, validates or
 * converts anything: every setter stores its argument as given, and every getter returns the
 * stored value or reference. Values flow in through setters and out through getters in any order,
 * and a field never set reads as its Java default: 0 for int, 0.0 for double, and null for String,
 * Object, List and the nested bean.
 */
package com.galvanex.cz.entity.house;

import java.util.List;

/**
 * Outer holder with two fields and only the implicit no-argument constructor, so a new instance
 * starts with min_id at 0 and items at null until the setters run.
 */
public class HouseSecondResult {

    /**
     * Kept as a primitive int, so callers cannot tell an unset value from an explicit 0. Nothing
     * here compares it with the ids inside items or keeps the two in step.
     */
    private int min_id;
    /**
     * Null until setItems is called. Callers that loop over getItems() must handle null as well as
     * an empty list, since neither case is turned into the other here.
     */
    private List<ItemsBean> items;

    public int getMin_id() {
        return min_id;
    }

    public void setMin_id(int min_id) {
        this.min_id = min_id;
    }

    /**
     * Hands back the very List object that was stored, not a copy, so adding to or clearing the
     * returned list changes what this holder contains.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * Stores the caller's list reference directly, so later changes the caller makes to that list
     * are seen through getItems(). Null, duplicate entries and null elements are all accepted, and
     * list order is kept as given.
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Declared static, so an entry can be created with new HouseSecondResult.ItemsBean() without
     * an outer instance. Entries hold no link back to the holder that lists them.
     */
    public static class ItemsBean {

        /**
         * The three leading ids are primitive ints. A record built without setting them reports 0
         * for each, and code reading them cannot tell that apart from a real 0.
         */
        private int id;
        private int sid;
        private int uid;
        /**
         * The time-named int fields here and below are 32-bit ints, so they hold at most
         * 2147483647. A long cannot be passed to their setters without an explicit narrowing cast,
         * and that cast would wrap a value past that limit.
         */
        private int ctime;
        private int utime;
        private int state;
        private int is_sticky;
        private int first_time;
        private int last_time;
        /**
         * Declared as Object rather than a concrete type, so the setter accepts a value of any
         * class. Code that reads it must check the runtime type with instanceof before casting, or
         * a ClassCastException follows.
         */
        private Object city;
        /**
         * Plain Strings between Object-typed neighbours: these two accept only text, and an unset
         * one reads as null rather than an empty string.
         */
        private String discounty;
        private String busitrict;
        private Object community;
        private String address;
        private String owner_phone;
        private Object author;
        private String cover;
        private String title;
        private Object sm_id;
        private Object source;
        /**
         * This field and the fourteen after it repeat in five groups of three: an Object number,
         * an Object url and an int time. The groups share no code, so a change to one group's
         * types has to be repeated by hand in each of the others.
         */
        private Object lianjia_number;
        private Object lianjia_url;
        /**
         * Unlike the number and url beside it, the time member of each group is a primitive int.
         * It reads 0 when unset, while the other two read null.
         */
        private int lianjia_time;
        private Object wiwj_number;
        private Object wiwj_url;
        private int wiwj_time;
        private Object maitian_number;
        private Object maitian_url;
        private int maitian_time;
        private Object iwjw_number;
        private Object iwjw_url;
        private int iwjw_time;
        private Object fang_number;
        private Object fang_url;
        private int fang_time;
        private Object house_type;
        /**
         * room_type is free text stored next to four separate int room counts. Nothing in the
         * record derives one from the other, so a record may carry text and counts that disagree.
         */
        private String room_type;
        private int bedroom_number;
        private int livingroom_number;
        private int kitchen_number;
        private int restroom_number;
        /**
         * Areas are doubles, so decimal values such as 89.1 are held as the nearest binary
         * fraction. Comparisons on them should allow a small tolerance rather than use ==.
         */
        private double floorage;
        private double inside_space;
        /**
         * Price-related values come in three types here: sale_price and average_price as Object,
         * unit_price as String and down_payment as double. Any arithmetic across them needs a
         * separate conversion for each, and this class performs none of them.
         */
        private Object sale_price;
        private String unit_price;
        private Object average_price;
        /**
         * Dates in this record are not java.time types: register_date and last_deal_date are
         * Object, and last_deal_time and publish_time are String. Any parsing is left to the
         * caller.
         */
        private Object register_date;
        private double down_payment;
        private Object house_usage;
        /**
         * floor is text, while floor_index, floor_ground and floor_underground are separate ints.
         * No check keeps floor_index within the ground or underground counts, and negative values
         * are accepted.
         */
        private String floor;
        private Object floor_type;
        private int floor_index;
        private int floor_ground;
        private int floor_underground;
        private Object introduction;
        private Object decoration_type;
        private String decoration;
        private Object building_type;
        /**
         * build_year is an int with no range check, so an unset record reports year 0.
         */
        private int build_year;
        private Object region;
        /**
         * Each id/name pair here, property and school, stores the id and the name independently,
         * so setting one does not update the other.
         */
        private int property_id;
        private String property_name;
        private int school_id;
        private String school_name;
        private Object house_structure;
        /**
         * heating is an int with no meaning declared in this class, and its setter accepts any int
         * value.
         */
        private int heating;
        private Object elevator_number;
        private Object elevator_house;
        /**
         * Elevator data is spread over four fields of three types: two Objects, an int flag and a
         * String. Each is set on its own, so code that needs one answer must decide which field
         * wins.
         */
        private int is_elevator;
        private String elevator;
        private Object last_deal_date;
        private Object house_age_limit;
        private Object mortgage;
        /**
         * has_mortgage is an int flag beside the Object mortgage and, further down, is_pledge and
         * the pledge fields. None of these are kept consistent with one another.
         */
        private int has_mortgage;
        private Object ownership;
        private Object see_house_time;
        private Object selling_point;
        private Object house_type_introduction;
        private Object house_deal_tax;
        private Object house_traffic;
        private Object self_introduction;
        /**
         * Counters are split by type: total_see_count, follow_count and see_count are Object,
         * while the other counts are ints. The int counters start at 0, and their setters accept
         * negative values too.
         */
        private Object total_see_count;
        private Object follow_count;
        private int favorite_count;
        private int view_count;
        private int report_count;
        private int claim_count;
        private Object see_count;
        private int comment_count;
        private int agree_count;
        private int complaint_count;
        /**
         * gps and feature are untyped, so their structure is whatever object was set. Nothing here
         * reads fields out of them.
         */
        private Object gps;
        private Object feature;
        private String house_gen_id;
        private int complete;
        /**
         * pics holds all picture data in a single String. The class offers no list view of it and
         * does no splitting.
         */
        private String pics;
        /**
         * Fields named is_* throughout the record are ints rather than booleans, so any int can be
         * stored, not just 0 or 1. Readers decide how other nonzero values are treated.
         */
        private int is_personal;
        private int property_years;
        private int property_type;
        private String land_status;
        private int is_pledge;
        /**
         * pledge_balance is a whole-number int, so an amount with a fractional part cannot be
         * stored without the caller rounding it. The bank, repay type and pledge text sit in
         * separate Strings.
         */
        private int pledge_balance;
        private String pledge_bank;
        private String pledge_repay_type;
        private String pledge;
        private int hold_years;
        private String hold_type;
        /**
         * Orientation is stored twice: as four int flags, one per compass direction, and as the
         * orientation String. Setting a flag does not change the String, or the reverse, so
         * is_orientation_south set to 1 can sit beside any orientation text.
         */
        private int is_orientation_east;
        private int is_orientation_west;
        private int is_orientation_south;
        private int is_orientation_north;
        private String orientation;
        private String ownership_type;
        private String last_deal_time;
        private String publish_time;
        /**
         * Contact fields mix types: mobile is a String, while qq, wechart, mobile2 and email are
         * Object. Only mobile can be used as text without a cast.
         */
        private Object qq;
        private Object wechart;
        private String mobile;
        private Object mobile2;
        private String owner_intro;
        private String building_structure;
        private String room_type_intro;
        private String traffic_supporting_intro;
        /**
         * The is_tag_* fields are ten independent int flags with no combined getter, so callers
         * that need every tag must read each one.
         */
        private int is_tag_five_years;
        private int is_tag_two_years;
        private int is_tag_subway;
        private int is_tag_new;
        private int is_tag_basement;
        private int is_tag_carport;
        private int is_tag_rim;
        private int is_tag_owner;
        private int is_tag_urgent_sale;
        private int is_tag_wm;
        /**
         * busitrict_name and community_name are Strings separate from the busitrict String and
         * community Object above and from busitrict_ids below. No method ties names to their ids.
         */
        private String busitrict_name;
        private String community_name;
        /**
         * is_favorite is an int flag, while favorite_ids is an Object and favorite_count an int.
         * Each changes only through its own setter.
         */
        private int is_favorite;
        /**
         * sn and type_display are ints. type_display_t and decoration_t below are Objects paired
         * by name with type_display and decoration, but they are set and read separately.
         */
        private int sn;
        private int type_display;
        private Object email;
        private Object type_display_t;
        private Object decoration_t;
        private Object city_ids;
        private Object community_ids;
        private Object favorite_ids;
        /**
         * The only field in the record typed as a nested bean. It stays null until
         * setBusitrict_ids is called, so a chained call such as getBusitrict_ids().getName()
         * throws NullPointerException on an unset record.
         */
        private BusitrictIdsBean busitrict_ids;

        /**
         * Each getter in this record returns its field directly. None computes, defaults or
         * formats a value, so what comes out is exactly what the last setter call put in, or the
         * Java default.
         */
        public int getId() {
            return id;
        }

        /**
         * Setters store the argument without validation and return void, so they cannot be
         * chained. Calling a setter again replaces the earlier value.
         */
        public void setId(int id) {
            this.id = id;
        }

        public int getSid() {
            return sid;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getCtime() {
            return ctime;
        }

        public void setCtime(int ctime) {
            this.ctime = ctime;
        }

        public int getUtime() {
            return utime;
        }

        public void setUtime(int utime) {
            this.utime = utime;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getIs_sticky() {
            return is_sticky;
        }

        public void setIs_sticky(int is_sticky) {
            this.is_sticky = is_sticky;
        }

        public int getFirst_time() {
            return first_time;
        }

        public void setFirst_time(int first_time) {
            this.first_time = first_time;
        }

        public int getLast_time() {
            return last_time;
        }

        public void setLast_time(int last_time) {
            this.last_time = last_time;
        }

        /**
         * Returns the stored Object as is; its runtime class depends entirely on what was passed
         * to setCity.
         */
        public Object getCity() {
            return city;
        }

        public void setCity(Object city) {
            this.city = city;
        }

        /**
         * Returns the stored String, which is null if never set. Callers comparing it should check
         * for null or put the literal first in an equals call.
         */
        public String getDiscounty() {
            return discounty;
        }

        public void setDiscounty(String discounty) {
            this.discounty = discounty;
        }

        public String getBusitrict() {
            return busitrict;
        }

        public void setBusitrict(String busitrict) {
            this.busitrict = busitrict;
        }

        public Object getCommunity() {
            return community;
        }

        public void setCommunity(Object community) {
            this.community = community;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getOwner_phone() {
            return owner_phone;
        }

        public void setOwner_phone(String owner_phone) {
            this.owner_phone = owner_phone;
        }

        public Object getAuthor() {
            return author;
        }

        public void setAuthor(Object author) {
            this.author = author;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Object getSm_id() {
            return sm_id;
        }

        public void setSm_id(Object sm_id) {
            this.sm_id = sm_id;
        }

        public Object getSource() {
            return source;
        }

        public void setSource(Object source) {
            this.source = source;
        }

        public Object getLianjia_number() {
            return lianjia_number;
        }

        public void setLianjia_number(Object lianjia_number) {
            this.lianjia_number = lianjia_number;
        }

        public Object getLianjia_url() {
            return lianjia_url;
        }

        public void setLianjia_url(Object lianjia_url) {
            this.lianjia_url = lianjia_url;
        }

        /**
         * Returns 0 for a record whose time field in this group was never set, since the field is
         * a primitive int.
         */
        public int getLianjia_time() {
            return lianjia_time;
        }

        public void setLianjia_time(int lianjia_time) {
            this.lianjia_time = lianjia_time;
        }

        public Object getWiwj_number() {
            return wiwj_number;
        }

        public void setWiwj_number(Object wiwj_number) {
            this.wiwj_number = wiwj_number;
        }

        public Object getWiwj_url() {
            return wiwj_url;
        }

        public void setWiwj_url(Object wiwj_url) {
            this.wiwj_url = wiwj_url;
        }

        public int getWiwj_time() {
            return wiwj_time;
        }

        public void setWiwj_time(int wiwj_time) {
            this.wiwj_time = wiwj_time;
        }

        public Object getMaitian_number() {
            return maitian_number;
        }

        public void setMaitian_number(Object maitian_number) {
            this.maitian_number = maitian_number;
        }

        public Object getMaitian_url() {
            return maitian_url;
        }

        public void setMaitian_url(Object maitian_url) {
            this.maitian_url = maitian_url;
        }

        public int getMaitian_time() {
            return maitian_time;
        }

        public void setMaitian_time(int maitian_time) {
            this.maitian_time = maitian_time;
        }

        public Object getIwjw_number() {
            return iwjw_number;
        }

        public void setIwjw_number(Object iwjw_number) {
            this.iwjw_number = iwjw_number;
        }

        public Object getIwjw_url() {
            return iwjw_url;
        }

        public void setIwjw_url(Object iwjw_url) {
            this.iwjw_url = iwjw_url;
        }

        public int getIwjw_time() {
            return iwjw_time;
        }

        public void setIwjw_time(int iwjw_time) {
            this.iwjw_time = iwjw_time;
        }

        public Object getFang_number() {
            return fang_number;
        }

        public void setFang_number(Object fang_number) {
            this.fang_number = fang_number;
        }

        public Object getFang_url() {
            return fang_url;
        }

        public void setFang_url(Object fang_url) {
            this.fang_url = fang_url;
        }

        public int getFang_time() {
            return fang_time;
        }

        public void setFang_time(int fang_time) {
            this.fang_time = fang_time;
        }

        public Object getHouse_type() {
            return house_type;
        }

        public void setHouse_type(Object house_type) {
            this.house_type = house_type;
        }

        public String getRoom_type() {
            return room_type;
        }

        public void setRoom_type(String room_type) {
            this.room_type = room_type;
        }

        public int getBedroom_number() {
            return bedroom_number;
        }

        public void setBedroom_number(int bedroom_number) {
            this.bedroom_number = bedroom_number;
        }

        public int getLivingroom_number() {
            return livingroom_number;
        }

        public void setLivingroom_number(int livingroom_number) {
            this.livingroom_number = livingroom_number;
        }

        public int getKitchen_number() {
            return kitchen_number;
        }

        public void setKitchen_number(int kitchen_number) {
            this.kitchen_number = kitchen_number;
        }

        public int getRestroom_number() {
            return restroom_number;
        }

        public void setRestroom_number(int restroom_number) {
            this.restroom_number = restroom_number;
        }

        /**
         * Returns the raw double with no unit conversion or rounding, so display code must format
         * it itself.
         */
        public double getFloorage() {
            return floorage;
        }

        public void setFloorage(double floorage) {
            this.floorage = floorage;
        }

        public double getInside_space() {
            return inside_space;
        }

        public void setInside_space(double inside_space) {
            this.inside_space = inside_space;
        }

        /**
         * Returns an Object. To get a number out of it, first check whether it is a Number or a
         * String, since either type may have been stored.
         */
        public Object getSale_price() {
            return sale_price;
        }

        public void setSale_price(Object sale_price) {
            this.sale_price = sale_price;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        public Object getAverage_price() {
            return average_price;
        }

        public void setAverage_price(Object average_price) {
            this.average_price = average_price;
        }

        public Object getRegister_date() {
            return register_date;
        }

        public void setRegister_date(Object register_date) {
            this.register_date = register_date;
        }

        public double getDown_payment() {
            return down_payment;
        }

        public void setDown_payment(double down_payment) {
            this.down_payment = down_payment;
        }

        public Object getHouse_usage() {
            return house_usage;
        }

        public void setHouse_usage(Object house_usage) {
            this.house_usage = house_usage;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public Object getFloor_type() {
            return floor_type;
        }

        public void setFloor_type(Object floor_type) {
            this.floor_type = floor_type;
        }

        /**
         * Returns the stored int even if it exceeds getFloor_ground(), since the setter checks
         * nothing.
         */
        public int getFloor_index() {
            return floor_index;
        }

        public void setFloor_index(int floor_index) {
            this.floor_index = floor_index;
        }

        public int getFloor_ground() {
            return floor_ground;
        }

        public void setFloor_ground(int floor_ground) {
            this.floor_ground = floor_ground;
        }

        public int getFloor_underground() {
            return floor_underground;
        }

        public void setFloor_underground(int floor_underground) {
            this.floor_underground = floor_underground;
        }

        public Object getIntroduction() {
            return introduction;
        }

        public void setIntroduction(Object introduction) {
            this.introduction = introduction;
        }

        public Object getDecoration_type() {
            return decoration_type;
        }

        public void setDecoration_type(Object decoration_type) {
            this.decoration_type = decoration_type;
        }

        public String getDecoration() {
            return decoration;
        }

        public void setDecoration(String decoration) {
            this.decoration = decoration;
        }

        public Object getBuilding_type() {
            return building_type;
        }

        public void setBuilding_type(Object building_type) {
            this.building_type = building_type;
        }

        public int getBuild_year() {
            return build_year;
        }

        public void setBuild_year(int build_year) {
            this.build_year = build_year;
        }

        public Object getRegion() {
            return region;
        }

        public void setRegion(Object region) {
            this.region = region;
        }

        public int getProperty_id() {
            return property_id;
        }

        public void setProperty_id(int property_id) {
            this.property_id = property_id;
        }

        public String getProperty_name() {
            return property_name;
        }

        public void setProperty_name(String property_name) {
            this.property_name = property_name;
        }

        public int getSchool_id() {
            return school_id;
        }

        public void setSchool_id(int school_id) {
            this.school_id = school_id;
        }

        public String getSchool_name() {
            return school_name;
        }

        public void setSchool_name(String school_name) {
            this.school_name = school_name;
        }

        public Object getHouse_structure() {
            return house_structure;
        }

        public void setHouse_structure(Object house_structure) {
            this.house_structure = house_structure;
        }

        public int getHeating() {
            return heating;
        }

        public void setHeating(int heating) {
            this.heating = heating;
        }

        public Object getElevator_number() {
            return elevator_number;
        }

        public void setElevator_number(Object elevator_number) {
            this.elevator_number = elevator_number;
        }

        public Object getElevator_house() {
            return elevator_house;
        }

        public void setElevator_house(Object elevator_house) {
            this.elevator_house = elevator_house;
        }

        /**
         * Returns the int flag as stored. It is not derived from getElevator() or from the
         * elevator Objects.
         */
        public int getIs_elevator() {
            return is_elevator;
        }

        public void setIs_elevator(int is_elevator) {
            this.is_elevator = is_elevator;
        }

        public String getElevator() {
            return elevator;
        }

        public void setElevator(String elevator) {
            this.elevator = elevator;
        }

        public Object getLast_deal_date() {
            return last_deal_date;
        }

        public void setLast_deal_date(Object last_deal_date) {
            this.last_deal_date = last_deal_date;
        }

        public Object getHouse_age_limit() {
            return house_age_limit;
        }

        public void setHouse_age_limit(Object house_age_limit) {
            this.house_age_limit = house_age_limit;
        }

        public Object getMortgage() {
            return mortgage;
        }

        public void setMortgage(Object mortgage) {
            this.mortgage = mortgage;
        }

        public int getHas_mortgage() {
            return has_mortgage;
        }

        public void setHas_mortgage(int has_mortgage) {
            this.has_mortgage = has_mortgage;
        }

        public Object getOwnership() {
            return ownership;
        }

        public void setOwnership(Object ownership) {
            this.ownership = ownership;
        }

        public Object getSee_house_time() {
            return see_house_time;
        }

        public void setSee_house_time(Object see_house_time) {
            this.see_house_time = see_house_time;
        }

        public Object getSelling_point() {
            return selling_point;
        }

        public void setSelling_point(Object selling_point) {
            this.selling_point = selling_point;
        }

        public Object getHouse_type_introduction() {
            return house_type_introduction;
        }

        public void setHouse_type_introduction(Object house_type_introduction) {
            this.house_type_introduction = house_type_introduction;
        }

        public Object getHouse_deal_tax() {
            return house_deal_tax;
        }

        public void setHouse_deal_tax(Object house_deal_tax) {
            this.house_deal_tax = house_deal_tax;
        }

        public Object getHouse_traffic() {
            return house_traffic;
        }

        public void setHouse_traffic(Object house_traffic) {
            this.house_traffic = house_traffic;
        }

        public Object getSelf_introduction() {
            return self_introduction;
        }

        public void setSelf_introduction(Object self_introduction) {
            this.self_introduction = self_introduction;
        }

        public Object getTotal_see_count() {
            return total_see_count;
        }

        public void setTotal_see_count(Object total_see_count) {
            this.total_see_count = total_see_count;
        }

        public Object getFollow_count() {
            return follow_count;
        }

        public void setFollow_count(Object follow_count) {
            this.follow_count = follow_count;
        }

        /**
         * Counter getters return the stored int. There is no increment method, so changing a count
         * means reading the value and setting the new one.
         */
        public int getFavorite_count() {
            return favorite_count;
        }

        public void setFavorite_count(int favorite_count) {
            this.favorite_count = favorite_count;
        }

        public int getView_count() {
            return view_count;
        }

        public void setView_count(int view_count) {
            this.view_count = view_count;
        }

        public int getReport_count() {
            return report_count;
        }

        public void setReport_count(int report_count) {
            this.report_count = report_count;
        }

        public int getClaim_count() {
            return claim_count;
        }

        public void setClaim_count(int claim_count) {
            this.claim_count = claim_count;
        }

        public Object getSee_count() {
            return see_count;
        }

        public void setSee_count(Object see_count) {
            this.see_count = see_count;
        }

        public int getComment_count() {
            return comment_count;
        }

        public void setComment_count(int comment_count) {
            this.comment_count = comment_count;
        }

        public int getAgree_count() {
            return agree_count;
        }

        public void setAgree_count(int agree_count) {
            this.agree_count = agree_count;
        }

        public int getComplaint_count() {
            return complaint_count;
        }

        public void setComplaint_count(int complaint_count) {
            this.complaint_count = complaint_count;
        }

        public Object getGps() {
            return gps;
        }

        public void setGps(Object gps) {
            this.gps = gps;
        }

        public Object getFeature() {
            return feature;
        }

        public void setFeature(Object feature) {
            this.feature = feature;
        }

        public String getHouse_gen_id() {
            return house_gen_id;
        }

        public void setHouse_gen_id(String house_gen_id) {
            this.house_gen_id = house_gen_id;
        }

        public int getComplete() {
            return complete;
        }

        public void setComplete(int complete) {
            this.complete = complete;
        }

        /**
         * Returns the whole picture String in one piece, or null if it was never set.
         */
        public String getPics() {
            return pics;
        }

        public void setPics(String pics) {
            this.pics = pics;
        }

        public int getIs_personal() {
            return is_personal;
        }

        public void setIs_personal(int is_personal) {
            this.is_personal = is_personal;
        }

        public int getProperty_years() {
            return property_years;
        }

        public void setProperty_years(int property_years) {
            this.property_years = property_years;
        }

        public int getProperty_type() {
            return property_type;
        }

        public void setProperty_type(int property_type) {
            this.property_type = property_type;
        }

        public String getLand_status() {
            return land_status;
        }

        public void setLand_status(String land_status) {
            this.land_status = land_status;
        }

        public int getIs_pledge() {
            return is_pledge;
        }

        public void setIs_pledge(int is_pledge) {
            this.is_pledge = is_pledge;
        }

        /**
         * Returns the stored int balance; a record never given one reports 0.
         */
        public int getPledge_balance() {
            return pledge_balance;
        }

        public void setPledge_balance(int pledge_balance) {
            this.pledge_balance = pledge_balance;
        }

        public String getPledge_bank() {
            return pledge_bank;
        }

        public void setPledge_bank(String pledge_bank) {
            this.pledge_bank = pledge_bank;
        }

        public String getPledge_repay_type() {
            return pledge_repay_type;
        }

        public void setPledge_repay_type(String pledge_repay_type) {
            this.pledge_repay_type = pledge_repay_type;
        }

        public String getPledge() {
            return pledge;
        }

        public void setPledge(String pledge) {
            this.pledge = pledge;
        }

        public int getHold_years() {
            return hold_years;
        }

        public void setHold_years(int hold_years) {
            this.hold_years = hold_years;
        }

        public String getHold_type() {
            return hold_type;
        }

        public void setHold_type(String hold_type) {
            this.hold_type = hold_type;
        }

        /**
         * Returns only the east flag. Combining the four direction flags into one value is left to
         * the caller.
         */
        public int getIs_orientation_east() {
            return is_orientation_east;
        }

        public void setIs_orientation_east(int is_orientation_east) {
            this.is_orientation_east = is_orientation_east;
        }

        public int getIs_orientation_west() {
            return is_orientation_west;
        }

        public void setIs_orientation_west(int is_orientation_west) {
            this.is_orientation_west = is_orientation_west;
        }

        public int getIs_orientation_south() {
            return is_orientation_south;
        }

        public void setIs_orientation_south(int is_orientation_south) {
            this.is_orientation_south = is_orientation_south;
        }

        public int getIs_orientation_north() {
            return is_orientation_north;
        }

        public void setIs_orientation_north(int is_orientation_north) {
            this.is_orientation_north = is_orientation_north;
        }

        public String getOrientation() {
            return orientation;
        }

        public void setOrientation(String orientation) {
            this.orientation = orientation;
        }

        public String getOwnership_type() {
            return ownership_type;
        }

        public void setOwnership_type(String ownership_type) {
            this.ownership_type = ownership_type;
        }

        public String getLast_deal_time() {
            return last_deal_time;
        }

        public void setLast_deal_time(String last_deal_time) {
            this.last_deal_time = last_deal_time;
        }

        /**
         * Returns the stored text unparsed. Sorting records by it compares strings character by
         * character, which follows time order only if every value shares one fixed-width format;
         * for example, "9:00" sorts after "10:00".
         */
        public String getPublish_time() {
            return publish_time;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
        }

        public Object getQq() {
            return qq;
        }

        public void setQq(Object qq) {
            this.qq = qq;
        }

        public Object getWechart() {
            return wechart;
        }

        public void setWechart(Object wechart) {
            this.wechart = wechart;
        }

        /**
         * The only contact getter typed as String, so its result can be used as text without a
         * cast.
         */
        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public Object getMobile2() {
            return mobile2;
        }

        public void setMobile2(Object mobile2) {
            this.mobile2 = mobile2;
        }

        public String getOwner_intro() {
            return owner_intro;
        }

        public void setOwner_intro(String owner_intro) {
            this.owner_intro = owner_intro;
        }

        public String getBuilding_structure() {
            return building_structure;
        }

        public void setBuilding_structure(String building_structure) {
            this.building_structure = building_structure;
        }

        public String getRoom_type_intro() {
            return room_type_intro;
        }

        public void setRoom_type_intro(String room_type_intro) {
            this.room_type_intro = room_type_intro;
        }

        public String getTraffic_supporting_intro() {
            return traffic_supporting_intro;
        }

        public void setTraffic_supporting_intro(String traffic_supporting_intro) {
            this.traffic_supporting_intro = traffic_supporting_intro;
        }

        public int getIs_tag_five_years() {
            return is_tag_five_years;
        }

        public void setIs_tag_five_years(int is_tag_five_years) {
            this.is_tag_five_years = is_tag_five_years;
        }

        public int getIs_tag_two_years() {
            return is_tag_two_years;
        }

        public void setIs_tag_two_years(int is_tag_two_years) {
            this.is_tag_two_years = is_tag_two_years;
        }

        public int getIs_tag_subway() {
            return is_tag_subway;
        }

        public void setIs_tag_subway(int is_tag_subway) {
            this.is_tag_subway = is_tag_subway;
        }

        public int getIs_tag_new() {
            return is_tag_new;
        }

        public void setIs_tag_new(int is_tag_new) {
            this.is_tag_new = is_tag_new;
        }

        public int getIs_tag_basement() {
            return is_tag_basement;
        }

        public void setIs_tag_basement(int is_tag_basement) {
            this.is_tag_basement = is_tag_basement;
        }

        public int getIs_tag_carport() {
            return is_tag_carport;
        }

        public void setIs_tag_carport(int is_tag_carport) {
            this.is_tag_carport = is_tag_carport;
        }

        public int getIs_tag_rim() {
            return is_tag_rim;
        }

        public void setIs_tag_rim(int is_tag_rim) {
            this.is_tag_rim = is_tag_rim;
        }

        public int getIs_tag_owner() {
            return is_tag_owner;
        }

        public void setIs_tag_owner(int is_tag_owner) {
            this.is_tag_owner = is_tag_owner;
        }

        public int getIs_tag_urgent_sale() {
            return is_tag_urgent_sale;
        }

        public void setIs_tag_urgent_sale(int is_tag_urgent_sale) {
            this.is_tag_urgent_sale = is_tag_urgent_sale;
        }

        public int getIs_tag_wm() {
            return is_tag_wm;
        }

        public void setIs_tag_wm(int is_tag_wm) {
            this.is_tag_wm = is_tag_wm;
        }

        public String getBusitrict_name() {
            return busitrict_name;
        }

        public void setBusitrict_name(String busitrict_name) {
            this.busitrict_name = busitrict_name;
        }

        public String getCommunity_name() {
            return community_name;
        }

        public void setCommunity_name(String community_name) {
            this.community_name = community_name;
        }

        public int getIs_favorite() {
            return is_favorite;
        }

        public void setIs_favorite(int is_favorite) {
            this.is_favorite = is_favorite;
        }

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public int getType_display() {
            return type_display;
        }

        public void setType_display(int type_display) {
            this.type_display = type_display;
        }

        public Object getEmail() {
            return email;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public Object getType_display_t() {
            return type_display_t;
        }

        public void setType_display_t(Object type_display_t) {
            this.type_display_t = type_display_t;
        }

        public Object getDecoration_t() {
            return decoration_t;
        }

        public void setDecoration_t(Object decoration_t) {
            this.decoration_t = decoration_t;
        }

        public Object getCity_ids() {
            return city_ids;
        }

        public void setCity_ids(Object city_ids) {
            this.city_ids = city_ids;
        }

        public Object getCommunity_ids() {
            return community_ids;
        }

        public void setCommunity_ids(Object community_ids) {
            this.community_ids = community_ids;
        }

        public Object getFavorite_ids() {
            return favorite_ids;
        }

        public void setFavorite_ids(Object favorite_ids) {
            this.favorite_ids = favorite_ids;
        }

        /**
         * Returns the same nested instance that was stored, so setters called on the returned
         * object change this record's nested data too.
         */
        public BusitrictIdsBean getBusitrict_ids() {
            return busitrict_ids;
        }

        /**
         * Stores the reference without copying. One BusitrictIdsBean may therefore be shared by
         * several records, and a change made through any of them is seen by all.
         */
        public void setBusitrict_ids(BusitrictIdsBean busitrict_ids) {
            this.busitrict_ids = busitrict_ids;
        }

        /**
         * Static nested record of seven fields: two int ids, four Strings and an Object sort
         * value. Like its enclosing class it only stores and returns values, and it can be created
         * without an ItemsBean.
         */
        public static class BusitrictIdsBean {

            /**
             * id and pid are ints while mid and xid are Strings, so these id-like values cannot be
             * compared with each other without conversion. No check links pid to any other
             * record's id.
             */
            private int id;
            private int pid;
            private String mid;
            /**
             * name and sname are separate Strings; neither is derived from the other.
             */
            private String name;
            private String sname;
            private String xid;
            /**
             * sort is an Object, so ordering records by it needs a cast to a comparable type
             * first. The class itself defines no ordering.
             */
            private Object sort;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getPid() {
                return pid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public String getMid() {
                return mid;
            }

            public void setMid(String mid) {
                this.mid = mid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSname() {
                return sname;
            }

            public void setSname(String sname) {
                this.sname = sname;
            }

            public String getXid() {
                return xid;
            }

            public void setXid(String xid) {
                this.xid = xid;
            }

            /**
             * Returns whatever was set, or null, with no conversion.
             */
            public Object getSort() {
                return sort;
            }

            /**
             * Accepts any value, including null, and a later call replaces it.
             */
            public void setSort(Object sort) {
                this.sort = sort;
            }
        }
    }
}
