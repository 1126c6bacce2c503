/*
 * Holds five values through plain get/set pairs with no checks: two Strings, one int balance and
 * two doubles, each returned exactly as set.
 */
package com.galvanex.cz.entity.finance;

public class SubscriberResult {

    private String type;
    private String goods_id;
    /**
     * money_balance is an int while user_balance is a double, so comparing them widens the int to
     * a double; only the user side can carry a fractional part.
     */
    private int money_balance;
    private double user_balance;
    private double earning_ratio;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public int getMoney_balance() {
        return money_balance;
    }

    public void setMoney_balance(int money_balance) {
        this.money_balance = money_balance;
    }

    public double getUser_balance() {
        return user_balance;
    }

    public void setUser_balance(double user_balance) {
        this.user_balance = user_balance;
    }

    public double getEarning_ratio() {
        return earning_ratio;
    }

    public void setEarning_ratio(double earning_ratio) {
        this.earning_ratio = earning_ratio;
    }
}
