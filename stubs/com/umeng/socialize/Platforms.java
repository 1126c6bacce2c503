package com.umeng.socialize;

/**
 * Part of the stand-in for UMeng's share SDK (not served by any registry here): what the share
 * board and the sign-in dialog show for a platform, and the platform's app that a share goes to.
 * Platforms are named as their ids' name() ("WEIXIN", "QQ", "SINA").
 */
class Platforms {

    static String label(String platform) {
        switch (platform) {
            case "WEIXIN":
                return "微信";
            case "QQ":
                return "QQ";
            case "SINA":
                return "新浪微博";
            default:
                return platform;
        }
    }

    static String appPackage(String platform) {
        switch (platform) {
            case "WEIXIN":
                return "com.tencent.mm";
            case "QQ":
                return "com.tencent.mobileqq";
            case "SINA":
                return "com.sina.weibo";
            default:
                return null;
        }
    }
}
