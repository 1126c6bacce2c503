package com.galvanex.cz.ui.knowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.ui.other.LoginActivity;
import com.galvanex.cz.ui.other.MainActivity;
import com.galvanex.cz.ui.other.StartTest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Steps the knowledge tests share: the Knowledge tab from the start, log in, follow starts, read and click views. */
public final class Steps {

    private Steps() {
    }

    /** Guide -> Splash -> Main as a user goes, then the Knowledge tab. */
    public static MainActivity knowledgeTab() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        MainActivity main = StartTest.startApp(true);
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(0).performClick();
        Servers.idle();
        return main;
    }

    /** Logs the demo user in through LoginActivity, as the screen that asked for it would. */
    public static void login() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, "13800000000");
        type(login, R.id.et_pwd, "123456");
        login.findViewById(R.id.bt_login).performClick();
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

    /** Lays the screen out tall enough that every list row exists. */
    public static View layout(Activity activity) {
        Servers.idle();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
        return root;
    }

    /** The texts shown under the view, in order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(layout(activity));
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

    /** The list row (a direct child of the list) that shows this text. */
    public static View row(Activity activity, int listId, String text) {
        layout(activity);
        ViewGroup list = activity.findViewById(listId);
        return row(list, text);
    }

    public static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + " in " + texts(list));
    }

    /** Taps the list row itself. */
    public static void tap(View row) {
        row.performClick();
        Servers.idle();
    }

    /** Clicks the view with this id inside the row. */
    public static void click(View row, int id) {
        row.findViewById(id).performClick();
        Servers.idle();
    }

    /** Presses the positive button of the confirm dialog shown last. */
    public static void confirm() {
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Servers.idle();
    }

    /** Taps the right-hand text of the screen's NormalTitleBar (next step, publish). */
    public static void titleRight(Activity activity) {
        ((ViewGroup) activity.findViewById(R.id.title_bar)).getChildAt(1).performClick();
        Servers.idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static CharSequence error(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getError();
    }
}
