/*
 * Wraps one loan product's detail in data. The record shares its first fields with the list row
 * ProductItems. It has no id, and it adds name, loan_target, material, credit_reporting and
 * comment_count. Every value except comment_count is a string, so rates and limits arrive as
 * display text rather than numbers.
 */
package com.galvanex.cz.entity.finance;

/**
 * Detail of one loan product.
 */
public class ProductDetailResult {

    /**
     * Stays null unless the answer set it, so getData must be checked before reading.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String logo;
        private String bank_name;
        private String branch_name;
        private String name;
        /**
         * interest_rate and loan_limit are text, so any sorting or arithmetic has to parse them
         * first.
         */
        private String interest_rate;
        private String loan_limit;
        /**
         * Spelled as the server key (without the leading r).
         */
        private String eceive_loan_time;
        private String repayment;
        private String loan_target;
        private String material;
        private String credit_reporting;
        /**
         * The only numeric field of the record.
         */
        private int comment_count;

        public String getLogo() {
            return logo;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getBranch_name() {
            return branch_name;
        }

        public String getName() {
            return name;
        }

        public String getInterest_rate() {
            return interest_rate;
        }

        public String getLoan_limit() {
            return loan_limit;
        }

        public String getEceive_loan_time() {
            return eceive_loan_time;
        }

        public String getRepayment() {
            return repayment;
        }

        public String getLoan_target() {
            return loan_target;
        }

        public String getMaterial() {
            return material;
        }

        public String getCredit_reporting() {
            return credit_reporting;
        }

        public int getComment_count() {
            return comment_count;
        }
    }
}
