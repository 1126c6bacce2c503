/*
 * Configures Glide with a disk cache named glide_cache in the app's internal cache directory,
 * capped at 100 MiB. It also registers UrlStreamLoader.Factory so that UrlCacheKey models are
 * loaded as input streams.
 */
package com.jaydenxiao.common.glideUtil;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.GlideBuilder;

import java.io.InputStream;

/**
 * 配置七牛云图片加载
 *
 */
public class QiNiuModule implements com.bumptech.glide.module.GlideModule {
    public static final String diskCacheName = "glide_cache";

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // (1024 * 1024) * 100 is 104,857,600 bytes, the size cap for this cache.
        builder.setDiskCache(new InternalCacheDiskCacheFactory(
                context,
                diskCacheName,
                // 100M
                (1024 * 1024)*100));
    }

    @Override
    public void registerComponents(Context context, Glide registry) {
        registry.register(UrlCacheKey.class, InputStream.class, new UrlStreamLoader.Factory());
    }
}
