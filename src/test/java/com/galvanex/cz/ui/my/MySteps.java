package com.galvanex.cz.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.ui.other.LoginActivity;
import com.galvanex.cz.ui.other.MainActivity;
import com.galvanex.cz.ui.other.StartTest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Steps the My tab tests share: start the app on the My tab, log in from its header, follow starts, read views. */
final class MySteps {

    private MySteps() {
    }

    /** Guide -> Splash -> Main as a user goes, then the My tab. */
    static MainActivity myTab() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        MainActivity main = StartTest.startApp(true);
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(3).performClick();
        Servers.idle();
        return main;
    }

    /** The My tab, logged in as the user with this phone (password 123456) through the header's login screen. */
    static MainActivity myTabAs(String phone) throws Exception {
        MainActivity main = myTab();
        login(main, phone);
        return main;
    }

    static void login(MainActivity main, String phone) {
        press(main, R.id.iv_avatar);
        LoginActivity login = follow(main, LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        press(login, R.id.bt_login);
        assertTrue(AppApplication.getInstance().isLoggedIn());
    }

    /** Clicks a My tab row and starts the screen it opens. */
    static <T extends Activity> T open(MainActivity main, int row, Class<T> expected) {
        // Other tabs use some of the same ids: look inside the My tab's view.
        Servers.idle();
        main.getSupportFragmentManager().findFragmentByTag("3").getView().findViewById(row).performClick();
        Servers.idle();
        return follow(main, expected);
    }

    static void press(Activity activity, int id) {
        Servers.idle();
        activity.findViewById(id).performClick();
        Servers.idle();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(expected, intent).setup().get();
        Servers.idle();
        return next;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The views with this id on the laid-out screen, in order. */
    static List<View> views(Activity activity, int id) {
        List<View> out = new ArrayList<>();
        collect(layout(activity), id, out);
        return out;
    }

    /** The texts of the views with this id on the laid-out screen, in order. */
    static List<String> rowTexts(Activity activity, int id) {
        List<String> out = new ArrayList<>();
        for (View view : views(activity, id)) {
            out.add(((TextView) view).getText().toString());
        }
        return out;
    }

    private static void collect(View view, int id, List<View> out) {
        if (!view.isShown()) {
            return;
        }
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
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
        List<String> out = new ArrayList<>();
        collect(layout(activity), out);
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
