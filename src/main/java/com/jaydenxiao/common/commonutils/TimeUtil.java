/*
 * Formats timestamps with SimpleDateFormat in the device's default time zone. Server values given
 * in seconds are converted to milliseconds first.
 */
package com.jaydenxiao.common.commonutils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class TimeUtil {
    public static String dateFormatYMD = "yyyy-MM-dd";
    public static String dateFormatYMDHMS = "yyyy-MM-dd HH:mm:ss";

    /**
     * 格式化服务器时间戳（单位：秒）
     */
    public static String formatData(String pattern, long seconds) {
        // Multiplying by 1000 turns seconds into milliseconds, so 1 becomes 1000. A value already
        // in milliseconds would land far in the future.
        return formatDataForJava(pattern, seconds * 1000);
    }

    /**
     * 格式化 Java 时间（单位：毫秒）
     */
    public static String formatDataForJava(String pattern, long millis) {
        // SimpleDateFormat is not thread-safe, and creating one per call keeps callers on
        // different threads apart.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * 当前时间，单位：毫秒
     */
    public static long getCurrentTimestamp() {
        return System.currentTimeMillis();
    }
}
