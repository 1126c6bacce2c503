package com.galvanex.cz.wxapi;

/**
 * Stand-in for the app's WeChat pay result (what WeChat's pay callback screen posts as the
 * "wx_pay_result" event; WeChat pay can't be had here). errCode 0 paid, -1 error (errStr tells
 * why), -2 cancelled by the user. Nothing in the app starts WeChat pay or posts this event, so
 * nothing in the app makes one; the constructor is for this package (tests included) only.
 */
public class WxPayResponse {

    private final int errCode;
    private final String errStr;

    WxPayResponse(int errCode, String errStr) {
        this.errCode = errCode;
        this.errStr = errStr;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrStr() {
        return errStr;
    }
}
