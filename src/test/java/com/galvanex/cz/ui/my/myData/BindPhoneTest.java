/*
 * Checks the personal data screen and phone binding by driving the My tab of a freshly started app
 * against the local test servers. setUp starts the servers, starts MainActivity and opens the
 * fourth tab entry before each test. tearDown logs out before stopping the servers, so every test
 * begins logged out. personData logs in through a third-party button and returns the personal data
 * screen, from which the tests reach BindPhoneActivity. Each check compares what the screens show
 * with the user rows in Servers.api.store.
 */
package com.galvanex.cz.ui.my.myData;

import static com.galvanex.cz.Steps.error;
import static com.galvanex.cz.Steps.follow;
import static com.galvanex.cz.Steps.loginAs;
import static com.galvanex.cz.Steps.press;
import static com.galvanex.cz.Steps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.flyco.tablayout.CommonTabLayout;
import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.ui.other.LoginActivity;
import com.galvanex.cz.ui.other.MainActivity;
import com.galvanex.cz.ui.other.StartTest;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Personal data from the My tab's avatar, and binding a phone with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {

    /**
     * The main screen started in setUp; every test presses its avatar to reach login or personal
     * data.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // The servers start before the app, so the requests made by startApp and by the tab click
        // have a server to reach.
        Servers.start();
        // The phone-state permission is granted before startApp runs, so the launching app already
        // holds it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        main = StartTest.startApp(true);
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(3).performClick();
        // Drains the requests started by the launch and the tab click before any test presses a
        // view.
        Servers.idle();
    }

    @After
    public void tearDown() {
        // Logging out before the servers stop leaves the application singleton logged out for the
        // next test.
        AppApplication.getInstance().logout();
        Servers.stop();
    }

    /**
     * Logs in from the My tab's avatar with a third-party account (it has no phone yet), then the
     * avatar opens the personal data screen.
     */
    private PersonDataActivity personData(int platformButton) {
        press(main, R.id.iv_avatar);
        LoginActivity login = follow(main, LoginActivity.class);
        press(login, platformButton);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the third-party login request finish; without it isLoggedIn would still be false.
        Servers.idle();
        assertTrue(AppApplication.getInstance().isLoggedIn());
        // The user is now logged in, so the same avatar press opens PersonDataActivity instead of
        // LoginActivity.
        press(main, R.id.iv_avatar);
        return follow(main, PersonDataActivity.class);
    }

    @Test
    public void phoneLoginShowsTheBoundPhone() {
        press(main, R.id.iv_avatar);
        loginAs(follow(main, LoginActivity.class), "13800000000");
        press(main, R.id.iv_avatar);
        PersonDataActivity data = follow(main, PersonDataActivity.class);
        assertEquals("13800000000", text(data, R.id.tv_phone_num));
        press(data, R.id.rel_phone);
        // The account already has a phone, so pressing the phone row starts no activity.
        assertNull(shadowOf(data).getNextStartedActivity());
    }

    /**
     * Overwrites both fields on each call; passing "" clears the code field.
     */
    private static void type(Activity activity, String phone, String code) {
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_verify_code)).setText(code);
    }

    @Test
    public void bindPhoneFromPersonDataStoresItAndShowsIt() {
        // platforms[i] and users[i] are paired by index, and each account binds its own phone so
        // the two binds do not collide.
        int[] platforms = {R.id.rel_wx_login, R.id.rel_qq_login};
        String[][] users = {{"wechat", "13900000021"}, {"qq", "13900000022"}};
        for (int i = 0; i < users.length; i++) {
            String[] user = users[i];
            PersonDataActivity data = personData(platforms[i]);
            // The nickname shown must match the server row of whichever uid the third-party login
            // produced.
            JsonObject row = Servers.api.store.get("user", AppApplication.getInstance().getUid());
            assertEquals(row.get("nickname").getAsString(), text(data, R.id.tv_nick));
            assertEquals("", text(data, R.id.tv_phone_num));
            press(data, R.id.rel_phone);
            BindPhoneActivity bind = follow(data, BindPhoneActivity.class);
            // The code stays empty here because obtaining a code only needs the phone.
            type(bind, user[1], "");
            press(bind, R.id.tbt_obtain_code);
            // After a code is sent the button shows a 60-second countdown and stays disabled until
            // it ends.
            assertEquals("60秒", text(bind, R.id.tbt_obtain_code));
            assertFalse(bind.findViewById(R.id.tbt_obtain_code).isEnabled());
            // Uses the code the test server recorded for this phone, so the bind succeeds.
            type(bind, user[1], Servers.api.getSmsCode(user[1]));
            press(bind, R.id.bt_bind);
            assertTrue(bind.isFinishing());
            assertEquals(user[1], Servers.api.store.get("user", AppApplication.getInstance().getUid()).get("phone").getAsString());
            // The personal data screen heard "on_bind_phone": it shows the number and no longer offers binding.
            assertEquals(user[1], text(data, R.id.tv_phone_num));
            // With a phone bound, the row's arrow is hidden and the row no longer opens the bind
            // screen.
            assertEquals(View.INVISIBLE, data.findViewById(R.id.iv_right_phone_num_).getVisibility());
            press(data, R.id.rel_phone);
            assertNull(shadowOf(data).getNextStartedActivity());
            // Logging out makes the next iteration's avatar press reach the login screen again.
            AppApplication.getInstance().logout();
        }
    }

    @Test
    public void bindChecksPhoneAndCode() {
        PersonDataActivity data = personData(R.id.rel_wx_login);
        press(data, R.id.rel_phone);
        BindPhoneActivity bind = follow(data, BindPhoneActivity.class);
        // An empty phone is rejected as soon as a code is requested.
        type(bind, "", "");
        press(bind, R.id.tbt_obtain_code);
        assertEquals(bind.getString(R.string.phone_not_empty), error(bind, R.id.et_phone));
        // A ten-digit number fails the phone format check when bind is pressed, before the code is
        // looked at.
        type(bind, "2390000002", "123456");
        press(bind, R.id.bt_bind);
        assertEquals(bind.getString(R.string.phone_illegality), error(bind, R.id.et_phone));
        // The rejected phone never reached the server, so no SMS code was recorded for it.
        assertNull(Servers.api.getSmsCode("2390000002"));
        type(bind, "13900000023", "");
        press(bind, R.id.bt_bind);
        // Once the phone is valid, an empty code fails next, and then a code with a letter fails
        // the digits-only check.
        assertEquals(bind.getString(R.string.verify_code_not_empty), error(bind, R.id.et_verify_code));
        type(bind, "13900000023", "12a4");
        press(bind, R.id.bt_bind);
        assertEquals(bind.getString(R.string.only_number), error(bind, R.id.et_verify_code));
        press(bind, R.id.tbt_obtain_code);
        String sent = Servers.api.getSmsCode("13900000023");
        // Types a code that always differs from the sent one: "111111" if "000000" was sent,
        // otherwise "000000".
        type(bind, "13900000023", sent.equals("000000") ? "111111" : "000000");
        press(bind, R.id.bt_bind);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(bind.isFinishing());
        // A wrong code leaves the row without a phone key and the personal data screen still
        // blank.
        assertFalse(Servers.api.store.get("user", AppApplication.getInstance().getUid()).has("phone"));
        assertEquals("", text(data, R.id.tv_phone_num));
        // Another account's phone gets no code.
        type(bind, "13800000002", "");
        press(bind, R.id.tbt_obtain_code);
        assertEquals("该手机号已被绑定", ShadowToast.getTextOfLatestToast());
    }
}
