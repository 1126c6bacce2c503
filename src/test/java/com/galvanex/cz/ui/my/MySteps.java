package com.galvanex.cz.ui.my;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.Steps;
import com.galvanex.cz.ui.other.LoginActivity;
import com.galvanex.cz.ui.other.MainActivity;
import com.galvanex.cz.ui.other.StartTest;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Steps the My tab tests share: start the app on the My tab, log in from its header, open its rows, read views. */
public final class MySteps {

    private MySteps() {
    }

    /** Guide -> Splash -> Main as a user goes, then the My tab. */
    static MainActivity myTab() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        MainActivity main = StartTest.startApp(true);
        Steps.clickTab(main, 3);
        return main;
    }

    /** The My tab, logged in as the user with this phone (password 123456) through the header's login screen. */
    static MainActivity myTabAs(String phone) throws Exception {
        MainActivity main = myTab();
        login(main, phone);
        return main;
    }

    static void login(MainActivity main, String phone) {
        Steps.press(main, R.id.iv_avatar);
        Steps.loginAs(Steps.follow(main, LoginActivity.class), phone);
    }

    /** Clicks a My tab row and starts the screen it opens. */
    public static <T extends Activity> T open(MainActivity main, int row, Class<T> expected) {
        // Other tabs use some of the same ids: look inside the My tab's view.
        Servers.idle();
        main.getSupportFragmentManager().findFragmentByTag("3").getView().findViewById(row).performClick();
        Servers.idle();
        return Steps.follow(main, expected);
    }

    /** The views with this id on the laid-out screen, in order. */
    static List<View> views(Activity activity, int id) {
        List<View> out = new ArrayList<>();
        collect(Steps.layout(activity), id, out);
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
}
