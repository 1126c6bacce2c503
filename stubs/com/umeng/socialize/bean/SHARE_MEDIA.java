package com.umeng.socialize.bean;

/**
 * Stand-in for UMeng's platform ids (com.umeng.socialize.bean.SHARE_MEDIA; UMeng's share SDK is not
 * served by any registry here), as third-party sign-in and sharing name them. Only the platforms the
 * app signs in with and shares to.
 */
public enum SHARE_MEDIA {
    WEIXIN, QQ, SINA
}
