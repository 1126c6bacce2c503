package com.galvanex.cz.entity.common;

/**
 * The current user's account: balance (money, as text) and points.
 */
public class UserResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String balance;
        private int points;

        public String getBalance() {
            return balance;
        }

        public int getPoints() {
            return points;
        }
    }
}
