package com.jaydenxiao.common.alipay;

import java.util.Map;

/**
 * Stand-in for the common module's Alipay result (the Alipay service can't be reached here): the
 * result map of a payment read by key. resultStatus "9000" means paid.
 */
public class AlipayResult {

    private final String resultStatus;
    private final String result;

    public AlipayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
