package com.galvanex.cz.entity.finance;

/**
 * One investment in a product: who invested, how much and when (ctime in Unix seconds).
 */
public class InvestmentRecordItems {

    private String user_avatar;
    private String user_nickname;
    private int invest_amount;
    private int ctime;

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public int getInvest_amount() {
        return invest_amount;
    }

    public int getCtime() {
        return ctime;
    }
}
