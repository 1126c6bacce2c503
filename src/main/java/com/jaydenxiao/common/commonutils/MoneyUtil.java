/*
 * Formats an amount of money as a string with two decimals.
 */
package com.jaydenxiao.common.commonutils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额格式化
 */
public class MoneyUtil {

    /**
     * 保留两位小数（四舍五入），不带千分位，如 50 -> "50.00"
     */
    public static String MoneyFomatWithTwoPoint(double money) {
        // BigDecimal.valueOf starts from the double's shortest decimal text, so 2.675 rounds half
        // up to 2.68 rather than 2.67.
        return BigDecimal.valueOf(money).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
