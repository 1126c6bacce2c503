/*
 * Holds a decoded list of rental listings: an outer object with an int and a list, and a nested
 * static bean whose fields mirror the keys of one listing object. Gson matches each JSON key to
 * the field of the same name exactly, underscores included, except the decoration entry, which is
 * bound through its annotation. Values go in by reflective field writes or setters and come out
 * through getters. Nothing is computed, validated or cross-checked between fields. Object fields
 * take any JSON shape, while int and String fields fix the shape they accept.
 */
package com.galvanex.cz.entity.house;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Both fields start at their Java defaults, 0 and null, so a response without an items key leaves
 * getItems returning null rather than an empty list; callers must check for null before iterating.
 */
public class HouseRentResult {

    /**
     * Bound from the key min_id as a 32-bit int. A missing or JSON-null value leaves 0. A value
     * that is not a whole number, or is beyond 2147483647, makes Gson fail the whole parse instead
     * of truncating.
     */
    private int min_id;
    /**
     * Gson reads the element type ItemsBean from this field's generic signature. Declared as a raw
     * List, the elements would become maps and every cast to ItemsBean would fail.
     */
    private List<ItemsBean> items;

    public int getMin_id() {
        return min_id;
    }

    public void setMin_id(int min_id) {
        this.min_id = min_id;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes elements
     * changes this result's contents too.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * Keeps the caller's list reference without copying; later changes the caller makes to that
     * list show up through getItems.
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Mirrors one listing object. Fields typed Object take whatever JSON value arrives: a number
     * becomes a Double, an object a map, an array a list, a string a String. Code reading them
     * must test the runtime type before casting.
     */
    public static class ItemsBean {

        private int id;
        /**
         * Typed Object, unlike the int uid below. A numeric sid such as 7 comes back as Double
         * 7.0, so comparing it with equals against an Integer is false.
         */
        private Object sid;
        private int uid;
        /**
         * ctime and utime, like first_time, are 32-bit ints. A JSON number beyond int range or
         * with a fractional part fails the parse rather than wrapping or rounding.
         */
        private int ctime;
        private int utime;
        private int state;
        private int first_time;
        private String title;
        private String type;
        private String city;
        private String address;
        private String introduction;
        private String cover;
        /**
         * Whole numbers only: a JSON value of 1500 binds, but 1500.5 makes Gson throw.
         * average_price and house_sale_price further down are Strings and accept any text, so the
         * three price fields have different parse rules.
         */
        private int rent_price;
        /**
         * Object rather than a number type, so both 80 and "80" bind. The first comes back as
         * Double 80.0, the second as the String "80".
         */
        private Object floorage;
        /**
         * Unlike the living room, kitchen and restroom counts just below, which are int, this
         * count is Object. A JSON 2 arrives as Double 2.0, so read it through Number.intValue
         * after an instanceof check.
         */
        private Object bedroom_number;
        /**
         * These three counts are ints that default to 0, so a key left out of the response and a
         * real zero cannot be told apart.
         */
        private int livingroom_number;
        private int kitchen_number;
        private int restroom_number;
        /**
         * floor_index and floor_total are Object, while floor_ground and floor_underground further
         * down are int. Code mixing them must unwrap these two first.
         */
        private Object floor_index;
        private Object floor_total;
        private Object subway;
        /**
         * The id is an int but the matching name on community_name is Object, so a missing name
         * stays null while a missing id reads as 0.
         */
        private int community_id;
        private Object community_name;
        private int property_id;
        private String property_name;
        /**
         * district and district_sub are Object, while discounty_id and busitrict_id further down
         * are ints. The two pairs are stored separately and nothing here links one to the other.
         */
        private Object district;
        private Object district_sub;
        private String pay_type;
        /**
         * Unlike the int is_* flags nearby, this one is Object. A numeric 1 arrives as Double 1.0
         * and a string stays a String, so a check written as == 1 on an int will not carry over.
         */
        private Object is_rent;
        private Object heating_type;
        private Object house_type_intro;
        private Object traffic;
        private Object facility;
        private Object decoration_type;
        /**
         * The ten amenity flags from here to is_heater are ints. Each has a String field further
         * down with the same name plus _t. The two are bound from separate keys and set
         * independently, so nothing keeps them consistent.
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
        /**
         * Object, so its runtime type depends entirely on the JSON shape received.
         */
        private Object see_house_time;
        private String house_type;
        private Object gps;
        /**
         * Field names must match the JSON keys byte for byte. Changing the spelling here without
         * adding a SerializedName annotation leaves the value at 0 after parsing.
         */
        private int discounty_id;
        private int busitrict_id;
        /**
         * Kept as one raw String; nothing in this class splits it into separate entries, so any
         * splitting is up to the caller.
         */
        private String pics;
        private int is_sticky;
        private int is_personal;
        private String room_type;
        /**
         * An int, so a fractional JSON value fails the parse rather than being rounded.
         */
        private int inside_space;
        private String floor_type;
        private int floor_ground;
        private int floor_underground;
        private int is_elevator;
        private int elevator_number;
        /**
         * elevator_number and elevator_house are plain counts stored apart from the is_elevator
         * flag; nothing checks that a zero flag comes with zero counts.
         */
        private int elevator_house;
        // the server key carries a trailing non-breaking space
        @SerializedName("decoration\u00a0")
        private String _$Decoration290;
        private String building_type;
        private int view_count;
        private int comment_count;
        private int report_count;
        private int claim_count;
        /**
         * An int here, while the data bean in PlotDetailResult holds its build year as a String.
         * Moving values between the two needs an explicit conversion.
         */
        private int build_year;
        /**
         * The four orientation flags are separate ints, and the orientation String further down is
         * bound from its own key, not derived from them, so the two can disagree.
         */
        private int is_orientation_east;
        private int is_orientation_west;
        private int is_orientation_south;
        private int is_orientation_north;
        /**
         * Stored as the raw text received, with no format check or normalisation.
         */
        private String owner_phone;
        private String house_num_t;
        private String average_price;
        private int sn;
        /**
         * floor_type_t and building_type_t are Object, while floor_type and building_type above
         * are Strings. Each pair is bound from its own key.
         */
        private Object floor_type_t;
        private Object building_type_t;
        /**
         * These ten String fields pair with the int amenity flags above by name. Each is read from
         * its own key and may be null even when the matching int is set.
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
        private Object house_type_t;
        private Object type_t;
        private String orientation;
        /**
         * The is_tag_* markers, including the two at the end of the field list, are ints
         * defaulting to 0 when their key is absent.
         */
        private int is_tag_subway;
        private int is_tag_new;
        private int is_tag_basement;
        private int is_tag_carport;
        private int is_tag_rim;
        private int is_tag_owner;
        private int is_tag_urgent_sale;
        private int is_tag_wm;
        private String house_sale_price;
        private int complaint_count;
        private int point_count;
        /**
         * rent_type and rent_type_t are separate Strings bound from separate keys; neither is
         * computed from the other.
         */
        private String rent_type;
        private String rent_type_t;
        private int is_tag_two_years;
        private int is_tag_five_years;

        /**
         * Every accessor pair from here on reads or writes exactly one field with no conversion.
         * Gson sets fields directly by reflection and does not call these setters, so logic added
         * to a setter will not run during parsing.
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

        public String getHouse_sale_price() {
            return house_sale_price;
        }

        public void setHouse_sale_price(String house_sale_price) {
            this.house_sale_price = house_sale_price;
        }

        public int getComplaint_count() {
            return complaint_count;
        }

        public void setComplaint_count(int complaint_count) {
            this.complaint_count = complaint_count;
        }

        public int getPoint_count() {
            return point_count;
        }

        public void setPoint_count(int point_count) {
            this.point_count = point_count;
        }

        public String getRent_type() {
            return rent_type;
        }

        public void setRent_type(String rent_type) {
            this.rent_type = rent_type;
        }

        /**
         * Reads the same rent_type field as getRent_type, so the two getters always return the
         * same value.
         */
        public String getRent_typ() {
            return rent_type;
        }

        /**
         * Writes rent_type just as setRent_type does; whichever of the two is called last decides
         * the stored value.
         */
        public void setRent_typ(String rent_type) {
            this.rent_type = rent_type;
        }

        public String getRent_type_t() {
            return rent_type_t;
        }

        public void setRent_type_t(String rent_type_t) {
            this.rent_type_t = rent_type_t;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        /**
         * Returns the raw int as parsed, with no unit conversion applied.
         */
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
         * Returns 0 both when the key was absent and when the server sent 0.
         */
        public int getRent_price() {
            return rent_price;
        }

        public void setRent_price(int rent_price) {
            this.rent_price = rent_price;
        }

        public Object getFloorage() {
            return floorage;
        }

        public void setFloorage(Object floorage) {
            this.floorage = floorage;
        }

        /**
         * Returns the raw Object. For a JSON 3 this is a Double 3.0, so a caller wanting an int
         * must cast to Number and call intValue.
         */
        public Object getBedroom_number() {
            return bedroom_number;
        }

        public void setBedroom_number(Object bedroom_number) {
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

        public Object getFloor_index() {
            return floor_index;
        }

        public void setFloor_index(Object floor_index) {
            this.floor_index = floor_index;
        }

        public Object getFloor_total() {
            return floor_total;
        }

        public void setFloor_total(Object floor_total) {
            this.floor_total = floor_total;
        }

        public Object getSubway() {
            return subway;
        }

        public void setSubway(Object subway) {
            this.subway = subway;
        }

        public int getCommunity_id() {
            return community_id;
        }

        public void setCommunity_id(int community_id) {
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

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        /**
         * May return a Double, a String, a Boolean or null depending on the JSON received; check
         * the type before comparing.
         */
        public Object getIs_rent() {
            return is_rent;
        }

        public void setIs_rent(Object is_rent) {
            this.is_rent = is_rent;
        }

        public Object getHeating_type() {
            return heating_type;
        }

        public void setHeating_type(Object heating_type) {
            this.heating_type = heating_type;
        }

        public Object getHouse_type_intro() {
            return house_type_intro;
        }

        public void setHouse_type_intro(Object house_type_intro) {
            this.house_type_intro = house_type_intro;
        }

        public Object getTraffic() {
            return traffic;
        }

        public void setTraffic(Object traffic) {
            this.traffic = traffic;
        }

        public Object getFacility() {
            return facility;
        }

        public void setFacility(Object facility) {
            this.facility = facility;
        }

        public Object getDecoration_type() {
            return decoration_type;
        }

        public void setDecoration_type(Object decoration_type) {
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

        public Object getSee_house_time() {
            return see_house_time;
        }

        public void setSee_house_time(Object see_house_time) {
            this.see_house_time = see_house_time;
        }

        public String getHouse_type() {
            return house_type;
        }

        public void setHouse_type(String house_type) {
            this.house_type = house_type;
        }

        public Object getGps() {
            return gps;
        }

        public void setGps(Object gps) {
            this.gps = gps;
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
         * Named after the field, not the JSON key. Renaming the field and these two methods
         * together keeps parsing intact, because the annotation alone fixes the key.
         */
        public String get_$Decoration290() {
            return _$Decoration290;
        }

        /**
         * Only sets the field for code that builds beans by hand; Gson does not call this method
         * and fills the field from the annotated key.
         */
        public void set_$Decoration290(String decoration) {
            this._$Decoration290 = decoration;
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

        public String getOwner_phone() {
            return owner_phone;
        }

        public void setOwner_phone(String owner_phone) {
            this.owner_phone = owner_phone;
        }

        public String getHouse_num_t() {
            return house_num_t;
        }

        public void setHouse_num_t(String house_num_t) {
            this.house_num_t = house_num_t;
        }

        public String getAverage_price() {
            return average_price;
        }

        public void setAverage_price(String average_price) {
            this.average_price = average_price;
        }

        /**
         * Plain int read; 0 when the key was missing.
         */
        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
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

        public Object getHouse_type_t() {
            return house_type_t;
        }

        public void setHouse_type_t(Object house_type_t) {
            this.house_type_t = house_type_t;
        }

        public Object getType_t() {
            return type_t;
        }

        public void setType_t(Object type_t) {
            this.type_t = type_t;
        }

        /**
         * Returns the stored orientation String, which is not built from the four is_orientation_*
         * ints.
         */
        public String getOrientation() {
            return orientation;
        }

        public void setOrientation(String orientation) {
            this.orientation = orientation;
        }
    }
}
