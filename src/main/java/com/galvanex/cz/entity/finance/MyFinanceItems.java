/*
 * Holds one finance record as a plain mutable bean. Every value lives in a private field and is
 * read and written only through its get/set pair, with no validation, conversion or derived
 * values. Whatever a setter receives is exactly what the getter later returns. Fields that are
 * never set keep Java defaults: 0 for the int fields, 0.0 for airate, and null for the String
 * fields and minimum_amount.
 */
package com.galvanex.cz.entity.finance;

/**
 * No constructor is declared, so Java supplies the public no-argument one, and every field starts
 * at its default until a setter runs.
 */
public class MyFinanceItems {

    private int id;
    private int sid;
    private int uid;
    private int ctime;
    private int utime;
    private int state;
    private int money_id;
    private int transfer_id;
    /**
     * invest_amount is an int while the other amounts below are Strings, so code that sums or
     * compares them must parse the String ones first; a null or unparsable String fails at that
     * point, not here.
     */
    private int invest_amount;
    private String transfer_amount;
    private String balance_amount;
    private String repay_amount;
    private String earning_amount;
    private String earning_balance;
    /**
     * The time fields are plain ints, so they hold values only up to 2147483647, and their type
     * carries no unit or zone.
     */
    private int pay_time;
    private int transfer_time;
    private int square_time;
    private int finish_time;
    private int order_id;
    private String remark;
    private String user_nickname;
    private String user_avatar;
    private String number;
    private int due_date;
    private int repay_day;
    /**
     * Stored as a double, so the value is subject to binary floating-point rounding; for example,
     * 0.1 is held only approximately.
     */
    private double airate;
    private String balance_days;
    private String invest_days;
    private int earning_days;
    private String repay_type;
    /**
     * Typed as Object, so it accepts any value including null; callers must check the runtime
     * type, for instance with instanceof, before treating it as a number or as text.
     */
    private Object minimum_amount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getCtime() {
        return ctime;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
    }

    public int getUtime() {
        return utime;
    }

    public void setUtime(int utime) {
        this.utime = utime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getMoney_id() {
        return money_id;
    }

    public void setMoney_id(int money_id) {
        this.money_id = money_id;
    }

    public int getTransfer_id() {
        return transfer_id;
    }

    public void setTransfer_id(int transfer_id) {
        this.transfer_id = transfer_id;
    }

    public int getInvest_amount() {
        return invest_amount;
    }

    /**
     * No range check is made, so zero or negative amounts are stored exactly as given.
     */
    public void setInvest_amount(int invest_amount) {
        this.invest_amount = invest_amount;
    }

    public String getTransfer_amount() {
        return transfer_amount;
    }

    public void setTransfer_amount(String transfer_amount) {
        this.transfer_amount = transfer_amount;
    }

    public String getBalance_amount() {
        return balance_amount;
    }

    public void setBalance_amount(String balance_amount) {
        this.balance_amount = balance_amount;
    }

    public String getRepay_amount() {
        return repay_amount;
    }

    public void setRepay_amount(String repay_amount) {
        this.repay_amount = repay_amount;
    }

    public String getEarning_amount() {
        return earning_amount;
    }

    public void setEarning_amount(String earning_amount) {
        this.earning_amount = earning_amount;
    }

    public String getEarning_balance() {
        return earning_balance;
    }

    public void setEarning_balance(String earning_balance) {
        this.earning_balance = earning_balance;
    }

    public int getPay_time() {
        return pay_time;
    }

    public void setPay_time(int pay_time) {
        this.pay_time = pay_time;
    }

    public int getTransfer_time() {
        return transfer_time;
    }

    public void setTransfer_time(int transfer_time) {
        this.transfer_time = transfer_time;
    }

    public int getSquare_time() {
        return square_time;
    }

    public void setSquare_time(int square_time) {
        this.square_time = square_time;
    }

    public int getFinish_time() {
        return finish_time;
    }

    public void setFinish_time(int finish_time) {
        this.finish_time = finish_time;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getDue_date() {
        return due_date;
    }

    public void setDue_date(int due_date) {
        this.due_date = due_date;
    }

    public int getRepay_day() {
        return repay_day;
    }

    public void setRepay_day(int repay_day) {
        this.repay_day = repay_day;
    }

    public double getAirate() {
        return airate;
    }

    /**
     * Any double is accepted, including NaN and infinities, since nothing checks the value.
     */
    public void setAirate(double airate) {
        this.airate = airate;
    }

    public String getBalance_days() {
        return balance_days;
    }

    public void setBalance_days(String balance_days) {
        this.balance_days = balance_days;
    }

    public String getInvest_days() {
        return invest_days;
    }

    /**
     * Day counts are Strings here (invest_days and balance_days) but earning_days is an int, so
     * mixed arithmetic across them needs parsing first.
     */
    public void setInvest_days(String invest_days) {
        this.invest_days = invest_days;
    }

    public int getEarning_days() {
        return earning_days;
    }

    public void setEarning_days(int earning_days) {
        this.earning_days = earning_days;
    }

    public String getRepay_type() {
        return repay_type;
    }

    public void setRepay_type(String repay_type) {
        this.repay_type = repay_type;
    }

    /**
     * Returns the stored reference unchanged; a caller that casts it without checking gets a
     * ClassCastException when the runtime type differs.
     */
    public Object getMinimum_amount() {
        return minimum_amount;
    }

    public void setMinimum_amount(Object minimum_amount) {
        this.minimum_amount = minimum_amount;
    }
}
