package com.galvanex.cz.entity.house;

import java.util.List;

/**
 * Cities to switch to: the hot ones and all of them.
 */
public class City {

    private List<CityHotBean> city_hot;
    private List<CityHotBean> city_list;

    public List<CityHotBean> getCity_hot() {
        return city_hot;
    }

    public List<CityHotBean> getCity_list() {
        return city_list;
    }

    /**
     * One city: its id (text) and short name. Also built by hand for the current city.
     */
    public static class CityHotBean {

        private String id;
        private String sname;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }
    }
}
