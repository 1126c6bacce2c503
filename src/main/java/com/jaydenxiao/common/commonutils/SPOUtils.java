/*
 * Typed access to a private SharedPreferences file of its own, separate from the one SPUtils uses.
 * Missing keys read as 0, as the empty string, or as the caller's default.
 */
package com.jaydenxiao.common.commonutils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jaydenxiao.common.baseapp.BaseApplication;

/**
 * 服务器同步的数据（版本标记、统计数字），清除缓存时整体清空
 */
public class SPOUtils {
    private static final String FILE_NAME = "server_data";

    private static SharedPreferences sp() {
        return BaseApplication.a().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static int getSharedIntData(String key) {
        return getSharedIntData(key, 0);
    }

    public static int getSharedIntData(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void setSharedIntData(String key, int value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // this sees the new value.
        sp().edit().putInt(key, value).apply();
    }

    public static String getSharedStringData(String key) {
        return sp().getString(key, "");
    }

    public static void setSharedStringData(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static void clear() {
        // commit blocks until the file is written, so the cleared state is on disk when this
        // returns.
        sp().edit().clear().commit();
    }
}
