/*
 * Holds one loan product row: the summary fields of ProductDetailResult.DataBean, plus the id that
 * record lacks. Every value except id is text as received, and only getters are given.
 */
package com.galvanex.cz.entity.finance;

/**
 * One loan product in a list.
 */
public class ProductItems {

    /**
     * The only link from a row to its detail, since the detail record carries no id.
     */
    private int id;
    private String logo;
    private String bank_name;
    private String branch_name;
    private String interest_rate;
    /**
     * Spelled as the server key (without the leading r).
     */
    private String eceive_loan_time;
    private String repayment;
    private String loan_limit;

    public int getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBranch_name() {
        return branch_name;
    }

    public String getInterest_rate() {
        return interest_rate;
    }

    public String getEceive_loan_time() {
        return eceive_loan_time;
    }

    public String getRepayment() {
        return repayment;
    }

    public String getLoan_limit() {
        return loan_limit;
    }
}
