/*
 * A lazily created singleton that gives the path of the app_cache folder inside the app's cache
 * directory. The folder itself is not created here.
 */
package com.jaydenxiao.common.cache;

import android.content.Context;

import com.jaydenxiao.common.commonutils.FileUtil;

import java.io.File;

/**
 * 框架自己的文件缓存目录（如压缩后的图片），"清除缓存"时统计并删除
 */
public class CacheManager {
    private static CacheManager instance;
    private final String cachePath;

    private CacheManager(Context context) {
        // Uses the application context, so the singleton holds no activity. The context passed to
        // later getInstance calls is ignored.
        cachePath = new File(context.getApplicationContext().getCacheDir(), "app_cache").getAbsolutePath();
    }

    public static synchronized CacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new CacheManager(context);
        }
        return instance;
    }

    public String getCachePath() {
        return cachePath;
    }

    /**
     * 删除缓存目录，删除后不存在即返回 true
     */
    public static boolean clear(Context context) {
        return FileUtil.deleteDirectory(getInstance(context).getCachePath());
    }
}
