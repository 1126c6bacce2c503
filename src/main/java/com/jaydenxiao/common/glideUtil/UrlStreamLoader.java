package com.jaydenxiao.common.glideUtil;

import android.content.Context;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.stream.StreamModelLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.InputStream;

/**
 * The stream is fetched with the full URL. getId() answers with the base URL, so URLs that differ only
 * from "&e=" on give the same answer.
 */
public class UrlStreamLoader implements StreamModelLoader<UrlCacheKey> {
    @Override
    public  DataFetcher<InputStream> getResourceFetcher(final UrlCacheKey model, int width, int height) {
        //  处理url
        return new HttpUrlFetcher(new GlideUrl(model.getUrl())) {
            @Override
            public String getId() {
                // 重写此方法会影响缓存key来源
                return model.getBaseUrl();
            }
        };
    }

    /**
     * Holds no state. Each call returns a new loader, and teardown() has nothing to release.
     */
    public static class Factory implements ModelLoaderFactory<UrlCacheKey, InputStream> {
        @Override
        public ModelLoader<UrlCacheKey, InputStream> build(Context context, com.bumptech.glide.load.model.GenericLoaderFactory multiFactory) {
            return new UrlStreamLoader();
        }

        @Override
        public void teardown() {

        }
    }
}
