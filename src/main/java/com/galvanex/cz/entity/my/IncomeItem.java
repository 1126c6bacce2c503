package com.galvanex.cz.entity.my;

/**
 * One income entry: its kind as display text, the amount (money, as text) and time.
 */
public class IncomeItem {

    private String type_t;
    private String amount;
    private int ctime;

    public String getType_t() {
        return type_t;
    }

    public String getAmount() {
        return amount;
    }

    public int getCtime() {
        return ctime;
    }
}
