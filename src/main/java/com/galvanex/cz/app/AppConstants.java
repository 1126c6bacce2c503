package com.galvanex.cz.app;

import com.jaydenxiao.common.baseapp.BaseApplication;

public class AppConstants {

    /**
     * The WebView's own disk cache folder under the app's cache; the settings screen counts and
     * clears it.
     */
    public static final String WEBVIEW_CACHE_PATH =
            BaseApplication.a().getCacheDir().getAbsolutePath() + "/WebView";
}
