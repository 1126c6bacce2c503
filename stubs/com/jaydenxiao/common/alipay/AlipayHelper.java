package com.jaydenxiao.common.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the common module's Alipay payment (it hands the server-signed order string to the
 * Alipay SDK and app, which can't be had here). A stand-in: no payment is ever made, and every
 * payment answers unpaid, resultStatus "4000" (订单支付失败). The answer comes from the package's
 * Payer; the only one in the app is UNPAID (tests in this package may put another in its place).
 */
public class AlipayHelper {

    /** Pays an order string and gives back Alipay's result map. */
    interface Payer {
        Map<String, String> pay(String orderString);
    }

    static final Payer UNPAID = new Payer() {
        @Override
        public Map<String, String> pay(String orderString) {
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "4000");
            result.put("result", "");
            result.put("memo", "无法连接支付宝，订单未支付");
            return result;
        }
    };

    static Payer payer = UNPAID;

    /** Runs the payment of the order string; the callback gets the result map on the main thread. */
    public static void pay(Activity activity, String orderString, final AlipayCallback callback) {
        final Map<String, String> result = payer.pay(orderString);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(result);
            }
        });
    }
}
