/*
 * Carries one claim's detail. data holds the record, and the top-level fields add the latest
 * comments and the point figures for unlocking. balance, point_amount and is_enough_point sit
 * beside data, not inside it, so readers take them from the result itself. HouseReportDetailResult
 * uses the same comment type from SecondHouseDetailResult.
 */
package com.galvanex.cz.entity.house;

import java.util.List;

/**
 * Detail of one house claim, with its latest comments and what unlocking it costs.
 */
public class ClaimDetailResult {

    /**
     * Stays null unless the answer set it, so getData must be checked before the record is read.
     */
    private DataBean data;
    /**
     * The latest comments.
     */
    private List<SecondHouseDetailResult.CommentListBean> comment_list;
    /**
     * The current user's points.
     */
    private int balance;
    /**
     * Points it costs to unlock the hidden fields.
     */
    private int point_amount;
    /**
     * Sent by the server, not worked out here; nothing in this class compares balance with
     * point_amount. For example, a balance of 5 against a cost of 10 shows up only through this
     * flag.
     */
    private boolean is_enough_point;

    public DataBean getData() {
        return data;
    }

    public List<SecondHouseDetailResult.CommentListBean> getComment_list() {
        return comment_list;
    }

    public int getBalance() {
        return balance;
    }

    public int getPoint_amount() {
        return point_amount;
    }

    /**
     * Named after the field without a get prefix, so callers write is_enough_point().
     */
    public boolean is_enough_point() {
        return is_enough_point;
    }

    /**
     * The claim record. is_point is 0 while phone and owner are still hidden behind points; ctime
     * is in Unix seconds.
     */
    public static class DataBean {

        /**
         * The author's id; AppApplication.isCurrentUser takes such an int to tell whether the
         * logged-in user wrote the claim.
         */
        private int uid;
        private String user_avatar;
        private String user_nickname;
        /**
         * Seconds in an int, so multiply by 1000 as a long for Java milliseconds; e.g. 60 becomes
         * 60,000 ms.
         */
        private int ctime;
        private String user_type_t;
        private int is_follow;
        private String house_title;
        private String advantage;
        private String disadvantage;
        private String remark;
        private int comment_count;
        /**
         * is_agree, is_favorite and is_follow are int flags like is_point; only is_point has a
         * stated meaning here.
         */
        private int is_agree;
        private int is_favorite;
        private String phone;
        private String owner;
        private String point_op;
        private int permission;
        /**
         * phone and owner are the values this flag gates.
         */
        private int is_point;

        public int getUid() {
            return uid;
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

        public String getUser_type_t() {
            return user_type_t;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public String getHouse_title() {
            return house_title;
        }

        public String getAdvantage() {
            return advantage;
        }

        public String getDisadvantage() {
            return disadvantage;
        }

        public String getRemark() {
            return remark;
        }

        public int getComment_count() {
            return comment_count;
        }

        public int getIs_agree() {
            return is_agree;
        }

        public int getIs_favorite() {
            return is_favorite;
        }

        public String getPhone() {
            return phone;
        }

        public String getOwner() {
            return owner;
        }

        public String getPoint_op() {
            return point_op;
        }

        public int getPermission() {
            return permission;
        }

        public int getIs_point() {
            return is_point;
        }
    }
}
