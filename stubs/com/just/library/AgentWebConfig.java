// Stand-in for the AgentWeb library (com.just.library), which no registry here serves.
package com.just.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.io.File;

/**
 * Stand-in for AgentWeb's AgentWebConfig (com.just.library, not served by any registry here): the
 * web pages' disk cache.
 */
public class AgentWebConfig {

    /** the folder of the web pages' cache, under the app's cache folder */
    public static String getCachePath(Context context) {
        return context.getCacheDir().getAbsolutePath() + "/agentweb-cache";
    }

    /**
     * Deletes what that folder holds and has the WebView drop its own disk cache (on the main
     * thread, where a WebView must be made).
     */
    public static void clearDiskCache(final Context context) {
        deleteContents(new File(getCachePath(context)));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                WebView webView = new WebView(context);
                webView.clearCache(true);
                webView.destroy();
            }
        });
    }

    private static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            deleteContents(file);
            file.delete();
        }
    }
}
