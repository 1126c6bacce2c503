/*
 * Holds the sets of filter options for house listings. The outer object holds one ListBean, which
 * keeps eighteen lists of HouseConditionItems plus a district_list tree of
 * HouseConditionCityItems. Nine of the lists are prefixed house_second_ and nine are prefixed
 * house_rent_. Every getter returns the stored list itself, so changes a caller makes to a
 * returned list also change this object. Lists that are never set stay null rather than empty, so
 * callers must null-check before iterating.
 */
package com.galvanex.cz.entity.house;

import java.util.List;

public class HouseConditionResult {

    /**
     * Null until setList runs, so getList().getX() throws NullPointerException on a result that
     * was never filled.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * Static nested, so it can be created without an outer HouseConditionResult. Its getters and
     * setters are not in field order, but each pair reads and writes only its own field.
     */
    public static class ListBean {

        /**
         * Each list is stored by reference exactly as passed, with no copying, sorting or
         * deduplication, so duplicate or empty entries pass through unchanged.
         */
        private List<HouseConditionItems> house_second_orderby;
        private List<HouseConditionItems> house_second_elevator;
        private List<HouseConditionItems> house_second_floor_type;
        private List<HouseConditionItems> house_second_tag;
        private List<HouseConditionItems> house_second_floorage;
        private List<HouseConditionItems> house_second_orientation;
        private List<HouseConditionItems> house_second_sale_price;
        /**
         * house_second_rent_price and house_rent_rent_price are separate fields, and setting one
         * leaves the other untouched.
         */
        private List<HouseConditionItems> house_second_rent_price;
        private List<HouseConditionItems> house_second_bedroom_number;
        private List<HouseConditionItems> house_rent_orderby;
        private List<HouseConditionItems> house_rent_type;
        private List<HouseConditionItems> house_rent_tag;
        private List<HouseConditionItems> house_rent_elevator;
        private List<HouseConditionItems> house_rent_floor_type;
        private List<HouseConditionItems> house_rent_floorage;
        private List<HouseConditionItems> house_rent_orientation;
        private List<HouseConditionItems> house_rent_bedroom_number;
        private List<HouseConditionItems> house_rent_rent_price;

        /**
         * Top level of a tree of HouseConditionCityItems. Each node may hold children in its own
         * clist, so walking the tree needs recursion or a stack whose depth follows the data.
         */
        private List<HouseConditionCityItems> district_list;

        public List<HouseConditionItems> getHouse_rent_orderby() {
            return house_rent_orderby;
        }

        /**
         * Stores the given reference, including null, so a later change to the caller's list is
         * visible through getHouse_rent_orderby.
         */
        public void setHouse_rent_orderby(List<HouseConditionItems> house_rent_orderby) {
            this.house_rent_orderby = house_rent_orderby;
        }

        public List<HouseConditionItems> getHouse_rent_type() {
            return house_rent_type;
        }

        public void setHouse_rent_type(List<HouseConditionItems> house_rent_type) {
            this.house_rent_type = house_rent_type;
        }

        public List<HouseConditionItems> getHouse_rent_tag() {
            return house_rent_tag;
        }

        public void setHouse_rent_tag(List<HouseConditionItems> house_rent_tag) {
            this.house_rent_tag = house_rent_tag;
        }

        public List<HouseConditionItems> getHouse_rent_elevator() {
            return house_rent_elevator;
        }

        public void setHouse_rent_elevator(List<HouseConditionItems> house_rent_elevator) {
            this.house_rent_elevator = house_rent_elevator;
        }

        public List<HouseConditionItems> getHouse_rent_floor_type() {
            return house_rent_floor_type;
        }

        public void setHouse_rent_floor_type(List<HouseConditionItems> house_rent_floor_type) {
            this.house_rent_floor_type = house_rent_floor_type;
        }

        public List<HouseConditionItems> getHouse_rent_floorage() {
            return house_rent_floorage;
        }

        public void setHouse_rent_floorage(List<HouseConditionItems> house_rent_floorage) {
            this.house_rent_floorage = house_rent_floorage;
        }

        public List<HouseConditionItems> getHouse_rent_orientation() {
            return house_rent_orientation;
        }

        public void setHouse_rent_orientation(List<HouseConditionItems> house_rent_orientation) {
            this.house_rent_orientation = house_rent_orientation;
        }

        public List<HouseConditionItems> getHouse_rent_bedroom_number() {
            return house_rent_bedroom_number;
        }

        public void setHouse_rent_bedroom_number(List<HouseConditionItems> house_rent_bedroom_number) {
            this.house_rent_bedroom_number = house_rent_bedroom_number;
        }

        public List<HouseConditionItems> getHouse_rent_rent_price() {
            return house_rent_rent_price;
        }

        public void setHouse_rent_rent_price(List<HouseConditionItems> house_rent_rent_price) {
            this.house_rent_rent_price = house_rent_rent_price;
        }

        /**
         * Returns only the top-level nodes; children are reached through each node's getClist.
         */
        public List<HouseConditionCityItems> getDistrict_list() {
            return district_list;
        }

        public void setDistrict_list(List<HouseConditionCityItems> district_list) {
            this.district_list = district_list;
        }

        public List<HouseConditionItems> getHouse_second_orderby() {
            return house_second_orderby;
        }

        public void setHouse_second_orderby(List<HouseConditionItems> house_second_orderby) {
            this.house_second_orderby = house_second_orderby;
        }

        public List<HouseConditionItems> getHouse_second_elevator() {
            return house_second_elevator;
        }

        public void setHouse_second_elevator(List<HouseConditionItems> house_second_elevator) {
            this.house_second_elevator = house_second_elevator;
        }

        public List<HouseConditionItems> getHouse_second_floor_type() {
            return house_second_floor_type;
        }

        public void setHouse_second_floor_type(List<HouseConditionItems> house_second_floor_type) {
            this.house_second_floor_type = house_second_floor_type;
        }

        public List<HouseConditionItems> getHouse_second_tag() {
            return house_second_tag;
        }

        public void setHouse_second_tag(List<HouseConditionItems> house_second_tag) {
            this.house_second_tag = house_second_tag;
        }

        public List<HouseConditionItems> getHouse_second_floorage() {
            return house_second_floorage;
        }

        public void setHouse_second_floorage(List<HouseConditionItems> house_second_floorage) {
            this.house_second_floorage = house_second_floorage;
        }

        public List<HouseConditionItems> getHouse_second_orientation() {
            return house_second_orientation;
        }

        public void setHouse_second_orientation(List<HouseConditionItems> house_second_orientation) {
            this.house_second_orientation = house_second_orientation;
        }

        public List<HouseConditionItems> getHouse_second_sale_price() {
            return house_second_sale_price;
        }

        public void setHouse_second_sale_price(List<HouseConditionItems> house_second_sale_price) {
            this.house_second_sale_price = house_second_sale_price;
        }

        public List<HouseConditionItems> getHouse_second_rent_price() {
            return house_second_rent_price;
        }

        public void setHouse_second_rent_price(List<HouseConditionItems> house_second_rent_price) {
            this.house_second_rent_price = house_second_rent_price;
        }

        public List<HouseConditionItems> getHouse_second_bedroom_number() {
            return house_second_bedroom_number;
        }

        public void setHouse_second_bedroom_number(List<HouseConditionItems> house_second_bedroom_number) {
            this.house_second_bedroom_number = house_second_bedroom_number;
        }


        /**
         * One node of the district tree: an id and a name as Strings, plus an optional list of
         * child nodes of the same type.
         */
        public static class HouseConditionCityItems{
            private String id;
            private String name;
            /**
             * Not set by the constructor, so it starts as null. Code that walks the tree must
             * treat null as having no children, and an empty list also yields no children.
             */
            private List<HouseConditionCityItems> clist;

            /**
             * Declaring this constructor means Java supplies no no-argument one, so every new
             * instance must be given an id and a name; either may be null, since nothing checks
             * them.
             */
            public HouseConditionCityItems(String id, String name) {
                this.id = id;
                this.name = name;
            }

            /**
             * id is a String, so any numeric comparison or lookup by number requires parsing
             * first.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<HouseConditionCityItems> getClist() {
                // Returns the live child list or null, and adding to it changes the tree in place.
                return clist;
            }

            /**
             * Replaces the whole child list by reference, so the node's previous children are
             * dropped; nothing checks depth or repeated ids.
             */
            public void setClist(List<HouseConditionCityItems> clist) {
                this.clist = clist;
            }
        }
    }
}
