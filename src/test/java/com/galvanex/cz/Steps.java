package com.galvanex.cz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.ui.other.LoginActivity;
import com.galvanex.cz.ui.other.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps the screen tests of every area share: log in, click a tab of MainActivity, press a view, follow the
 * screen an activity started, type and read views, read the screen's texts and the latest toast.
 */
public final class Steps {

    private Steps() {
    }

    /** Logs the demo user in through LoginActivity, as the screen that asked for it would. */
    public static void login() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        loginAs(login, "13800000000");
    }

    /** Logs the user with this phone (password 123456) in on the login screen, and checks that it worked. */
    public static void loginAs(LoginActivity login, String phone) {
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pwd, "123456");
        press(login, R.id.bt_login);
        assertTrue("not logged in: " + toast(), AppApplication.getInstance().isLoggedIn());
    }

    /** Clicks tab index (0 Knowledge, 1 House, 2 Finance, 3 My) of MainActivity's tab bar. */
    public static void clickTab(MainActivity main, int index) {
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(index).performClick();
        Servers.idle();
    }

    /** Clicks a view by id once earlier clicks have settled (ButterKnife drops a click until the looper ran). */
    public static void press(Activity activity, int id) {
        Servers.idle();
        activity.findViewById(id).performClick();
        Servers.idle();
    }

    /** Starts the activity the given one started last, as the system would, checking its class. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(expected, intent).setup().get();
        Servers.idle();
        return next;
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static CharSequence error(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getError();
    }

    /** Lays the screen out tall enough that every list row exists. */
    public static View layout(Activity activity) {
        Servers.idle();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
        return root;
    }

    /** The texts shown on the screen, in order. */
    public static List<String> texts(Activity activity) {
        return texts(layout(activity));
    }

    /** The texts shown under the view, in order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
