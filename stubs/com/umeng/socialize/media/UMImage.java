package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for UMeng's shared picture (UMImage; UMeng's share SDK is not served by any registry
 * here): a picture given by its URL.
 */
public class UMImage {

    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
