/*
 * Holds a result as plain mutable data: two ints, min_id and version, and a list of ItemsBean
 * records, each with 127 private fields behind public getter and setter pairs. No method computes
 * anything. Every setter stores its argument unchanged and every getter returns the stored value,
 * so an object holds exactly what a caller or a binding tool puts into it. Because the accessor
 * names keep the fields' underscores, a tool that maps JavaBeans properties sees property names
 * equal to the field names, such as min_id and first_time.
 */
package com.galvanex.cz.entity.house;

import java.util.List;

/**
 * Has no declared constructor, so the implicit no-argument constructor gives an instance whose
 * min_id and version are 0 and whose items is null; a caller that reads getItems() before
 * setItems() must handle null.
 */
public class RemomendResult {

    /**
     * A primitive int, so it defaults to 0 and can never be null. A value never set and a value
     * set to 0 read back the same, and any int from -2147483648 to 2147483647 is accepted without
     * a check.
     */
    private int min_id;
    /**
     * Like min_id, an int with default 0 and no range check; nothing in this class reads or
     * compares it, so any meaning given to it lives in the callers.
     */
    private int version;
    /**
     * Holds whatever List reference was last passed to setItems, or null before that; nothing here
     * inspects the contents, so the list may hold null elements or the same ItemsBean more than
     * once.
     */
    private List<ItemsBean> items;

    public int getMin_id() {
        return min_id;
    }

    public void setMin_id(int min_id) {
        this.min_id = min_id;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Returns the stored reference itself, not a copy, so adding to or removing from the returned
     * list changes what this object holds; if the stored list is unmodifiable, such changes throw
     * UnsupportedOperationException from the list.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * Stores the argument as is, null included, and keeps sharing it with the caller: later
     * changes to the caller's list show through getItems() here, and two results given the same
     * list see each other's changes.
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Declared static, so an ItemsBean carries no reference to an enclosing RemomendResult and can
     * be built alone with new RemomendResult.ItemsBean(). Its implicit no-argument constructor
     * leaves every int field 0, the float and double fields 0.0, and every String or Object field
     * null.
     */
    public static class ItemsBean {

        /**
         * Each int field in this class defaults to 0 and accepts any int through its setter; no
         * field depends on another, so setting one never updates or checks a neighbour.
         */
        private int complete;
        private int id;
        private int sid;
        private int uid;
        /**
         * ctime and utime are plain ints like the rest, so any value stored in them is limited to
         * the signed 32-bit range and is kept unconverted.
         */
        private int ctime;
        private int utime;
        private int state;
        private int first_time;
        private String city;
        /**
         * Object-typed fields such as this one accept a value of any class. A reader has to test
         * the runtime type with instanceof before casting, because a cast to the wrong class
         * throws ClassCastException at the caller, and null is possible both before and after a
         * set.
         */
        private Object author;
        private String cover;
        private int type_display;
        private String title;
        private String mobile;
        /**
         * mobile2 is typed Object while mobile above it is String, so the two are read
         * differently: getMobile() needs no cast and getMobile2() does.
         */
        private Object mobile2;
        private Object wechart;
        private Object email;
        private Object qq;
        /**
         * sm_id is a String while most id fields here, such as id, sid, uid, property_id and
         * school_id, are ints; comparing it with them needs a conversion such as Integer.parseInt,
         * which throws NumberFormatException for non-numeric text.
         */
        private String sm_id;
        private String source;
        /**
         * Each of the number and url String pairs that follow is stored in two separate fields
         * with separate setters; nothing ties a number to its url, so either may be null or out of
         * step while the other is filled.
         */
        private String lianjia_number;
        private String lianjia_url;
        private String wiwj_number;
        private String wiwj_url;
        private String maitian_number;
        private String maitian_url;
        private String iwjw_number;
        private String iwjw_url;
        /**
         * This pair is typed Object rather than String, unlike the four pairs above it, so values
         * read from it need a type check or String.valueOf before use as text; String.valueOf on a
         * null Object yields the text null rather than throwing.
         */
        private Object fang_number;
        private Object fang_url;
        private String house_type;
        /**
         * The four room counts are independent ints with default 0, so an item whose counts were
         * never set reads as having 0 of each rather than as unknown.
         */
        private int bedroom_number;
        private int livingroom_number;
        private int kitchen_number;
        private int restroom_number;
        /**
         * A float keeps about seven significant decimal digits, so a decimal value is stored as
         * the nearest float: 0.1f holds 0.100000001490116..., and widening it to double exposes
         * those extra digits. inside_space below behaves the same way.
         */
        private float floorage;
        private float inside_space;
        /**
         * sale_price and unit_price are ints, so arithmetic a caller does on them wraps past
         * 2147483647 unless done in long; for example 50000 * 50000 in int gives -1794967296
         * instead of 2500000000.
         */
        private int sale_price;
        private int unit_price;
        /**
         * average_price is a String while sale_price and unit_price are ints, so it cannot be
         * compared with them numerically without parsing, and it can be null while those two fall
         * back to 0.
         */
        private String average_price;
        private int register_date;
        /**
         * down_payment is the only double field; a double holds about 15 to 17 significant digits,
         * more than the float fields, but still cannot represent most decimal fractions exactly.
         */
        private double down_payment;
        private String house_usage;
        private String floor;
        private String floor_type;
        /**
         * floor_index, floor_ground and floor_underground are three separate ints beside the
         * String fields floor and floor_type; no setter derives one from another, so keeping them
         * consistent is up to whoever fills the object.
         */
        private int floor_index;
        private int floor_ground;
        private int floor_underground;
        private String introduction;
        private int decoration_type;
        private String building_type;
        private int build_year;
        /**
         * The is_tag_ fields are ints, not booleans, so each can hold any int, including negatives
         * or values above 1. A reader that treats them as flags must pick its own test, and != 0
         * and == 1 disagree for a stored 2.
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
        private String region;
        /**
         * district, district_sub, community_id and community_name are all Object-typed, so even
         * community_id may arrive as a number, a String or another object, while the int fields
         * property_id and school_id beside them default to 0 instead of null.
         */
        private Object district;
        private Object district_sub;
        private Object community_id;
        private Object community_name;
        private int property_id;
        private String property_name;
        private int school_id;
        private String school_name;
        private String house_structure;
        private int heating;
        /**
         * elevator_number and elevator_house are Object while is_elevator is an int, so an item
         * can hold is_elevator 0 and a non-null elevator_number at the same time; nothing here
         * reconciles them.
         */
        private Object elevator_number;
        private Object elevator_house;
        private int is_elevator;
        private int last_deal_date;
        private String house_age_limit;
        private String mortgage;
        /**
         * has_mortgage is an int set separately from the String mortgage above and from is_pledge
         * further down, so these values may disagree; each getter returns only its own field.
         */
        private int has_mortgage;
        private String ownership;
        private String see_house_time;
        private String selling_point;
        private String house_type_introduction;
        private String house_deal_tax;
        private String house_traffic;
        private String self_introduction;
        /**
         * The count fields mix types: total_see_count, follow_count, view_count and see_count are
         * Object and may be null, while report_count, claim_count, comment_count, like_count and
         * favorite_count are ints that default to 0, so summing them needs a conversion step for
         * the Object ones.
         */
        private Object total_see_count;
        private Object follow_count;
        private Object view_count;
        private int report_count;
        private int claim_count;
        private Object see_count;
        private int comment_count;
        private int like_count;
        /**
         * gps is kept as a single String, as is pics further down; this class does no splitting or
         * parsing of either, so any structure inside the text has to be handled by the caller.
         */
        private String gps;
        private Object feature;
        private String house_gen_id;
        private int favorite_count;
        /**
         * busitrict_id and discounty_id are ints with default 0, so an item where they were never
         * set reads the same as one whose stored id is 0.
         */
        private int busitrict_id;
        private int discounty_id;
        private String pics;
        private int is_sticky;
        private int is_personal;
        private String room_type;
        private int property_years;
        private int property_type;
        private String land_status;
        private int common_type;
        private int is_pledge;
        /**
         * pledge_balance is an int beside the Strings pledge_bank and pledge_repay_type; setting
         * is_pledge to 0 does not clear any of them, since every setter touches only its own
         * field.
         */
        private int pledge_balance;
        private String pledge_bank;
        private String pledge_repay_type;
        private int hold_years;
        private String hold_type;
        /**
         * The four is_orientation_ ints and the orientation String a few lines below are stored
         * independently: setting one of the ints never rewrites orientation and setting
         * orientation never changes the ints, so a reader should take direction data from one
         * source consistently.
         */
        private int is_orientation_east;
        private int is_orientation_west;
        private int is_orientation_south;
        private int is_orientation_north;
        private String orientation;
        private String house_num_t;
        private int sn;
        /**
         * The _t fields sit beside fields of similar name and different type, for instance
         * type_display is an int while type_display_t is an Object; each has its own setter and
         * neither is filled from the other.
         */
        private Object type_display_t;
        private Object house_usage_t;
        private Object floor_type_t;
        private Object building_type_t;
        private Object source_t;

        /**
         * Like every getter in ItemsBean, returns the field directly with no computation, so a
         * never-set int field reads as 0.
         */
        public int getComplete() {
            return complete;
        }

        public void setComplete(int complete) {
            this.complete = complete;
        }

        public int getId() {
            return id;
        }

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

        public int getFirst_time() {
            return first_time;
        }

        public void setFirst_time(int first_time) {
            this.first_time = first_time;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        /**
         * Returns the Object exactly as stored; the declared type says nothing about the runtime
         * class, so a caller should cast only after an instanceof check.
         */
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

        public int getType_display() {
            return type_display;
        }

        public void setType_display(int type_display) {
            this.type_display = type_display;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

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

        public Object getWechart() {
            return wechart;
        }

        public void setWechart(Object wechart) {
            this.wechart = wechart;
        }

        public Object getEmail() {
            return email;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public Object getQq() {
            return qq;
        }

        public void setQq(Object qq) {
            this.qq = qq;
        }

        public String getSm_id() {
            return sm_id;
        }

        public void setSm_id(String sm_id) {
            this.sm_id = sm_id;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getLianjia_number() {
            return lianjia_number;
        }

        public void setLianjia_number(String lianjia_number) {
            this.lianjia_number = lianjia_number;
        }

        public String getLianjia_url() {
            return lianjia_url;
        }

        public void setLianjia_url(String lianjia_url) {
            this.lianjia_url = lianjia_url;
        }

        public String getWiwj_number() {
            return wiwj_number;
        }

        public void setWiwj_number(String wiwj_number) {
            this.wiwj_number = wiwj_number;
        }

        public String getWiwj_url() {
            return wiwj_url;
        }

        public void setWiwj_url(String wiwj_url) {
            this.wiwj_url = wiwj_url;
        }

        public String getMaitian_number() {
            return maitian_number;
        }

        public void setMaitian_number(String maitian_number) {
            this.maitian_number = maitian_number;
        }

        public String getMaitian_url() {
            return maitian_url;
        }

        public void setMaitian_url(String maitian_url) {
            this.maitian_url = maitian_url;
        }

        public String getIwjw_number() {
            return iwjw_number;
        }

        public void setIwjw_number(String iwjw_number) {
            this.iwjw_number = iwjw_number;
        }

        public String getIwjw_url() {
            return iwjw_url;
        }

        public void setIwjw_url(String iwjw_url) {
            this.iwjw_url = iwjw_url;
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

        public String getHouse_type() {
            return house_type;
        }

        public void setHouse_type(String house_type) {
            this.house_type = house_type;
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
         * Returns the stored float unchanged; any rounding already happened when the value was
         * converted to float before setFloorage was called.
         */
        public float getFloorage() {
            return floorage;
        }

        public void setFloorage(float floorage) {
            this.floorage = floorage;
        }

        public float getInside_space() {
            return inside_space;
        }

        public void setInside_space(float inside_space) {
            this.inside_space = inside_space;
        }

        /**
         * Returns the raw int; combining it with other int getters in a product or large sum
         * should be done in long to avoid silent wraparound.
         */
        public int getSale_price() {
            return sale_price;
        }

        public void setSale_price(int sale_price) {
            this.sale_price = sale_price;
        }

        public int getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(int unit_price) {
            this.unit_price = unit_price;
        }

        public String getAverage_price() {
            return average_price;
        }

        public void setAverage_price(String average_price) {
            this.average_price = average_price;
        }

        public int getRegister_date() {
            return register_date;
        }

        public void setRegister_date(int register_date) {
            this.register_date = register_date;
        }

        /**
         * Returns the stored double; two doubles that differ only in their last bits fail an ==
         * test, so comparisons of computed values usually need a tolerance.
         */
        public double getDown_payment() {
            return down_payment;
        }

        public void setDown_payment(double down_payment) {
            this.down_payment = down_payment;
        }

        public String getHouse_usage() {
            return house_usage;
        }

        public void setHouse_usage(String house_usage) {
            this.house_usage = house_usage;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public String getFloor_type() {
            return floor_type;
        }

        public void setFloor_type(String floor_type) {
            this.floor_type = floor_type;
        }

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

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public int getDecoration_type() {
            return decoration_type;
        }

        public void setDecoration_type(int decoration_type) {
            this.decoration_type = decoration_type;
        }

        public String getBuilding_type() {
            return building_type;
        }

        public void setBuilding_type(String building_type) {
            this.building_type = building_type;
        }

        public int getBuild_year() {
            return build_year;
        }

        public void setBuild_year(int build_year) {
            this.build_year = build_year;
        }

        /**
         * Returns whatever int was stored, which may lie outside 0 and 1 because
         * setIs_tag_five_years accepts any int.
         */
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

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        /**
         * Returns the stored Object or null; like the other Object getters it gives no hint of the
         * runtime class.
         */
        public Object getDistrict() {
            return district;
        }

        public void setDistrict(Object district) {
            this.district = district;
        }

        public Object getDistrict_sub() {
            return district_sub;
        }

        public void setDistrict_sub(Object district_sub) {
            this.district_sub = district_sub;
        }

        public Object getCommunity_id() {
            return community_id;
        }

        public void setCommunity_id(Object community_id) {
            this.community_id = community_id;
        }

        public Object getCommunity_name() {
            return community_name;
        }

        public void setCommunity_name(Object community_name) {
            this.community_name = community_name;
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

        public String getHouse_structure() {
            return house_structure;
        }

        public void setHouse_structure(String house_structure) {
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

        public int getIs_elevator() {
            return is_elevator;
        }

        public void setIs_elevator(int is_elevator) {
            this.is_elevator = is_elevator;
        }

        public int getLast_deal_date() {
            return last_deal_date;
        }

        public void setLast_deal_date(int last_deal_date) {
            this.last_deal_date = last_deal_date;
        }

        public String getHouse_age_limit() {
            return house_age_limit;
        }

        public void setHouse_age_limit(String house_age_limit) {
            this.house_age_limit = house_age_limit;
        }

        public String getMortgage() {
            return mortgage;
        }

        public void setMortgage(String mortgage) {
            this.mortgage = mortgage;
        }

        public int getHas_mortgage() {
            return has_mortgage;
        }

        public void setHas_mortgage(int has_mortgage) {
            this.has_mortgage = has_mortgage;
        }

        public String getOwnership() {
            return ownership;
        }

        public void setOwnership(String ownership) {
            this.ownership = ownership;
        }

        public String getSee_house_time() {
            return see_house_time;
        }

        public void setSee_house_time(String see_house_time) {
            this.see_house_time = see_house_time;
        }

        public String getSelling_point() {
            return selling_point;
        }

        public void setSelling_point(String selling_point) {
            this.selling_point = selling_point;
        }

        public String getHouse_type_introduction() {
            return house_type_introduction;
        }

        public void setHouse_type_introduction(String house_type_introduction) {
            this.house_type_introduction = house_type_introduction;
        }

        public String getHouse_deal_tax() {
            return house_deal_tax;
        }

        public void setHouse_deal_tax(String house_deal_tax) {
            this.house_deal_tax = house_deal_tax;
        }

        public String getHouse_traffic() {
            return house_traffic;
        }

        public void setHouse_traffic(String house_traffic) {
            this.house_traffic = house_traffic;
        }

        public String getSelf_introduction() {
            return self_introduction;
        }

        public void setSelf_introduction(String self_introduction) {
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

        public Object getView_count() {
            return view_count;
        }

        public void setView_count(Object view_count) {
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

        public int getLike_count() {
            return like_count;
        }

        public void setLike_count(int like_count) {
            this.like_count = like_count;
        }

        public String getGps() {
            return gps;
        }

        public void setGps(String gps) {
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

        public int getFavorite_count() {
            return favorite_count;
        }

        public void setFavorite_count(int favorite_count) {
            this.favorite_count = favorite_count;
        }

        public int getBusitrict_id() {
            return busitrict_id;
        }

        public void setBusitrict_id(int busitrict_id) {
            this.busitrict_id = busitrict_id;
        }

        public int getDiscounty_id() {
            return discounty_id;
        }

        public void setDiscounty_id(int discounty_id) {
            this.discounty_id = discounty_id;
        }

        public String getPics() {
            return pics;
        }

        public void setPics(String pics) {
            this.pics = pics;
        }

        public int getIs_sticky() {
            return is_sticky;
        }

        public void setIs_sticky(int is_sticky) {
            this.is_sticky = is_sticky;
        }

        public int getIs_personal() {
            return is_personal;
        }

        public void setIs_personal(int is_personal) {
            this.is_personal = is_personal;
        }

        public String getRoom_type() {
            return room_type;
        }

        public void setRoom_type(String room_type) {
            this.room_type = room_type;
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

        public int getCommon_type() {
            return common_type;
        }

        public void setCommon_type(int common_type) {
            this.common_type = common_type;
        }

        public int getIs_pledge() {
            return is_pledge;
        }

        public void setIs_pledge(int is_pledge) {
            this.is_pledge = is_pledge;
        }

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
         * Stores only this int; orientation and the other three is_orientation_ fields keep their
         * values.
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

        public String getHouse_num_t() {
            return house_num_t;
        }

        public void setHouse_num_t(String house_num_t) {
            this.house_num_t = house_num_t;
        }

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        /**
         * Returns the Object field, which is separate from the int returned by getType_display();
         * setting either leaves the other untouched.
         */
        public Object getType_display_t() {
            return type_display_t;
        }

        public void setType_display_t(Object type_display_t) {
            this.type_display_t = type_display_t;
        }

        public Object getHouse_usage_t() {
            return house_usage_t;
        }

        public void setHouse_usage_t(Object house_usage_t) {
            this.house_usage_t = house_usage_t;
        }

        public Object getFloor_type_t() {
            return floor_type_t;
        }

        public void setFloor_type_t(Object floor_type_t) {
            this.floor_type_t = floor_type_t;
        }

        public Object getBuilding_type_t() {
            return building_type_t;
        }

        public void setBuilding_type_t(Object building_type_t) {
            this.building_type_t = building_type_t;
        }

        public Object getSource_t() {
            return source_t;
        }

        public void setSource_t(Object source_t) {
            this.source_t = source_t;
        }

        /**
         * These last accessors come after the _t accessors, away from the field's place in the
         * list, but read and write the field directly like every other pair.
         */
        public String getOrientation() {
            return orientation;
        }

        /**
         * Stores the String as given and does not parse it into the four is_orientation_ ints.
         */
        public void setOrientation(String orientation) {
            this.orientation = orientation;
        }
    }
}
