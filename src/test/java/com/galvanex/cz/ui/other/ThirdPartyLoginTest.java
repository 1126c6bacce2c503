/*
 * Checks LoginActivity's three social login buttons. loginWith builds a fresh login screen, clicks
 * a platform button, answers the latest AlertDialog with the given button and lets Servers finish
 * the work. Accepting must log in, close the screen and store a user carrying that platform's
 * openid field, while cancelling must change nothing. tearDown logs out before stopping Servers so
 * that a login does not carry into the next test.
 */
package com.galvanex.cz.ui.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.app.AppApplication;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** LoginActivity's WeChat/QQ/Sina buttons through the umeng stand-in's authorization dialog. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {

    @Before
    public void setUp() throws Exception {
        Servers.start();
    }

    @After
    public void tearDown() {
        AppApplication.getInstance().logout();
        Servers.stop();
    }

    /** Clicks the platform's button on a new login screen and answers the authorization dialog. */
    private static LoginActivity loginWith(int button, int answer) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(button).performClick();
        // getLatestAlertDialog returns the most recently shown dialog; the click just above is
        // expected to have opened it.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(answer).performClick();
        Servers.idle();
        return login;
    }

    @Test
    public void eachPlatformLogsInAsItsOwnAccount() {
        int[] buttons = {R.id.rel_wx_login, R.id.rel_qq_login, R.id.rel_sina_login};
        String[] types = {"wechat", "qq", "weibo"};
        for (int i = 0; i < buttons.length; i++) {
            // Logs out before each platform so that every attempt starts signed out and makes its
            // own account.
            AppApplication.getInstance().logout();
            LoginActivity login = loginWith(buttons[i], DialogInterface.BUTTON_POSITIVE);
            assertTrue(AppApplication.getInstance().isLoggedIn());
            assertTrue(login.isFinishing());
            JsonObject user = Servers.api.store.get("user", AppApplication.getInstance().getUid());
            // buttons and types are parallel arrays: wx goes with "wechat", qq with "qq", sina
            // with "weibo".
            assertTrue(user.has("openid_" + types[i]));
            assertEquals(user.get("nickname").getAsString(), AppApplication.getInstance().getNick());
        }
        // Three logins must leave exactly three users with an openid field, so no platform reused
        // another platform's account.
        assertEquals(3, Servers.api.store.select("user", u -> u.has("openid_wechat") || u.has("openid_qq")
                || u.has("openid_weibo")).size());
    }

    @Test
    public void cancelledAuthorizationStaysLoggedOut() {
        // The row count is taken before the cancelled attempt, so any user it created would show
        // up as a difference.
        int users = Servers.api.store.rows("user").size();
        LoginActivity login = loginWith(R.id.rel_wx_login, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(AppApplication.getInstance().isLoggedIn());
        assertFalse(login.isFinishing());
        assertEquals(users, Servers.api.store.rows("user").size());
    }
}
