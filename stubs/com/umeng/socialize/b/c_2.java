package com.umeng.socialize.b;

/**
 * Stand-in for UMeng's platform ids (SHARE_MEDIA; UMeng's share SDK is not served by any registry
 * here) under the short name the share code uses. Only the platforms the app shares to.
 */
public enum c_2 {
    SINA, QQ, WEIXIN
}
