package com.galvanex.cz.entity.my;

/**
 * One change of the user's points. type recharge adds amount, exchange and the others take it off;
 * balance is the points left after it.
 */
public class PointItem {

    private int id;
    private String type;
    private String remark;
    private int amount;
    private int balance;
    private int ctime;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getRemark() {
        return remark;
    }

    public int getAmount() {
        return amount;
    }

    public int getBalance() {
        return balance;
    }

    public int getCtime() {
        return ctime;
    }
}
