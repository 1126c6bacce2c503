package com.galvanex.cz.ui.house;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.yuyh.library.imgsel.ImgSelActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Steps the House tab tests share: start and follow screens (destroyed again by closeAll), press
 * toolbar items and dialog buttons, read list rows, pick photos.
 */
public final class House2Steps {

    private House2Steps() {
    }

    /** Screens the steps started, destroyed by closeAll so their bus listeners don't outlive the test. */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    /** Starts the screen with the intent its start method builds. */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        Servers.idle();
        return controller.get();
    }

    /** Destroys the screens the test started, newest first, as leaving them does. */
    public static void closeAll() {
        for (int i = started.size() - 1; i >= 0; i--) {
            if (!started.get(i).get().isDestroyed()) {
                started.get(i).pause().stop().destroy();
            }
        }
        started.clear();
    }

    /** Starts the screen the activity last started, after checking that it is the expected one. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return start(expected, intent);
    }

    /** The texts of the shown views with the id inside the list, after laying the screen out as a phone would. */
    public static List<String> rowTexts(Activity activity, int list, int id) {
        layout(activity);
        List<String> out = new ArrayList<>();
        collect(activity.findViewById(list), id, out);
        return out;
    }

    /** Measures and lays the screen out at a phone's size, so lists and grids create their rows. */
    public static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static void collect(View view, int id, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id && view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    /** Taps an item of the list dialog the screen showed last. */
    public static void chooseItem(int index) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, index, index);
        Servers.idle();
    }

    /** Taps the row of the list that shows the text. */
    public static void clickRow(Activity activity, int list, String text) {
        layout(activity);
        List<View> found = new ArrayList<>();
        find(activity.findViewById(list), text, found);
        View row = found.get(0);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Servers.idle();
    }

    /** The message of the dialog the screen showed last. */
    public static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Presses the positive button of the confirm dialog the screen showed last. */
    public static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Servers.idle();
    }

    /** Taps the button with the text in the dialog (fragment) the screen showed last. */
    public static void tapInDialog(String text) {
        Servers.idle();
        List<View> found = new ArrayList<>();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text, found);
        found.get(0).performClick();
        Servers.idle();
    }

    private static void find(View view, String text, List<View> out) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), text, out);
            }
        }
    }

    /**
     * Taps the "add" cell of the photo grid, and hands back the picked photos the way the image picker
     * (ImgSelActivity) returns them: small real JPEG files in the app's cache dir, their paths under "result".
     */
    public static void pickPhotos(Activity activity, int grid, int count) throws IOException {
        layout(activity);
        GridView cells = activity.findViewById(grid);
        cells.getChildAt(cells.getChildCount() - 1).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ImgSelActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = new File(activity.getCacheDir(), "picked" + i + ".jpg");
            Bitmap bitmap = Bitmap.createBitmap(40 + i, 30, Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            paths.add(file.getAbsolutePath());
        }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", paths));
        Servers.idle();
    }

    /** The size of the file the app's image URL serves (an uploaded photo), or -1 when there is none. */
    public static int fetched(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (connection.getResponseCode() != 200) {
            return -1;
        }
        try (InputStream in = connection.getInputStream()) {
            int size = 0;
            while (in.read() != -1) {
                size++;
            }
            return size;
        }
    }

    /** Presses a toolbar menu item as a user taps it. */
    public static void menu(Activity activity, int toolbar, int item) {
        ((Toolbar) activity.findViewById(toolbar)).getMenu().performIdentifierAction(item, 0);
        Servers.idle();
    }
}
