package com.umeng.socialize;

/**
 * Stand-in for UMeng's share SDK settings (UMeng's share SDK is not served by any registry here).
 * Whether sign-in asks the user to authorize each time the user's profile is fetched.
 */
public class UMShareConfig {

    boolean needAuthOnGetUserInfo;

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
        return this;
    }
}
