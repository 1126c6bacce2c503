package com.galvanex.cz.entity.my;

/**
 * One loan application of the user as the server stored it: product_id 51 is a short-term loan, 31 a
 * rent loan (which sends rent_price instead of loan_amount), none a pledge loan; state -1 not passed,
 * 0 in review, 1 passed.
 */
public class MyLoanItems {

    private String product_id;
    private String loan_amount;
    private String rent_price;
    private int ctime;
    private int state;

    public String getProduct_id() {
        return product_id;
    }

    public String getLoan_amount() {
        return loan_amount;
    }

    public String getRent_price() {
        return rent_price;
    }

    public int getCtime() {
        return ctime;
    }

    public int getState() {
        return state;
    }
}
