/*
 * Wraps an image URL, replacing an empty one with "errorUrl". getBaseUrl cuts everything from
 * "&e=" on, e.g. "img?v=1&e=5&t=k" becomes "img?v=1".
 */
package com.jaydenxiao.common.glideUtil;

import com.jaydenxiao.common.commonutils.FormatUtil;

public class UrlCacheKey {
    private final String url;

    public UrlCacheKey(String url) {
        if (FormatUtil.stringIsEmpty(url))
            this.url = "errorUrl";
        else
            this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getBaseUrl() {
        // 如果url特殊处理 返回不带token的url
        return url.contains("&e=") ? url.substring(0, url.indexOf("&e=")) : url;
    }
}
