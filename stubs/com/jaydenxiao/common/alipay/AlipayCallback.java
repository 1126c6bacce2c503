package com.jaydenxiao.common.alipay;

import java.util.Map;

/**
 * Stand-in for the common module's Alipay result callback (the Alipay service can't be reached
 * here). Gets the payment's result map (keys resultStatus, result, memo) on the main thread.
 */
public interface AlipayCallback {
    void onResult(Map<String, String> result);
}
