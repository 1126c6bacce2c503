package com.galvanex.cz.ui.finance;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.Steps;
import com.galvanex.cz.ui.house.secondHouse.CommonEditActivity;
import com.galvanex.cz.ui.house.secondHouse.CommonSelectActivity;
import com.galvanex.cz.ui.other.GuideActivity;
import com.galvanex.cz.ui.other.MainActivity;
import com.galvanex.cz.ui.other.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Small steps the finance tests share: start the app on the Finance tab, click shown texts, edit and pick rows. */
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
        Steps.clickTab(main, 2);
        return main;
    }

    /** Clicks the shown view with this text, or the nearest clickable view around it. */
    static void click(Activity activity, String text) {
        click(Steps.layout(activity), text);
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
        Steps.press(activity, row);
        CommonEditActivity edit = Steps.follow(activity, CommonEditActivity.class);
        Steps.type(edit, R.id.et_content, text);
        ((Toolbar) edit.findViewById(R.id.t_bar)).getMenu().performIdentifierAction(R.id.finish, 0);
        Servers.idle();
    }

    /** Opens CommonSelectActivity from the row and picks its first choice. */
    static void selectFirst(Activity activity, int row) {
        Steps.press(activity, row);
        CommonSelectActivity select = Steps.follow(activity, CommonSelectActivity.class);
        Steps.press(select, R.id.rb_0);
    }

    /** Opens the single-choice dialog of the row and picks an item; returns the labels offered. */
    static List<String> choose(Activity activity, int row, int index) {
        Steps.press(activity, row);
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
}
