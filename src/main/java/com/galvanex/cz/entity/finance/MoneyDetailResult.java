/*
 * Wraps one wealth product's detail in data and keeps the server's types. Amounts such as
 * balance_amount and succ_min_amount are strings to be shown or parsed, airate is a double, and
 * the day counts are ints.
 */
package com.galvanex.cz.entity.finance;

/**
 * Detail of one wealth product.
 */
public class MoneyDetailResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Amounts are text as the server sends them; due_date is in Unix seconds, begin_interest_time
     * is display text.
     */
    public static class DataBean {

        private String number;
        private String balance_amount;
        /**
         * A number here, unlike MoneyResult.ItemsBean, where annualized_rate is text.
         */
        private double airate;
        private int product_days;
        private String product_amount;
        private String succ_min_amount;
        /**
         * bid_days and product_days are separate counts; nothing here relates one to the other.
         */
        private int bid_days;
        private String begin_interest_time;
        private String repay_type;
        /**
         * An int of seconds, so it must be multiplied by 1000 as a long before use as Java
         * milliseconds; e.g. 1000 becomes 1,000,000 ms.
         */
        private int due_date;

        public String getNumber() {
            return number;
        }

        public String getBalance_amount() {
            return balance_amount;
        }

        public double getAirate() {
            return airate;
        }

        public int getProduct_days() {
            return product_days;
        }

        public String getProduct_amount() {
            return product_amount;
        }

        public String getSucc_min_amount() {
            return succ_min_amount;
        }

        public int getBid_days() {
            return bid_days;
        }

        public String getBegin_interest_time() {
            return begin_interest_time;
        }

        public String getRepay_type() {
            return repay_type;
        }

        public int getDue_date() {
            return due_date;
        }
    }
}
