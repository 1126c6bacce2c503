/*
 * Typed get/set pairs over a private SharedPreferences file that is separate from the one SPOUtils
 * uses. Every write uses apply. Missing keys read as the empty string or 0, or as the caller's
 * default for booleans and for the two-argument string read.
 */
package com.jaydenxiao.common.commonutils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jaydenxiao.common.baseapp.BaseApplication;

/**
 * 应用配置（用户信息、引导标记、服务器配置项等），清除缓存时保留
 */
public class SPUtils {
    private static final String FILE_NAME = "app_config";

    /**
     * Within a process, getSharedPreferences returns the same cached instance for a given name, so
     * fetching it on every access does not reload the file.
     */
    private static SharedPreferences sp() {
        return BaseApplication.a().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getSharedStringData(String key) {
        return getSharedStringData(key, "");
    }

    public static String getSharedStringData(String key, String defValue) {
        // If a value stored under this key has another type, for example an int, getString throws
        // ClassCastException. The same holds for the other typed getters.
        return sp().getString(key, defValue);
    }

    public static void setSharedStringData(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static int getSharedIntData(String key) {
        return sp().getInt(key, 0);
    }

    public static void setSharedIntData(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static long getSharedlongData(String key) {
        return sp().getLong(key, 0);
    }

    public static void setSharedlongData(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public static boolean getSharedBooleanDataByDefault(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void setSharedBooleanData(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
