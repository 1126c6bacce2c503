/*
 * Thin wrappers over android.util.Log that write info and debug lines under one shared tag. The
 * varargs form builds its text with String.format.
 */
package com.jaydenxiao.common.commonutils;

import android.util.Log;

/**
 * 日志
 */
public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void logi(String msg) {
        Log.i(TAG, msg);
    }

    public static void logi(String format, Object... args) {
        Log.i(TAG, String.format(format, args));
    }

    public static void logd(String msg) {
        Log.d(TAG, msg);
    }
}
