package com.jaydenxiao.common.glideUtil;

import android.content.Context;

import com.bumptech.glide.load.a.c_2;
import com.bumptech.glide.load.a.g;
import com.bumptech.glide.load.c.b.f;
import com.bumptech.glide.load.c.d;
import com.bumptech.glide.load.c.l;
import com.bumptech.glide.load.c.m;

import java.io.InputStream;

/**
 * The stream is fetched with the full URL. b() answers with the base URL, so URLs that differ only
 * from "&e=" on give the same answer.
 */
public class UrlStreamLoader implements f<UrlCacheKey> {
    @Override
    public  c_2<InputStream> a(final UrlCacheKey model, int width, int height) {
        //  处理url
        return new g(new d(model.getUrl())) {
            @Override
            public String b() {
                // 重写此方法会影响缓存key来源
                return model.getBaseUrl();
            }
        };
    }

    /**
     * Holds no state. Each call returns a new loader, and a() has nothing to release.
     */
    public static class Factory implements m<UrlCacheKey, InputStream> {
        @Override
        public l<UrlCacheKey, InputStream> a(Context context, com.bumptech.glide.load.c.c_2 multiFactory) {
            return new UrlStreamLoader();
        }

        @Override
        public void a() {

        }
    }
}
