package com.galvanex.cz.entity.pay;

/**
 * An order just created: its id and the amount to pay, as text.
 */
public class OrderResult {

    private int id;
    private String amount;

    public int getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }
}
