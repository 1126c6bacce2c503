/*
 * Robolectric tests of the settings screen opened from the My tab. They cover the logout dialog
 * and logging in again, how the cache size is shown and cleared, and the four static pages with
 * their titles. Dialogs are answered through ShadowDialog's latest dialog, and the results are
 * read from toasts, from AppApplication's login state and from the header views on the main
 * screen. tearDown logs out before stopping the servers.
 */
package com.galvanex.cz.ui.my;

import static com.galvanex.cz.Steps.follow;
import static com.galvanex.cz.Steps.press;
import static com.galvanex.cz.Steps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.app.AppConstants;
import com.galvanex.cz.ui.my.setting.AboutOurActivity;
import com.galvanex.cz.ui.my.setting.CloudGatherActivity;
import com.galvanex.cz.ui.my.setting.PrivacyActivity;
import com.galvanex.cz.ui.my.setting.SettingActivity;
import com.galvanex.cz.ui.my.setting.TrustSourceActivity;
import com.galvanex.cz.ui.other.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;

import java.io.File;
import java.io.FileOutputStream;

/** Settings from the My tab: cache size and clearing, the static pages, logout and logging in again. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Before
    public void setUp() throws Exception {
        Servers.start();
    }

    @After
    public void tearDown() {
        AppApplication.getInstance().logout();
        Servers.stop();
    }

    @Test
    public void logoutClearsHeaderThenLoginAgain() throws Exception {
        MainActivity main = MySteps.myTabAs("13800000000");
        SettingActivity setting = MySteps.open(main, R.id.rel_setting, SettingActivity.class);
        assertEquals(View.VISIBLE, setting.findViewById(R.id.bt_logout).getVisibility());
        press(setting, R.id.bt_logout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Servers.idle();
        assertTrue(AppApplication.getInstance().isLoggedIn());
        press(setting, R.id.bt_logout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Servers.idle();
        assertFalse(AppApplication.getInstance().isLoggedIn());
        assertEquals(View.GONE, setting.findViewById(R.id.bt_logout).getVisibility());
        assertEquals(main.getString(R.string.please_login), text(main, R.id.tv_nick));
        assertEquals(main.getString(R.string.zero), text(main, R.id.tv_integral));
        // Rows need a user again.
        press(main, R.id.line_points);
        follow(main, com.galvanex.cz.ui.other.LoginActivity.class);

        MySteps.login(main, "13800000002");
        // After the new login, the uid and header belong to user 2.
        assertEquals(2, AppApplication.getInstance().getUid());
        assertEquals(Servers.api.store.get("user", 2).get("nickname").getAsString(), text(main, R.id.tv_nick));
        assertEquals(Servers.api.store.get("user", 2).get("points").getAsString(), text(main, R.id.tv_integral));
    }

    @Test
    public void cacheSizeShownAndCleared() throws Exception {
        File dir = new File(AppConstants.WEBVIEW_CACHE_PATH);
        dir.mkdirs();
        // Writes a 4096-byte file into the web view cache folder, so the size shown cannot be
        // "0B".
        try (FileOutputStream out = new FileOutputStream(new File(dir, "page.cache"))) {
            out.write(new byte[4096]);
        }
        // Opens the My tab without logging in.
        MainActivity main = MySteps.myTab();
        SettingActivity setting = MySteps.open(main, R.id.rel_setting, SettingActivity.class);
        // Logged out: no logout button.
        assertEquals(View.GONE, setting.findViewById(R.id.bt_logout).getVisibility());
        assertNotEquals("0B", text(setting, R.id.tv_cache));
        // Glide clears its disk cache only off the main thread: io work runs on its own threads from here on.
        RxJavaHooks.setOnIOScheduler(null);
        press(setting, R.id.rel_clear_cache);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for any toast, then checks that it reports success.
        Servers.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(setting.getString(R.string.clear_success), ShadowToast.getTextOfLatestToast());
        // The cache folder itself is removed.
        assertFalse(dir.exists());
        Servers.idleUntil(() -> "0B".equals(text(setting, R.id.tv_cache)));
        // A second clear with nothing left gives the no_cache_clear toast without any dialog being
        // answered.
        press(setting, R.id.rel_clear_cache);
        assertEquals(setting.getString(R.string.no_cache_clear), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingPagesOpenWithTheirTitles() throws Exception {
        MainActivity main = MySteps.myTab();
        SettingActivity setting = MySteps.open(main, R.id.rel_setting, SettingActivity.class);
        // The three arrays are read by the same index, so they must have the same length and
        // order.
        int[] rows = {R.id.rel_trust_source, R.id.rel_privacy, R.id.rel_about_our, R.id.rel_cloud_gather};
        Class<?>[] screens = {TrustSourceActivity.class, PrivacyActivity.class, AboutOurActivity.class, CloudGatherActivity.class};
        int[] titles = {R.string.trust_source, R.string.privacy, R.string.about_our, R.string.cloud_gather};
        for (int i = 0; i < rows.length; i++) {
            press(setting, rows[i]);
            @SuppressWarnings("unchecked")
            android.app.Activity page = follow(setting, (Class<android.app.Activity>) screens[i]);
            // Each page shows its own title string in tv_title.
            assertEquals(setting.getString(titles[i]), text(page, R.id.tv_title));
        }
    }
}
