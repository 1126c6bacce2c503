package com.galvanex.cz.ui.knowledge;

import static com.galvanex.cz.Steps.clickTab;
import static com.galvanex.cz.Steps.layout;
import static com.galvanex.cz.Steps.texts;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.ui.other.MainActivity;
import com.galvanex.cz.ui.other.StartTest;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Steps the knowledge tests share: the Knowledge tab from the start, find and tap list rows, confirm, title bar. */
public final class Steps {

    private Steps() {
    }

    /** Guide -> Splash -> Main as a user goes, then the Knowledge tab. */
    public static MainActivity knowledgeTab() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        MainActivity main = StartTest.startApp(true);
        clickTab(main, 0);
        return main;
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
}
