/*
 * Wraps one manager's detail in data. That record mirrors the list row ManagerItems without its
 * id, and adds two int flags about the current user: whether they agreed, and whether the phone is
 * unlocked.
 */
package com.galvanex.cz.entity.finance;

/**
 * Detail of one loan manager.
 */
public class ManagerResult {

    /**
     * Stays null unless the answer set it, so readers check getData before use.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * is_agree is 1 when the current user has agreed; is_point is 0 while the phone still has to be
     * unlocked with points.
     */
    public static class DataBean {

        private String photo;
        private String real_name;
        private String position;
        private String bank_name;
        private String skill;
        private String phone;
        private int comment_count;
        /**
         * Only 0 has a stated meaning here; any other value is passed through as sent.
         */
        private int is_point;
        private int agree_count;
        /**
         * Kept apart from agree_count; the class has no setters, so neither value changes on the
         * client.
         */
        private int is_agree;

        public String getPhoto() {
            return photo;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getPosition() {
            return position;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getSkill() {
            return skill;
        }

        public String getPhone() {
            return phone;
        }

        public int getComment_count() {
            return comment_count;
        }

        public int getIs_point() {
            return is_point;
        }

        public int getAgree_count() {
            return agree_count;
        }

        public int getIs_agree() {
            return is_agree;
        }
    }
}
