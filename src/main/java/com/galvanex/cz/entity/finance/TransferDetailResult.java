/*
 * Wraps a transfer record: the outer object pairs an int version with one DataBean, and DataBean
 * holds the record's fields as a plain mutable bean. Readers go through getData() first, and it
 * stays null until setData runs, so a chained call like getData().getId() throws
 * NullPointerException on a result whose data was never filled. Neither class derives, validates
 * or converts values; each getter returns what its setter last stored, or the Java default.
 */
package com.galvanex.cz.entity.finance;

public class TransferDetailResult {

    /**
     * A single record, not a list; setData replaces the whole reference, and the wrapper keeps no
     * copy of earlier data.
     */
    private DataBean data;
    /**
     * Defaults to 0 when never set; nothing in this class compares or checks it.
     */
    private int version;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Static nested, so it can be created with new TransferDetailResult.DataBean() without an
     * outer instance, and it holds no link back to the wrapper.
     */
    public static class DataBean {

        private int id;
        private int sid;
        private int uid;
        private int ctime;
        private int utime;
        private int state;
        private int money_id;
        private int share_id;
        /**
         * transfer_amount is an int here while MyFinanceItems keeps transfer_amount as a String,
         * so moving values between the two types needs parsing or formatting.
         */
        private int transfer_amount;
        /**
         * balance_amount and frozen_amount are Strings, unlike the int amounts in this class, so
         * arithmetic across them must first parse these and handle null.
         */
        private String balance_amount;
        private String frozen_amount;
        private int sold_out_time;
        private String remark;
        /**
         * airate is a double, and any value including NaN is stored as given.
         */
        private double airate;
        private int due_date;
        private int repay_day;
        private String repay_type;
        /**
         * Typed as Object, so any value or null can be stored; callers must check the runtime type
         * before casting.
         */
        private Object minimum_amount;
        private String number;
        private String balance_days;
        private String earning_balance;

        /**
         * These three ints are stored independently, and no method derives them from
         * transfer_amount or balance_amount. Setting an amount leaves its companion unchanged:
         * setTransfer_amount(500), for example, keeps transfer_amount_friendly at whatever it was
         * before.
         */
        private int transfer_amount_friendly;
        private int available_balance;
        private int balance_amount_friendly;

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

        public int getShare_id() {
            return share_id;
        }

        public void setShare_id(int share_id) {
            this.share_id = share_id;
        }

        public int getTransfer_amount() {
            return transfer_amount;
        }

        public void setTransfer_amount(int transfer_amount) {
            this.transfer_amount = transfer_amount;
        }

        public String getBalance_amount() {
            return balance_amount;
        }

        public void setBalance_amount(String balance_amount) {
            this.balance_amount = balance_amount;
        }

        public String getFrozen_amount() {
            return frozen_amount;
        }

        public void setFrozen_amount(String frozen_amount) {
            this.frozen_amount = frozen_amount;
        }

        public int getSold_out_time() {
            return sold_out_time;
        }

        public void setSold_out_time(int sold_out_time) {
            this.sold_out_time = sold_out_time;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public double getAirate() {
            return airate;
        }

        public void setAirate(double airate) {
            this.airate = airate;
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

        public String getRepay_type() {
            return repay_type;
        }

        public void setRepay_type(String repay_type) {
            this.repay_type = repay_type;
        }

        public Object getMinimum_amount() {
            return minimum_amount;
        }

        public void setMinimum_amount(Object minimum_amount) {
            this.minimum_amount = minimum_amount;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getBalance_days() {
            return balance_days;
        }

        public void setBalance_days(String balance_days) {
            this.balance_days = balance_days;
        }

        public String getEarning_balance() {
            return earning_balance;
        }

        public void setEarning_balance(String earning_balance) {
            this.earning_balance = earning_balance;
        }

        /**
         * Returns only the stored value; it is not recalculated from transfer_amount on each call.
         */
        public int getTransfer_amount_friendly() {
            return transfer_amount_friendly;
        }

        public void setTransfer_amount_friendly(int transfer_amount_friendly) {
            this.transfer_amount_friendly = transfer_amount_friendly;
        }

        public int getAvailable_balance() {
            return available_balance;
        }

        public void setAvailable_balance(int available_balance) {
            this.available_balance = available_balance;
        }

        public int getBalance_amount_friendly() {
            return balance_amount_friendly;
        }

        public void setBalance_amount_friendly(int balance_amount_friendly) {
            this.balance_amount_friendly = balance_amount_friendly;
        }
    }
}
