/*
 * Builds and caches one Retrofit service and OkHttp client per server index, with ServerAddress
 * turning the index into a base URL. getService and getHttpClient both look the index up in the
 * shared INSTANCES map and construct an ApiManager on first use, so the service and client for one
 * index always come from the same instance. Each client appends the session token to the request
 * URL when the user is logged in, adds a JSON content type, logs bodies with the token masked, and
 * keeps a 100 MiB disk cache. A network interceptor writes the request's Cache-Control onto the
 * response, and the cacheControl helpers give callers that value: fetch fresh when online (and,
 * with a flag, only when ServerFlags reports an update), otherwise read the cache only.
 */
package com.galvanex.cz.api;

import android.support.annotation.NonNull;
import android.util.Log;
import android.util.SparseArray;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.Retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.commonutils.NetWorkUtils;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.util.ServerFlags;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class ApiManager {

    /**
     * Passed to the OkHttp builder in milliseconds: 40 s to read, 20 s to connect.
     */
    public static final int READ_TIMEOUT_MS = 40000;
    public static final int CONNECT_TIMEOUT_MS = 20000;

    public Retrofit retrofit;

    public ApiService service;
    public OkHttpClient httpClient;

    /**
     * Integer.MAX_VALUE widened to long, so the cache-only directive accepts a stored response of
     * any age.
     */
    private static final long MAX_STALE_SECONDS = Integer.MAX_VALUE;
    private static final String CACHE_ONLY_HEADER = "only-if-cached, max-stale=" + MAX_STALE_SECONDS;
    private static final String NO_CACHE_HEADER = "max-age=0";

    /**
     * Managers keyed by server index, filled lazily by getService and getHttpClient; nothing here
     * removes an entry, so each index keeps one client and cache for the process.
     */
    private static SparseArray<ApiManager> INSTANCES = new SparseArray<>(1);

    private final Interceptor onlineCacheInterceptor = new Interceptor()
    {
        @Override
        public Response intercept(Chain chain)
                throws IOException
        {
            Request originalRequest = chain.request();
            String originalHeaders = originalRequest.cacheControl().toString();

            Response originalResponse = chain.proceed(originalRequest);
            return NetWorkUtils.isNetConnected(BaseApplication.a()) ?
                    originalResponse.newBuilder()
                            .header("Cache-Control", originalHeaders)
                            .removeHeader("Pragma")
                            .build()
                    :
                    originalResponse.newBuilder()
                            .header("Cache-Control", "public, " + CACHE_ONLY_HEADER)
                            .removeHeader("Pragma").build();
        }
    };

    private final Interceptor cacheControlInterceptor = new Interceptor()
    {
        @Override
        public Response intercept(Chain chain)
                throws IOException
        {
            Request originalRequest = chain.request();
            String originalHeaders = originalRequest.cacheControl().toString();

            Response originalResponse = chain.proceed(originalRequest);
            return originalResponse.newBuilder()
                    .header("Cache-Control", originalHeaders)
                    .removeHeader("Pragma").build();
        }
    };

    /**
     * Added first, so every later interceptor, the cache and the network see the URL with the
     * token; because the token is in the URL, it is also part of the cache key.
     */
    private final Interceptor tokenInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain)
                throws IOException
        {
            Request req = chain.request();
            return chain.proceed(attachToken(req));
        }
    };

    private ApiManager(int address)
    {
        // Sends OkHttp output to Logcat under the tag OkHttp; the regex masks everything after
        // token= up to the next & or whitespace, e.g. ?token=abc&id=3 becomes ?token=***&id=3.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // keep the session token out of the log
                Log.d("OkHttp", message.replaceAll("token=[^&\\s]*", "token=***"));
            }
        });

        // BODY logs request and response lines, headers and full bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        File httpCacheDirectory = new File(BaseApplication.a().getCacheDir(), "okhttp_cache");
        // 100 * 1024 * 1024 = 104,857,600 bytes of disk cache in the app's cache directory.
        Cache cache = new Cache(httpCacheDirectory, 100 * 1024 * 1024);

        Interceptor requestInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain)
                    throws IOException
            {
                Request.Builder builder = chain.request().newBuilder()
                        .addHeader("Content-Type", "application/json");
                return chain.proceed(builder.build());
            }
        };

        // Application interceptors run in the order added, token then Content-Type then logging,
        // so the logger sees the final URL and headers; the Cache-Control rewrite is a network
        // interceptor and runs only for responses fetched from the network, not for cache hits.
        httpClient = new OkHttpClient.Builder()
                .readTimeout(READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .connectTimeout(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .addInterceptor(tokenInterceptor)
                .addNetworkInterceptor(cacheControlInterceptor)
                .addInterceptor(requestInterceptor)
                .addInterceptor(loggingInterceptor)
                .cache(cache)
                .build();

        // Dates use a literal T between date and time and a numeric zone offset; serializeNulls
        // keeps null fields in request JSON instead of dropping them.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .serializeNulls()
                .create();

        // Rx calls subscribe on the io scheduler by default, so callers only choose where results
        // are observed.
        retrofit = new Retrofit.Builder()
                .client(httpClient)
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(rx.schedulers.Schedulers.io()))
                .baseUrl(ServerAddress.getUrl(address))
                .build();

        service = retrofit.create(ApiService.class);
    }

    /**
     * Creates the manager for this index on first call and returns its service from then on; index
     * 0 is the primary address and 1 the backup.
     */
    public static ApiService getService(int address)
    {
        ApiManager manager = INSTANCES.get(address);
        if (manager == null)
        {
            manager = new ApiManager(address);
            INSTANCES.put(address, manager);
        }
        return manager.service;
    }

    public static ApiService getService()
    {
        return getService(0);
    }

    public static OkHttpClient getHttpClient()
    {
        return getHttpClient(0);
    }

    /**
     * Uses the same map as getService, so this is the client behind the service for the same
     * index.
     */
    public static OkHttpClient getHttpClient(int address)
    {
        ApiManager manager = INSTANCES.get(address);
        if (manager == null)
        {
            manager = new ApiManager(address);
            INSTANCES.put(address, manager);
        }
        return manager.httpClient;
    }

    @NonNull
    public static String cacheControl()
    {
        // Online, max-age=0 makes OkHttp revalidate with the network; offline, only-if-cached with
        // the huge max-stale serves any stored copy, and OkHttp answers 504 when nothing is
        // stored.
        return NetWorkUtils.isNetConnected(BaseApplication.a()) ? NO_CACHE_HEADER : CACHE_ONLY_HEADER;
    }

    public static String cacheControl(String flag)
    {
        // Offline always reads the cache; online, the network is used only when the server stamp
        // for this flag is newer, e.g. server 5 against local 3 gives max-age=0, while equal
        // stamps give cache-only.
        if (!NetWorkUtils.isNetConnected(BaseApplication.a()))
            return CACHE_ONLY_HEADER;

        return !ServerFlags.hasServerUpdate(flag) ? CACHE_ONLY_HEADER : NO_CACHE_HEADER;
    }


    /**
     * Logged out, the request goes on unchanged; logged in, it is rebuilt with the same method and
     * body and a URL whose token parameter is set, replacing any existing one, to the stored token
     * taken as already encoded.
     */
    private Request attachToken(Request req)
    {
        if (!AppApplication.getInstance().isLoggedIn())
            return req;

        HttpUrl.Builder builder = req.url().newBuilder()
                .setEncodedQueryParameter("token", AppApplication.getInstance().getToken());

        return req.newBuilder().method(req.method(), req.body())
                .url(builder.build())
                .build();
    }
}
