/*
 * Robolectric tests that log in on the My tab and then open the points screen, its exchange list,
 * its history and the points recharge. Each check compares the screen with Servers.api.store.
 * Store rows such as user and gift objects are held across actions, and the tests expect their
 * values to change when the server spends points or stock. When an inner screen closes, the points
 * screen is restarted and started by hand so that it reloads the balance. exchangeScreen leads
 * from the points screen to one gift's exchange form.
 */
package com.galvanex.cz.ui.my;

import static com.galvanex.cz.Steps.follow;
import static com.galvanex.cz.Steps.press;
import static com.galvanex.cz.ui.my.MySteps.rowTexts;
import static com.galvanex.cz.Steps.text;
import static com.galvanex.cz.ui.my.MySteps.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.test.platform.app.InstrumentationRegistry;

import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.ui.my.myPoints.MyPointsActivity;
import com.galvanex.cz.ui.my.myPoints.PointsExchangeActivity;
import com.galvanex.cz.ui.my.myPoints.PointsExchangeListActivity;
import com.galvanex.cz.ui.my.myPoints.PointsListActivity;
import com.galvanex.cz.ui.my.myPoints.PointsRechargeActivity;
import com.galvanex.cz.ui.my.myWallet.PayActivity;
import com.galvanex.cz.ui.other.MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Points balance and history, exchanging points for gifts, the recharge form's checks and a paid recharge. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {

    @Before
    public void setUp() throws Exception {
        Servers.start();
    }

    @After
    public void tearDown() {
        AppApplication.getInstance().logout();
        Servers.stop();
    }

    /**
     * Reads the gift row from the store; the tests read it again after each action to see the
     * changed stock.
     */
    private static JsonObject gift(int id) {
        return Servers.api.store.get("point_gift", id);
    }

    /** Opens the exchange screen of a gift from the exchange list. */
    private static PointsExchangeActivity exchangeScreen(MyPointsActivity points, int giftId) throws Exception {
        press(points, R.id.rel_points_exchange);
        PointsExchangeListActivity list = follow(points, PointsExchangeListActivity.class);
        // Waits until every gift in the store has its exchange button on screen.
        Servers.idleUntil(() -> views(list, R.id.bt_exchange).size() == Servers.api.store.rows("point_gift").size());
        // The first tv_title is the toolbar's.
        int row = rowTexts(list, R.id.tv_title).indexOf(gift(giftId).get("name").getAsString()) - 1;
        views(list, R.id.bt_exchange).get(row).performClick();
        Servers.idle();
        PointsExchangeActivity exchange = follow(list, PointsExchangeActivity.class);
        // The form must show the gift's price in points.
        assertEquals(gift(giftId).get("point_amount").getAsString(), text(exchange, R.id.tv_need_points));
        return exchange;
    }

    /**
     * Clicks the third child of the add_sub stepper as many times as asked.
     */
    private static void add(PointsExchangeActivity exchange, int times) {
        ViewGroup stepper = exchange.findViewById(R.id.add_sub);
        for (int i = 0; i < times; i++) {
            stepper.getChildAt(2).performClick();
        }
    }

    @Test
    public void balanceThenExchangeTwoGiftsShowsInHistory() throws Exception {
        MainActivity main = MySteps.myTabAs("13800000000");
        JsonObject user = Servers.api.store.get("user", 1);
        MyPointsActivity points = MySteps.open(main, R.id.line_points, MyPointsActivity.class);
        assertEquals(user.get("points").getAsString(), text(points, R.id.tv_points));
        int start = user.get("points").getAsInt();
        int stock1 = gift(1).get("balance_amount").getAsInt();
        int stock2 = gift(2).get("balance_amount").getAsInt();

        PointsExchangeActivity first = exchangeScreen(points, 1);
        // One press raises the amount from 1 to 2, which is why two prices and two items of stock
        // are taken below. For example, 500 points and a 30-point gift leave 440.
        add(first, 1);
        press(first, R.id.bt_commit);
        // A successful commit closes the exchange form.
        assertTrue(first.isFinishing());
        int afterFirst = start - 2 * gift(1).get("point_amount").getAsInt();
        assertEquals(afterFirst, user.get("points").getAsInt());
        assertEquals(stock1 - 2, gift(1).get("balance_amount").getAsInt());
        // Back on 我的积分, the balance shown is the one left.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(points);
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(points);
        assertEquals(String.valueOf(afterFirst), text(points, R.id.tv_points));

        PointsExchangeActivity second = exchangeScreen(points, 2);
        // With no presses the amount stays at 1, so one price and one item of stock are taken.
        press(second, R.id.bt_commit);
        assertEquals(afterFirst - gift(2).get("point_amount").getAsInt(), user.get("points").getAsInt());
        assertEquals(stock2 - 1, gift(2).get("balance_amount").getAsInt());

        press(points, R.id.rel_points_detail);
        PointsListActivity history = follow(points, PointsListActivity.class);
        // Three history rows are expected: the two exchanges, newest first, and then an older
        // recharge row.
        Servers.idleUntil(() -> rowTexts(history, R.id.tv_balance).size() == 3);
        assertEquals(user.get("points").getAsString(), rowTexts(history, R.id.tv_balance).get(0));
        // The second row's balance is the one left after the first exchange.
        assertEquals(String.valueOf(afterFirst), rowTexts(history, R.id.tv_balance).get(1));
        assertEquals(history.getString(R.string.exchange), rowTexts(history, R.id.tv_content).get(0));
        assertEquals(history.getString(R.string.recharge), rowTexts(history, R.id.tv_content).get(2));
    }

    @Test
    public void exchangeLimitsStockAndPoints() throws Exception {
        // The stepper stops at the stock left, then at what the points pay for.
        gift(1).addProperty("balance_amount", 2);
        MainActivity main = MySteps.myTabAs("13800000000");
        MyPointsActivity points = MySteps.open(main, R.id.line_points, MyPointsActivity.class);
        PointsExchangeActivity byStock = exchangeScreen(points, 1);
        // Two presses would go past the stock of 2, and the toast names the 2 items that are left.
        add(byStock, 2);
        assertEquals(byStock.getString(R.string.current_inventory_residue) + 2 + byStock.getString(R.string.a), ShadowToast.getTextOfLatestToast());
        PointsExchangeActivity byPoints = exchangeScreen(points, 2);
        add(byPoints, 1);
        // Integer division gives the most the points pay for; for example, 25 points and a
        // 10-point gift give 2.
        int most = Servers.api.store.get("user", 1).get("points").getAsInt() / gift(2).get("point_amount").getAsInt();
        assertEquals(byPoints.getString(R.string.points_most_exchange) + most + byPoints.getString(R.string.a), ShadowToast.getTextOfLatestToast());

        // Too few points: the server refuses and nothing is spent.
        AppApplication.getInstance().logout();
        // Logs in as user 2 on the same main screen once user 1 is logged out.
        MySteps.login(main, "13800000002");
        JsonObject user = Servers.api.store.get("user", 2);
        int before = user.get("points").getAsInt();
        PointsExchangeActivity tooFew = exchangeScreen(MySteps.open(main, R.id.line_points, MyPointsActivity.class), 2);
        press(tooFew, R.id.bt_commit);
        // The toast carries the server's refusal text.
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        assertEquals(before, user.get("points").getAsInt());
        // Gift 2's stock is still 5, because nothing in this test committed an exchange of it.
        assertEquals(5, gift(2).get("balance_amount").getAsInt());
    }

    @Test
    public void rechargeChecksTypedPoints() throws Exception {
        MainActivity main = MySteps.myTabAs("13800000000");
        MyPointsActivity points = MySteps.open(main, R.id.line_points, MyPointsActivity.class);
        press(points, R.id.bt_points_recharge);
        PointsRechargeActivity recharge = follow(points, PointsRechargeActivity.class);
        // Chooses the toggle_b option and submits with the amount field still empty.
        press(recharge, R.id.toggle_b);
        EditText typed = recharge.findViewById(R.id.et_money);
        press(recharge, R.id.bt_immediately_pay);
        assertEquals(recharge.getString(R.string.please_input_) + recharge.getString(R.string.integral), typed.getError());
        // A leading 0 is not taken.
        typed.setText("0");
        assertEquals("", typed.getText().toString());
        // None of these steps created an order.
        assertEquals(0, Servers.api.store.rows("order").size());
    }

    @Test
    public void pointsBoughtFromTheWalletShowOnMyPoints() throws Exception {
        MainActivity main = MySteps.myTabAs("13800000000");
        MyPointsActivity points = MySteps.open(main, R.id.line_points, MyPointsActivity.class);
        press(points, R.id.bt_points_recharge);
        PointsRechargeActivity recharge = follow(points, PointsRechargeActivity.class);
        // Paying without typing anything goes straight on to the pay screen.
        press(recharge, R.id.bt_immediately_pay);
        PayActivity pay = follow(recharge, PayActivity.class);
        ((RadioButton) pay.findViewById(R.id.rb_0)).setChecked(true);
        press(pay, R.id.bt_sure_pay);
        // A successful payment closes the pay screen.
        assertTrue(pay.isFinishing());
        // Back on 我的积分 once the pay and recharge screens have closed.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(points);
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(points);
        // The balance shown must match the store after the points were bought.
        assertEquals(Servers.api.store.get("user", 1).get("points").getAsString(), text(points, R.id.tv_points));
    }
}
