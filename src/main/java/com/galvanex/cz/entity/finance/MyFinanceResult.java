/*
 * Carries three finance totals as Strings through plain get/set pairs, with no parsing or
 * arithmetic; each value comes back exactly as it was set, and is null until set.
 */
package com.galvanex.cz.entity.finance;

public class MyFinanceResult {

    /**
     * Held as a String here, whereas MyFinanceItems stores invest_amount as an int, so copying a
     * value between the two needs a conversion.
     */
    private String invest_amount;
    private String earning_amount;
    private String earning_balance;

    public String getInvest_amount() {
        return invest_amount;
    }

    public void setInvest_amount(String invest_amount) {
        this.invest_amount = invest_amount;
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
}
