/*
 * Holds a signed pay request: the outer object wraps one DataBean whose seven string fields have
 * getters but no setters, so they are filled by writing fields directly, as Gson does.
 */
package com.galvanex.cz.entity.my;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat's pay request as the server signs it for an order, handed to the WeChat SDK as a PayReq.
 */
public class WxPayInfoResult {

    /**
     * Stays null if the parsed input has no data entry.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * package is a Java keyword, so the field takes another name and the annotation maps the
         * key to it.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
