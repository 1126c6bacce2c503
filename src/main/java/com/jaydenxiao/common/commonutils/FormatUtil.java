/*
 * Null-safe string checks. String.matches must match the whole string, so the patterns need no
 * anchors.
 */
package com.jaydenxiao.common.commonutils;

/**
 * 字符串格式校验
 */
public class FormatUtil {

    /**
     * null 或 "" 为空
     */
    public static boolean stringIsEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 大陆手机号：1 开头的 11 位数字
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("1\\d{10}");
    }

    /**
     * 全部为数字（不校验长度）
     */
    public static boolean isNumeric(String str) {
        return str != null && str.matches("\\d+");
    }
}
