/*
 * Checks the count stepper on the points exchange screen, which stops at the smaller of what the
 * user's points pay for and the gift's stock. The test raises the seeded user's points in the
 * server store, logs in through ApiManager so the app holds that figure, and opens the exchange
 * list. For each point_gift row it finds the row by its title, follows the started intent to
 * PointsExchangeActivity, and pushes the stepper past both ends. It checks the stepper value, its
 * text, and which toast was shown.
 */
package com.galvanex.cz.ui.my.myPoints;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.common.LoginResult;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jmf.addsubutils.AddSubUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The exchange count stepper's bounds: what the user's points pay for, and the stock left. */
@RunWith(RobolectricTestRunner.class)
public class PointsExchangeBoundsTest {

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
     * Lays the list out at a fixed size so its rows exist as children, then returns the first row
     * whose title matches name.
     */
    private static View rowOf(ViewGroup list, String name) {
        // A very tall exact height gives every row room to be laid out, so rows further down are
        // not left out of getChildCount.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_title);
            if (title != null && name.equals(title.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        // Fails the test when no laid-out row carries the gift's name.
        throw new AssertionError("no row " + name);
    }

    @Test
    public void stepperStopsAtWhatThePointsPayForOrAtTheStockLeft() {
        // The row is changed in the store before login, so the login result already carries the
        // new points.
        JsonObject demo = Servers.api.store.find("user", u -> "13800000000".equals(u.get("phone").getAsString()));
        // enough points for the cheaper gift's whole stock but one, and for more than the dearer gift's stock
        demo.addProperty("points", 1900);
        // Logs in directly through the API service and saves the result, without going through the
        // login screen.
        ApiManager.getService().login("13800000000", "123456").compose(LoadingTransformer.<LoginResult>create(false))
                .subscribe(new ProgressSubscriber<LoginResult>(RuntimeEnvironment.getApplication(), false) {
                    @Override
                    protected void onSuccess(LoginResult result) {
                        AppApplication.getInstance().saveLoginResult(result);
                    }
                });
        Servers.idle();
        // Reads the points as the app holds them after login; payable is computed from this value.
        int points = AppApplication.getInstance().getIntegral();

        PointsExchangeListActivity list = Robolectric.buildActivity(PointsExchangeListActivity.class).setup().get();
        Servers.idle();
        for (JsonObject gift : Servers.api.store.rows("point_gift")) {
            rowOf((ViewGroup) list.findViewById(R.id.irv_claim), gift.get("name").getAsString())
                    .findViewById(R.id.bt_exchange).performClick();
            // The exchange button only starts an intent, so the test builds the exchange screen
            // from it.
            Intent open = shadowOf(list).getNextStartedActivity();
            PointsExchangeActivity screen = Robolectric.buildActivity(PointsExchangeActivity.class, open).setup().get();
            AddSubUtils stepper = screen.findViewById(R.id.add_sub);
            View minus = stepper.getChildAt(0);
            View plus = stepper.getChildAt(2);

            // Integer division; for example 1900 points at 300 per gift pays for 6.
            int payable = points / gift.get("point_amount").getAsInt();
            int stock = gift.get("balance_amount").getAsInt();
            // For example payable 6 with stock 10 gives most 6, while payable 6 with stock 4 gives
            // most 4.
            int most = Math.min(payable, stock);
            // Starting from 1, most+1 presses are more than needed to reach most, so the extra
            // presses hit the bound and raise the toast.
            for (int i = 0; i <= most; i++) {
                plus.performClick();
            }
            assertEquals(most, stepper.getNumber());
            assertEquals(String.valueOf(most), ((TextView) stepper.getChildAt(1)).getText().toString());
            // The points message is expected only when points are the tighter limit; a tie or a
            // smaller stock expects the stock message.
            String warning = payable < stock
                    ? screen.getString(R.string.points_most_exchange) + payable + screen.getString(R.string.a)
                    : screen.getString(R.string.current_inventory_residue) + stock + screen.getString(R.string.a);
            assertEquals(warning, ShadowToast.getTextOfLatestToast());

            // Just as many minus presses must leave the stepper at its floor of 1, not at 0.
            for (int i = 0; i <= most; i++) {
                minus.performClick();
            }
            assertEquals(1, stepper.getNumber());
        }
    }
}
