/*
 * Holds the parsed reply for one rental listing's detail: a version number, one DataBean of
 * listing attributes, and four lists whose element types are nested classes of
 * SecondHouseDetailResult. The @SerializedName import marks the class for Gson, which sets fields
 * directly by reflection; under its default naming, each field name is the JSON key it reads.
 * Every method reads or writes a single field. There is no validation, derived state or required
 * call order, so each value is what the JSON carried, or the Java default when a key is absent.
 */
package com.galvanex.cz.entity.house;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root object of the reply, with a version, a data object and four lists. Any part the server
 * leaves out stays at its Java default rather than failing the parse.
 */
public class RentHouseDetailResult {
    /**
     * A missing "version" key leaves this at 0, which looks the same as a real version 0.
     */
    private int version;
    /**
     * Stays null when "data" is absent or JSON null, so callers must check it before reading any
     * listing attribute.
     */
    private DataBean data;
    /**
     * All four list element types belong to SecondHouseDetailResult, so changing a field there
     * also changes how these lists parse here.
     */
    private List<SecondHouseDetailResult.HousePriceListBean> house_price_list;
    private List<SecondHouseDetailResult.HouseReportListBean> house_report_list;
    private List<SecondHouseDetailResult.HouseClaimListBean> house_claim_list;
    /**
     * Like the other three lists, this is null, not empty, when the key is missing; an empty JSON
     * array gives an empty list.
     */
    private List<SecondHouseDetailResult.CommentListBean> comment_list;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller who changes it changes this result
     * too.
     */
    public List<SecondHouseDetailResult.HousePriceListBean> getHouse_price_list() {
        return house_price_list;
    }

    /**
     * Stores the caller's list reference as is, with no copy and no null check.
     */
    public void setHouse_price_list(List<SecondHouseDetailResult.HousePriceListBean> house_price_list) {
        this.house_price_list = house_price_list;
    }

    public List<SecondHouseDetailResult.HouseReportListBean> getHouse_report_list() {
        return house_report_list;
    }

    public void setHouse_report_list(List<SecondHouseDetailResult.HouseReportListBean> house_report_list) {
        this.house_report_list = house_report_list;
    }

    public List<SecondHouseDetailResult.HouseClaimListBean> getHouse_claim_list() {
        return house_claim_list;
    }

    public void setHouse_claim_list(List<SecondHouseDetailResult.HouseClaimListBean> house_claim_list) {
        this.house_claim_list = house_claim_list;
    }

    public List<SecondHouseDetailResult.CommentListBean> getComment_list() {
        return comment_list;
    }

    public void setComment_list(List<SecondHouseDetailResult.CommentListBean> comment_list) {
        this.comment_list = comment_list;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Listing attributes inside "data". Counts and flags are ints, while free text, mixed-format
     * values and several companion values are Strings or Objects, so each field's type decides
     * which JSON values parse.
     */
    public static class DataBean {
        private int id;
        /**
         * Declared as Object, so Gson picks the runtime type from the JSON: a string gives String,
         * any number gives Double (7 becomes 7.0), an object gives a Map and an array gives a
         * List.
         */
        private Object sid;
        private int uid;
        /**
         * An int holds at most 2147483647; a larger JSON number here makes Gson throw
         * JsonSyntaxException and the whole reply fails to parse.
         */
        private int ctime;
        private int utime;
        private int state;
        private int first_time;
        /**
         * String fields stay null when their key is missing; an empty JSON string gives ""
         * instead, so callers may need to check for both.
         */
        private String title;
        private String type;
        private String city;
        private String discounty;
        private String busitrict;
        private String community;
        private String address;
        private String introduction;
        private String cover;
        /**
         * Gson accepts 3500 or "3500" here, but 3500.5 has a fractional part and throws
         * JsonSyntaxException, because an int field needs an exact whole number.
         */
        private int rent_price;
        /**
         * A float keeps about seven significant digits, so 89.5 survives exactly while a value
         * such as 89.55 is stored as the nearest float.
         */
        private float floorage;
        private int bedroom_number;
        private int livingroom_number;
        private int kitchen_number;
        private int restroom_number;
        private int floor_index;
        private int floor_total;
        private String subway;
        private int property_id;
        private String property_name;
        private String pay_type;
        private int pay_number;
        private int deposit_number;
        /**
         * Unlike the int is_* flags, this one is a String, so comparisons must be textual: the
         * JSON value 1 is read as "1".
         */
        private String is_rent;
        private int heating_type;
        private String house_type_intro;
        private String traffic;
        private String facility;
        private int decoration_type;
        /**
         * This and the int flags that follow accept a JSON number or a numeric string ("1" becomes
         * 1); any other text fails the parse.
         */
        private int is_bed;
        private int is_tv;
        private int is_refrigerator;
        private int is_washingmachine;
        private int is_airconditioner;
        private int is_heating;
        private int is_broadband;
        private int is_furniture;
        private int is_naturalgas;
        private int is_heater;
        private String see_house_time;
        private String house_type;
        /**
         * Object-typed like sid, so a JSON object arrives as a Map and a JSON array as a List, and
         * readers must test the type before casting.
         */
        private Object gps;
        // the server key ends with a non-breaking space
        @SerializedName("decoration\u00a0")
        private String decoration;
        /**
         * The tag_* ints are set separately from the is_* flags and from each other; nothing here
         * links them.
         */
        private int tag_heating;
        private int tag_subway;
        private int tag_decoration;
        private int tag_new;
        private int tag_owner;
        private int tag_wm;
        /**
         * Kept as one String exactly as sent, with no splitting into separate entries.
         */
        private String pics;
        private int is_sticky;
        private int is_personal;
        private String room_type;
        private int inside_space;
        private String floor_type;
        private int floor_ground;
        private int floor_underground;
        private int is_elevator;
        private int elevator_number;
        private int elevator_house;
        private String building_type;
        private int view_count;
        private int comment_count;
        private int report_count;
        private int claim_count;
        private int build_year;
        private int is_orientation_east;
        private int is_orientation_west;
        private int is_orientation_south;
        private int is_orientation_north;
        /**
         * A String keeps leading zeros and a leading "+", which a numeric type would drop.
         */
        private String owner_phone;
        private String rent_type;
        /**
         * Object, not String like floor_type, so its runtime type depends on what the server sends
         * (String, Double, Map or List).
         */
        private Object floor_type_t;
        private Object building_type_t;
        /**
         * Each int is_* flag has a separate String *_t field. The two are parsed independently,
         * and nothing here keeps them consistent.
         */
        private String is_bed_t;
        private String is_tv_t;
        private String is_refrigerator_t;
        private String is_washingmachine_t;
        private String is_airconditioner_t;
        private String is_heating_t;
        private String is_broadband_t;
        private String is_furniture_t;
        private String is_naturalgas_t;
        private String is_heater_t;
        /**
         * Object-typed, unlike the String see_house_time it sits beside, so the same runtime-type
         * checks as for sid apply.
         */
        private Object see_house_time_t;
        private String rent_type_t;
        private String house_type_t;
        private String house_num_t;
        /**
         * Kept as the server's text, so any arithmetic needs an explicit parse that can fail on
         * non-numeric content.
         */
        private String average_price;
        private String orientation;
        /**
         * A missing key leaves 0, the same value an explicit 0 would give, so absence cannot be
         * told apart here.
         */
        private int is_favorite;
        private String community_name;
        private int tag_five_years;
        private int tag_two_years;
        private int tag_urgent_sale;

        /**
         * Read from its own key, separate from community, so the two can differ or one can be
         * null.
         */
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

        public int getTag_five_years() {
            return tag_five_years;
        }

        public void setTag_five_years(int tag_five_years) {
            this.tag_five_years = tag_five_years;
        }

        public int getTag_two_years() {
            return tag_two_years;
        }

        public void setTag_two_years(int tag_two_years) {
            this.tag_two_years = tag_two_years;
        }

        public int getTag_urgent_sale() {
            return tag_urgent_sale;
        }

        public void setTag_urgent_sale(int tag_urgent_sale) {
            this.tag_urgent_sale = tag_urgent_sale;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns the raw Object; callers must check with instanceof before casting, because a
         * JSON number gives Double, not Integer.
         */
        public Object getSid() {
            return sid;
        }

        public void setSid(Object sid) {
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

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

        public String getCommunity() {
            return community;
        }

        public void setCommunity(String community) {
            this.community = community;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        /**
         * Returns the stored whole number unchanged; there is no currency handling or scaling.
         */
        public int getRent_price() {
            return rent_price;
        }

        public void setRent_price(int rent_price) {
            this.rent_price = rent_price;
        }

        /**
         * Returns the float as parsed; callers that format it should expect binary rounding, for
         * example 89.55 printing as a nearby value.
         */
        public float getFloorage() {
            return floorage;
        }

        public void setFloorage(float floorage) {
            this.floorage = floorage;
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

        public int getFloor_index() {
            return floor_index;
        }

        public void setFloor_index(int floor_index) {
            this.floor_index = floor_index;
        }

        public int getFloor_total() {
            return floor_total;
        }

        public void setFloor_total(int floor_total) {
            this.floor_total = floor_total;
        }

        public String getSubway() {
            return subway;
        }

        public void setSubway(String subway) {
            this.subway = subway;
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

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public int getPay_number() {
            return pay_number;
        }

        public void setPay_number(int pay_number) {
            this.pay_number = pay_number;
        }

        public int getDeposit_number() {
            return deposit_number;
        }

        public void setDeposit_number(int deposit_number) {
            this.deposit_number = deposit_number;
        }

        public String getIs_rent() {
            return is_rent;
        }

        /**
         * Takes the text form; storing "1" here does not update any int flag.
         */
        public void setIs_rent(String is_rent) {
            this.is_rent = is_rent;
        }

        public int getHeating_type() {
            return heating_type;
        }

        public void setHeating_type(int heating_type) {
            this.heating_type = heating_type;
        }

        public String getHouse_type_intro() {
            return house_type_intro;
        }

        public void setHouse_type_intro(String house_type_intro) {
            this.house_type_intro = house_type_intro;
        }

        public String getTraffic() {
            return traffic;
        }

        public void setTraffic(String traffic) {
            this.traffic = traffic;
        }

        public String getFacility() {
            return facility;
        }

        public void setFacility(String facility) {
            this.facility = facility;
        }

        public int getDecoration_type() {
            return decoration_type;
        }

        public void setDecoration_type(int decoration_type) {
            this.decoration_type = decoration_type;
        }

        public int getIs_bed() {
            return is_bed;
        }

        public void setIs_bed(int is_bed) {
            this.is_bed = is_bed;
        }

        public int getIs_tv() {
            return is_tv;
        }

        public void setIs_tv(int is_tv) {
            this.is_tv = is_tv;
        }

        public int getIs_refrigerator() {
            return is_refrigerator;
        }

        public void setIs_refrigerator(int is_refrigerator) {
            this.is_refrigerator = is_refrigerator;
        }

        public int getIs_washingmachine() {
            return is_washingmachine;
        }

        public void setIs_washingmachine(int is_washingmachine) {
            this.is_washingmachine = is_washingmachine;
        }

        public int getIs_airconditioner() {
            return is_airconditioner;
        }

        public void setIs_airconditioner(int is_airconditioner) {
            this.is_airconditioner = is_airconditioner;
        }

        public int getIs_heating() {
            return is_heating;
        }

        public void setIs_heating(int is_heating) {
            this.is_heating = is_heating;
        }

        public int getIs_broadband() {
            return is_broadband;
        }

        public void setIs_broadband(int is_broadband) {
            this.is_broadband = is_broadband;
        }

        public int getIs_furniture() {
            return is_furniture;
        }

        public void setIs_furniture(int is_furniture) {
            this.is_furniture = is_furniture;
        }

        public int getIs_naturalgas() {
            return is_naturalgas;
        }

        public void setIs_naturalgas(int is_naturalgas) {
            this.is_naturalgas = is_naturalgas;
        }

        public int getIs_heater() {
            return is_heater;
        }

        public void setIs_heater(int is_heater) {
            this.is_heater = is_heater;
        }

        public String getSee_house_time() {
            return see_house_time;
        }

        public void setSee_house_time(String see_house_time) {
            this.see_house_time = see_house_time;
        }

        public String getHouse_type() {
            return house_type;
        }

        public void setHouse_type(String house_type) {
            this.house_type = house_type;
        }

        /**
         * Hands back whatever runtime type Gson chose (Map, List, String, Double or null), so
         * callers cast only after checking.
         */
        public Object getGps() {
            return gps;
        }

        public void setGps(Object gps) {
            this.gps = gps;
        }

        public int getTag_heating() {
            return tag_heating;
        }

        public void setTag_heating(int tag_heating) {
            this.tag_heating = tag_heating;
        }

        public int getTag_subway() {
            return tag_subway;
        }

        public void setTag_subway(int tag_subway) {
            this.tag_subway = tag_subway;
        }

        public int getTag_decoration() {
            return tag_decoration;
        }

        public void setTag_decoration(int tag_decoration) {
            this.tag_decoration = tag_decoration;
        }

        public int getTag_new() {
            return tag_new;
        }

        public void setTag_new(int tag_new) {
            this.tag_new = tag_new;
        }

        public int getTag_owner() {
            return tag_owner;
        }

        public void setTag_owner(int tag_owner) {
            this.tag_owner = tag_owner;
        }

        public int getTag_wm() {
            return tag_wm;
        }

        public void setTag_wm(int tag_wm) {
            this.tag_wm = tag_wm;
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

        public int getInside_space() {
            return inside_space;
        }

        public void setInside_space(int inside_space) {
            this.inside_space = inside_space;
        }

        public String getFloor_type() {
            return floor_type;
        }

        public void setFloor_type(String floor_type) {
            this.floor_type = floor_type;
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

        public int getIs_elevator() {
            return is_elevator;
        }

        public void setIs_elevator(int is_elevator) {
            this.is_elevator = is_elevator;
        }

        public int getElevator_number() {
            return elevator_number;
        }

        public void setElevator_number(int elevator_number) {
            this.elevator_number = elevator_number;
        }

        public int getElevator_house() {
            return elevator_house;
        }

        public void setElevator_house(int elevator_house) {
            this.elevator_house = elevator_house;
        }

        /**
         * Reads the decoration field, which Gson fills from the key carrying a trailing
         * non-breaking space. Gson uses the field, not this accessor, so the accessor name has no
         * effect on parsing, but bean-style lookups for a "decoration" property will not find it.
         */
        public String get_$Decoration53() {
            return decoration;
        }

        /**
         * Writes the same field; because Gson serializes fields, a value set here is written back
         * under the key with the trailing non-breaking space.
         */
        public void set_$Decoration53(String decoration) {
            this.decoration = decoration;
        }

        public String getBuilding_type() {
            return building_type;
        }

        public void setBuilding_type(String building_type) {
            this.building_type = building_type;
        }

        public int getView_count() {
            return view_count;
        }

        public void setView_count(int view_count) {
            this.view_count = view_count;
        }

        public int getComment_count() {
            return comment_count;
        }

        public void setComment_count(int comment_count) {
            this.comment_count = comment_count;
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

        public int getBuild_year() {
            return build_year;
        }

        public void setBuild_year(int build_year) {
            this.build_year = build_year;
        }

        /**
         * Each of the four orientation ints is parsed on its own key; nothing combines them or
         * checks them against the orientation String.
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

        /**
         * Returns the number as text, with no formatting or normalizing.
         */
        public String getOwner_phone() {
            return owner_phone;
        }

        public void setOwner_phone(String owner_phone) {
            this.owner_phone = owner_phone;
        }

        public String getRent_type() {
            return rent_type;
        }

        public void setRent_type(String rent_type) {
            this.rent_type = rent_type;
        }

        /**
         * May return String, Double, Map, List or null, depending on the JSON received.
         */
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

        public String getIs_bed_t() {
            return is_bed_t;
        }

        public void setIs_bed_t(String is_bed_t) {
            this.is_bed_t = is_bed_t;
        }

        public String getIs_tv_t() {
            return is_tv_t;
        }

        public void setIs_tv_t(String is_tv_t) {
            this.is_tv_t = is_tv_t;
        }

        public String getIs_refrigerator_t() {
            return is_refrigerator_t;
        }

        public void setIs_refrigerator_t(String is_refrigerator_t) {
            this.is_refrigerator_t = is_refrigerator_t;
        }

        public String getIs_washingmachine_t() {
            return is_washingmachine_t;
        }

        public void setIs_washingmachine_t(String is_washingmachine_t) {
            this.is_washingmachine_t = is_washingmachine_t;
        }

        public String getIs_airconditioner_t() {
            return is_airconditioner_t;
        }

        public void setIs_airconditioner_t(String is_airconditioner_t) {
            this.is_airconditioner_t = is_airconditioner_t;
        }

        public String getIs_heating_t() {
            return is_heating_t;
        }

        public void setIs_heating_t(String is_heating_t) {
            this.is_heating_t = is_heating_t;
        }

        public String getIs_broadband_t() {
            return is_broadband_t;
        }

        public void setIs_broadband_t(String is_broadband_t) {
            this.is_broadband_t = is_broadband_t;
        }

        public String getIs_furniture_t() {
            return is_furniture_t;
        }

        public void setIs_furniture_t(String is_furniture_t) {
            this.is_furniture_t = is_furniture_t;
        }

        public String getIs_naturalgas_t() {
            return is_naturalgas_t;
        }

        public void setIs_naturalgas_t(String is_naturalgas_t) {
            this.is_naturalgas_t = is_naturalgas_t;
        }

        public String getIs_heater_t() {
            return is_heater_t;
        }

        public void setIs_heater_t(String is_heater_t) {
            this.is_heater_t = is_heater_t;
        }

        /**
         * Same runtime-type rules as the other Object fields; null when the key is missing.
         */
        public Object getSee_house_time_t() {
            return see_house_time_t;
        }

        public void setSee_house_time_t(Object see_house_time_t) {
            this.see_house_time_t = see_house_time_t;
        }

        public String getRent_type_t() {
            return rent_type_t;
        }

        public void setRent_type_t(String rent_type_t) {
            this.rent_type_t = rent_type_t;
        }

        public String getHouse_type_t() {
            return house_type_t;
        }

        public void setHouse_type_t(String house_type_t) {
            this.house_type_t = house_type_t;
        }

        public String getHouse_num_t() {
            return house_num_t;
        }

        public void setHouse_num_t(String house_num_t) {
            this.house_num_t = house_num_t;
        }

        /**
         * Returns the raw text; converting it to a number is left to callers.
         */
        public String getAverage_price() {
            return average_price;
        }

        public void setAverage_price(String average_price) {
            this.average_price = average_price;
        }

        /**
         * Returns the server's text, which is independent of the four is_orientation_* ints; no
         * code here derives one from the other.
         */
        public String getOrientation() {
            return orientation;
        }

        public void setOrientation(String orientation) {
            this.orientation = orientation;
        }
    }
}
