package com.galvanex.cz.wxapi;

/**
 * WeChat's pay result, which WXPayEntryActivity posts as the "wx_pay_result" event for the pay
 * screen. errCode 0 paid, -1 error (errStr tells why), -2 cancelled by the user.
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
