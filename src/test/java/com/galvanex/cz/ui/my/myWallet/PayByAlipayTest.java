/*
 * Tests the Alipay path of PayActivity on a points recharge order placed at the recharge screen's
 * default. It selects the Alipay option, presses pay, and checks the fail toast, that the pay
 * screen stays open, that the newest order stays at state 0, and that the user's points and
 * balance are unchanged.
 */
package com.galvanex.cz.ui.my.myWallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.RadioButton;

import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.Steps;
import com.galvanex.cz.ui.my.myPoints.PointsRechargeActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** PayActivity's Alipay path: the Alipay stand-in answers unpaid, so the order stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PayByAlipayTest {

    @Before
    public void setUp() throws Exception {
        Servers.start();
        Steps.login();
    }

    @After
    public void tearDown() {
        Servers.stop();
    }

    @Test
    public void alipayLeavesTheOrderUnpaidAndSaysSo() {
        // The user row and its points and balance are read before paying, to compare with after
        // the attempt.
        JsonObject user = Servers.api.store.find("user", u -> "13800000000".equals(u.get("phone").getAsString()));
        int points = user.get("points").getAsInt();
        String balance = user.get("balance").getAsString();
        PointsRechargeActivity recharge = Robolectric.buildActivity(PointsRechargeActivity.class).setup().get();
        recharge.findViewById(R.id.bt_immediately_pay).performClick();
        Servers.idle();
        PayActivity pay = Steps.follow(recharge, PayActivity.class);

        ((RadioButton) pay.findViewById(R.id.rb_1)).setChecked(true);
        pay.findViewById(R.id.bt_sure_pay).performClick();
        Servers.idle();

        // A failed payment keeps the pay screen open, so the user can choose another method.
        assertEquals(pay.getString(R.string.pay_fail), ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        List<JsonObject> orders = Servers.api.store.rows("order");
        assertEquals(0, orders.get(orders.size() - 1).get("state").getAsInt());
        // These compare against the row object read before paying, which must still hold the old
        // points and balance.
        assertEquals(points, user.get("points").getAsInt());
        assertEquals(balance, user.get("balance").getAsString());
    }
}
