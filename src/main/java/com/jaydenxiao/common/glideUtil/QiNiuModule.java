package com.jaydenxiao.common.glideUtil;

import android.content.Context;

import com.bumptech.glide.l;
import com.bumptech.glide.load.b.b.g;
import com.bumptech.glide.m;

import java.io.InputStream;

/**
 * 配置七牛云图片加载
 *
 */
public class QiNiuModule implements com.bumptech.glide.e.a_2 {
    /**
     * 1024 * 1024 * 100 = 104857600, the 100M noted below.
     */
    public static final String diskCacheName = "glide_cache";

    @Override
    public void a(Context context, m builder) {
        builder.a(new g(
                context,
                diskCacheName,
                // 100M
                (1024 * 1024)*100));
    }

    @Override
    public void a(Context context, l registry) {
        registry.a(UrlCacheKey.class, InputStream.class, new UrlStreamLoader.Factory());
    }
}
