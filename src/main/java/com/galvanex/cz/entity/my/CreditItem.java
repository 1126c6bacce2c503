package com.galvanex.cz.entity.my;

/**
 * One change of the user's credit: cate 1 adds amount, other values take it off.
 */
public class CreditItem {

    private String remark;
    private int cate;
    private int amount;
    private int ctime;

    public String getRemark() {
        return remark;
    }

    public int getCate() {
        return cate;
    }

    public int getAmount() {
        return amount;
    }

    public int getCtime() {
        return ctime;
    }
}
