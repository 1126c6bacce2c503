/*
 * Tests PayActivity on orders created from PointsRechargeActivity. orderPoints places an order,
 * either at the recharge screen's default or with typed points, and follows the pay screen it
 * starts. lastOrder reads the newest order row. The tests choose wallet, WeChat or no method, and
 * check the order state, the user's balance and points, and the toasts. One test delivers a WeChat
 * pay response through WXPayEntryActivity, and the pay screen's toast shows it was received.
 */
package com.galvanex.cz.ui.my.myWallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ToggleButton;

import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.Steps;
import com.galvanex.cz.ui.my.myPoints.PointsRechargeActivity;
import com.galvanex.cz.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    @Before
    public void setUp() throws Exception {
        Servers.start();
        Steps.login();
    }

    @After
    public void tearDown() {
        Servers.stop();
    }

    /**
     * Looks up the logged-in test account's row by its phone.
     */
    private static JsonObject user() {
        return Servers.api.store.find("user", u -> "13800000000".equals(u.get("phone").getAsString()));
    }

    /** Points recharge: the order is created from PointsRechargeActivity, then PayActivity opens as the app opens it. */
    private static PayActivity orderPoints(String typedPoints) {
        PointsRechargeActivity recharge = Robolectric.buildActivity(PointsRechargeActivity.class).setup().get();
        // null keeps the recharge screen's default choice; otherwise the toggle is turned off and
        // the typed points are used.
        if (typedPoints != null) {
            ((ToggleButton) recharge.findViewById(R.id.toggle_b)).setChecked(false);
            ((EditText) recharge.findViewById(R.id.et_money)).setText(typedPoints);
        }
        recharge.findViewById(R.id.bt_immediately_pay).performClick();
        // Creating the order is a request, and only after it finishes is PayActivity started.
        Servers.idle();
        return Steps.follow(recharge, PayActivity.class);
    }

    /**
     * The newest order is the last row, so this expects at least one order to exist.
     */
    private static JsonObject lastOrder() {
        return Servers.api.store.rows("order").get(Servers.api.store.rows("order").size() - 1);
    }

    @Test
    public void walletPaymentMarksTheOrderPaidAndLowersTheBalance() {
        // Balance and points are read before paying, so the assertions below can compare against
        // them.
        BigDecimal balance = new BigDecimal(user().get("balance").getAsString());
        int points = user().get("points").getAsInt();
        PayActivity pay = orderPoints(null);
        JsonObject order = lastOrder();
        RadioButton wallet = pay.findViewById(R.id.rb_0);
        assertEquals(View.VISIBLE, wallet.getVisibility());
        wallet.setChecked(true);
        pay.findViewById(R.id.bt_sure_pay).performClick();
        Servers.idle();

        // The order row was fetched before paying, so this reads the state the server wrote into
        // that same row object.
        assertEquals(1, order.get("state").getAsInt());
        BigDecimal amount = new BigDecimal(order.get("amount").getAsString());
        // For example, a balance of 100 and an amount of 30 must leave 70; compareTo ignores
        // scale.
        assertEquals(0, balance.subtract(amount).compareTo(new BigDecimal(user().get("balance").getAsString())));
        // Paying adds the order's quantity to the user's points.
        assertEquals(points + order.get("quantity").getAsInt(), user().get("points").getAsInt());
        assertTrue(pay.isFinishing());
    }

    @Test
    public void weChatPaymentWithoutWeChatSaysPayFailedAndLeavesTheOrderUnpaid() {
        PayActivity pay = orderPoints(null);
        ((RadioButton) pay.findViewById(R.id.rb_2)).setChecked(true);
        // With WeChat not installed under the test runtime, the payment cannot start, and the
        // order stays at state 0.
        pay.findViewById(R.id.bt_sure_pay).performClick();
        Servers.idle();
        assertEquals(pay.getString(R.string.pay_fail), ShadowToast.getTextOfLatestToast());
        assertEquals(0, lastOrder().get("state").getAsInt());
    }

    /** WeChat opens WXPayEntryActivity with its pay answer (as its SDK builds the intent); the pay screen hears it. */
    @Test
    public void weChatsPayAnswerReachesThePayScreen() {
        PayActivity pay = orderPoints(null);
        PayResp resp = new PayResp();
        // In the WeChat SDK, -2 is the user-cancel code, which the pay screen reports as a
        // cancelled payment.
        resp.errCode = -2;
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        Intent intent = new Intent().putExtras(answer).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_sdkVersion", 1).putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(null, 1, "com.tencent.mm"));
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
        // Drains the work started by the entry screen before the toast is read.
        Servers.idle();
        assertTrue(entry.isFinishing());
        assertEquals(pay.getString(R.string.pay_cancel), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void walletOfferedOnlyWhenItCoversTheAmountAndAMethodMustBeChosen() {
        // Types one more than the balance's whole part, for example 89 for a balance of 88.50, so
        // the order costs more than the wallet holds.
        PayActivity pay = orderPoints(String.valueOf(new BigDecimal(user().get("balance").getAsString()).intValue() + 1));
        assertEquals(View.GONE, pay.findViewById(R.id.rb_0).getVisibility());
        pay.findViewById(R.id.bt_sure_pay).performClick();
        Servers.idle();
        // With the wallet hidden and nothing chosen, pressing pay only asks for a method and
        // leaves the order unpaid.
        assertEquals(pay.getString(R.string.please_select_pay), ShadowToast.getTextOfLatestToast());
        assertEquals(0, lastOrder().get("state").getAsInt());
    }
}
