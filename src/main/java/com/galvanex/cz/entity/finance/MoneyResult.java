package com.galvanex.cz.entity.finance;

/**
 * Holder of the wealth product row type, shared by the product, share and transfer lists.
 */
public class MoneyResult {

    /**
     * One product, share or transfer row; each list fills the fields it shows. state 2 means sold
     * out; sold_out_time is in Unix seconds.
     */
    public static class ItemsBean {

        private int id;
        private String number;
        private String annualized_rate;
        private int product_days;
        /**
         * Remaining amount in yuan.
         */
        private int balance_amount;
        private String balance_days;
        private int sold_out_time;
        private int state;
        private int earning_days;
        private int project_days;
        private float earning_amount;

        public int getId() {
            return id;
        }

        public String getNumber() {
            return number;
        }

        public String getAnnualized_rate() {
            return annualized_rate;
        }

        public int getProduct_days() {
            return product_days;
        }

        public int getBalance_amount() {
            return balance_amount;
        }

        public String getBalance_days() {
            return balance_days;
        }

        public int getSold_out_time() {
            return sold_out_time;
        }

        public int getState() {
            return state;
        }

        public int getEarning_days() {
            return earning_days;
        }

        public int getProject_days() {
            return project_days;
        }

        public float getEarning_amount() {
            return earning_amount;
        }
    }
}
