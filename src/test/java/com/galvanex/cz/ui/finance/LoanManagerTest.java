/*
 * Tests the loan manager detail screen opened from the Finance tab. For each of two managers, the
 * phone stays hidden until the logged-in user confirms spending points in a dialog; after that the
 * phone shows, and both the app's and the server's point totals drop by the configured price. A
 * second test points one manager's photo at the upload server and checks that the photo view's
 * Glide request holds that URL.
 */
package com.galvanex.cz.ui.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.Steps;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.ui.finance.activity.mortgage.ManagerDetailActivity;
import com.galvanex.cz.ui.other.MainActivity;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.glideUtil.UrlCacheKey;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class LoanManagerTest {

    @Before
    public void setUp() throws Exception {
        Servers.start();
    }

    @After
    public void tearDown() {
        Servers.stop();
    }

    /** A manager card opens the detail with the phone masked; spending the configured points shows it, on two managers. */
    @Test
    public void spendPointsToViewManagerContact() throws Exception {
        MainActivity main = Screens.financeTab();
        Steps.login();
        int points = AppApplication.getInstance().getIntegral();
        // The price is read from the config row instead of being fixed in the test, so the
        // expected totals follow the seed.
        int price = Integer.parseInt(Store.str(Servers.api.store.find("config", c -> "loan_manager_view_points".equals(Store.str(c, "name"))), "content"));
        for (String name : new String[]{"张经理", "刘经理"}) {
            JsonObject manager = Servers.api.store.find("loan_manager", m -> name.equals(Store.str(m, "real_name")));
            Screens.click(main, name);
            ManagerDetailActivity detail = Steps.follow(main, ManagerDetailActivity.class);
            // Searching for the full phone among all the screen's texts shows that no view
            // displays it before payment.
            assertFalse(Steps.texts(detail).toString().contains(Store.str(manager, "phone")));
            Steps.press(detail, R.id.line_integral);
            AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
            // Confirming the dialog sends the spend, and idle lets its answer update the screen
            // and the stored points.
            ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Servers.idle();
            assertTrue(Steps.texts(detail).toString().contains(Store.str(manager, "phone")));
            points -= price;
            assertEquals(points, AppApplication.getInstance().getIntegral());
            // Server user 1 is assumed to be the user Steps.login signs in; for example, starting
            // at 100 with a price of 10, both totals read 90 and then 80.
            assertEquals(points, Store.num(Servers.api.store.get("user", 1), "points"));
        }
    }

    /** The manager's photo view loads the manager's photo. */
    @Test
    public void managerDetailLoadsThePhoto() throws Exception {
        MainActivity main = Screens.financeTab();
        JsonObject manager = Servers.api.store.find("loan_manager", m -> "张经理".equals(Store.str(m, "real_name")));
        // The photo is changed before the screen opens, so the detail's request fetches this
        // value.
        manager.addProperty("photo", Servers.upload.baseUrl() + "/manager.png");
        Screens.click(main, "张经理");
        ManagerDetailActivity detail = Steps.follow(main, ManagerDetailActivity.class);
        // Glide keeps the view's load request as its tag; the request holds what it loads.
        Object request = detail.findViewById(R.id.iv_photo).getTag();
        // The private model field is read by reflection, and the cast expects the URL to be
        // wrapped in UrlCacheKey.
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        assertEquals(Store.str(manager, "photo"), ((UrlCacheKey) model.get(request)).getUrl());
    }
}
