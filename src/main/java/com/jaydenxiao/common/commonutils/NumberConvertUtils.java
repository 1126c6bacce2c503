/*
 * Parsers that return 0 instead of throwing.
 */
package com.jaydenxiao.common.commonutils;

/**
 * 字符串转数字，null、空串或非法内容返回 0
 */
public class NumberConvertUtils {

    public static double String2Double(String str) {
        try {
            // parseDouble trims whitespace itself. A null input throws NullPointerException, which
            // is caught here just like a parse error.
            return Double.parseDouble(str);
        } catch (Exception e) {
            return 0;
        }
    }

    public static int String2Int(String str) {
        try {
            // trim() is needed because Integer.parseInt rejects spaces. Out-of-range text such as
            // 3000000000 also falls back to 0.
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static long String2Long(String str) {
        try {
            return Long.parseLong(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
