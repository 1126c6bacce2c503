package com.galvanex.cz.ui.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.ui.house.secondHouse.CommonEditActivity;
import com.galvanex.cz.ui.house.secondHouse.CommonSelectActivity;
import com.galvanex.cz.ui.other.GuideActivity;
import com.galvanex.cz.ui.other.LoginActivity;
import com.galvanex.cz.ui.other.MainActivity;
import com.galvanex.cz.ui.other.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Small steps the finance tests share: start the app on the Finance tab, log in, follow starts, read and click views. */
final class Screens {

    private Screens() {
    }

    /**
     * Guide -> Splash -> Main as a user goes, then a later start (the wealth-product section follows the config
     * that the first start stored), then the Finance tab.
     */
    static MainActivity financeTab() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.vp);
        pager.setCurrentItem(3, false);
        Servers.idle();
        pager.findViewById(R.id.bt_open).performClick();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, shadowOf(guide).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        Servers.idle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Servers.idle();
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();
        Servers.idle();
        return main;
    }

    /** Logs the demo user in through LoginActivity, as the screen that asked for it would. */
    static void login() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        press(login, R.id.bt_login);
        assertTrue("not logged in: " + toast(), AppApplication.getInstance().isLoggedIn());
    }

    /** Clicks a view by id once earlier clicks have settled (ButterKnife drops a click until the looper ran). */
    static void press(Activity activity, int id) {
        Servers.idle();
        activity.findViewById(id).performClick();
        Servers.idle();
    }

    /** Starts the activity the given one started last, as the system would, checking its class. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(expected, intent).setup().get();
        Servers.idle();
        return next;
    }

    /** Lays the screen out tall enough that every list row exists. */
    static View layout(Activity activity) {
        Servers.idle();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
        return root;
    }

    /** The texts shown on the screen, in order. */
    static List<String> texts(Activity activity) {
        return texts(layout(activity));
    }

    static List<String> texts(View root) {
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

    /** Clicks the shown view with this text, or the nearest clickable view around it. */
    static void click(Activity activity, String text) {
        click(layout(activity), text);
    }

    /** Clicks the shown view with this text inside the given view. */
    static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        Servers.idle();
        view.performClick();
        Servers.idle();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens CommonEditActivity from the row, types the text and confirms it. */
    static void edit(Activity activity, int row, String text) {
        press(activity, row);
        CommonEditActivity edit = follow(activity, CommonEditActivity.class);
        type(edit, R.id.et_content, text);
        ((Toolbar) edit.findViewById(R.id.t_bar)).getMenu().performIdentifierAction(R.id.finish, 0);
        Servers.idle();
    }

    /** Opens CommonSelectActivity from the row and picks its first choice. */
    static void selectFirst(Activity activity, int row) {
        press(activity, row);
        CommonSelectActivity select = follow(activity, CommonSelectActivity.class);
        press(select, R.id.rb_0);
    }

    /** Opens the single-choice dialog of the row and picks an item; returns the labels offered. */
    static List<String> choose(Activity activity, int row, int index) {
        press(activity, row);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            labels.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        list.performItemClick(null, index, index);
        Servers.idle();
        return labels;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static CharSequence error(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getError();
    }
}
