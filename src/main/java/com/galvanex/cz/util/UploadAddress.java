/*
 * Each method reads the cz.upload.url system property on every call and returns the caller's
 * default when it is unset. When the property is set, zone, useHttps and fileBaseUrl all derive
 * the upload host, the scheme and the file address prefix from that one value.
 */
package com.galvanex.cz.util;

import com.qiniu.android.collect.Config;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.common.Zone;

/**
 * 七牛上传的地址。设置 cz.upload.url（系统属性，如本机替身上传服务器的 http://127.0.0.1:PORT）时，
 * 上传和上传后的文件地址都指向它，七牛 SDK 的上传统计（发往七牛自己的主机）也关掉；未设置时用代码原来的区域、https 和 CDN 地址。
 */
public class UploadAddress
{
    /** 上传区域：设置了 cz.upload.url 时是只含这个主机的 FixedZone。 */
    public static Zone zone(Zone defaultZone)
    {
        String url = System.getProperty("cz.upload.url");
        if (url == null)
            return defaultZone;
        // This side effect happens only inside zone. The Qiniu SDK's statistics stay on unless
        // zone is called while the property is set.
        Config.isRecord = false;
        Config.isUpload = false;
        // Strips a leading http or https scheme and any trailing slashes, and keeps whatever is
        // left as the single host.
        return new FixedZone(new String[]{url.replaceFirst("^https?://", "").replaceFirst("/+$", "")});
    }

    /** 是否用 https 上传：设置了 cz.upload.url 时看它的协议。 */
    public static boolean useHttps(boolean defaultHttps)
    {
        String url = System.getProperty("cz.upload.url");
        return url == null ? defaultHttps : url.startsWith("https://");
    }

    /** 上传后文件地址的前缀（以 / 结尾）。 */
    public static String fileBaseUrl(String defaultUrl)
    {
        String url = System.getProperty("cz.upload.url");
        // Trailing slashes collapse to exactly one, so a value ending in no slash or in several
        // slashes gives the same prefix.
        return url == null ? defaultUrl : url.replaceFirst("/+$", "") + "/";
    }
}
