package com.umeng.socialize;

import com.umeng.socialize.b.c_2;

/**
 * Stand-in for UMeng's share listener (UMeng's share SDK is not served by any registry here).
 * onStart comes first, then exactly one of onResult, onError and onCancel.
 */
public interface UMShareListener {
    void onStart(c_2 platform);

    void onResult(c_2 platform);

    void onError(c_2 platform, Throwable t);

    void onCancel(c_2 platform);
}
