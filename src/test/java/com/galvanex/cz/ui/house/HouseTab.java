package com.galvanex.cz.ui.house;

import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.Steps;
import com.galvanex.cz.ui.other.MainActivity;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

/** Shared steps of the House tab tests: open the tab, follow the screens it starts, read and click rows. */
public final class HouseTab {

    private HouseTab() {
    }

    /** MainActivity as MainActivity.start makes it, with the House tab selected and its data loaded. */
    public static MainActivity open() throws Exception {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        Steps.clickTab(main, 1);
        Servers.idleUntil(() -> text(home(main), R.id.tv_house_total_count).length() > 0);
        return main;
    }

    /** The House tab's view (other tabs' views hold views of the same ids). */
    public static View home(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HouseFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no House tab");
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lays the screen out on a tall window so every row is bound. */
    public static void layout(Activity activity) {
        layout(activity.getWindow().getDecorView());
    }

    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
    }

    /** The texts of the adapter's rows as shown (each row's visible texts joined by spaces). */
    public static List<String> rows(Activity activity, int listId) {
        return rows(activity.getWindow().getDecorView(), listId);
    }

    public static List<String> rows(View root, int listId) {
        return texts((RecyclerView) root.findViewById(listId), 0);
    }

    /** Per adapter row: the text of its view textId, or (textId 0) all its visible texts joined by spaces. */
    public static List<String> texts(RecyclerView list, int textId) {
        layout(list.getRootView());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (list.getChildViewHolder(child) instanceof AdapterViewHolder) {
                StringBuilder row = new StringBuilder();
                texts(textId == 0 ? child : child.findViewById(textId), row);
                rows.add(row.toString().trim());
            }
        }
        return rows;
    }

    /** The view of the adapter's row at index (after a layout pass). */
    public static View row(Activity activity, int listId, int index) {
        layout(activity);
        RecyclerView list = activity.findViewById(listId);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildViewHolder(list.getChildAt(i)) instanceof AdapterViewHolder) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows.get(index);
    }

    /** Clicks the row of the list that shows the text. */
    public static void click(Activity activity, int listId, String shown) {
        click(activity.getWindow().getDecorView(), listId, shown);
    }

    public static void click(View root, int listId, String shown) {
        click((RecyclerView) root.findViewById(listId), shown);
    }

    public static void click(RecyclerView list, String shown) {
        layout(list.getRootView());
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            if (list.getChildViewHolder(list.getChildAt(i)) instanceof AdapterViewHolder) {
                texts(list.getChildAt(i), row);
            }
            if (row.toString().trim().equals(shown) || row.toString().contains(shown + " ")) {
                list.getChildAt(i).performClick();
                Servers.idle();
                return;
            }
        }
        throw new AssertionError("no row shows " + shown);
    }

    /**
     * Shares through the screen's share button: grants storage, picks WeChat on the share board, and lets
     * WeChat return. Returns the text handed to WeChat; the screen then toasts its success.
     */
    public static String share(Activity activity, int shareId) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(shareId).performClick();
        Servers.idle();
        AlertDialog board = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        shadowOf(board).clickOnItem(Arrays.asList(shadowOf(board).getItems()).indexOf("微信"));
        Servers.idle();
        Intent toWeChat = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.tencent.mm", toWeChat.getPackage());
        shadowOf(activity).receiveResult(toWeChat, Activity.RESULT_OK, null);
        Servers.idle();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        return toWeChat.getStringExtra(Intent.EXTRA_TEXT);
    }

    /** Picks item `which` of the latest list dialog (support library AlertDialog). */
    public static void pick(int which) {
        ListView items = ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getAdapter().getView(which, null, items), which, which);
        Servers.idle();
    }

    /** The house list under the screen's filter menu. */
    public static RecyclerView houses(Activity activity) {
        ViewGroup menu = activity.findViewById(R.id.dropDownMenu);
        return (RecyclerView) ((ViewGroup) menu.getChildAt(2)).getChildAt(0);
    }

    /** Titles of the table's houses that pass the test, in the server's list order (newest first). */
    public static List<String> titles(String table, Predicate<JsonObject> test) {
        List<String> titles = new ArrayList<>();
        for (JsonObject house : Servers.api.store.select(table, test)) {
            titles.add(house.get("title").getAsString());
        }
        return titles;
    }

    /** Waits until the screen's house list shows these titles. */
    public static void showsHouses(Activity activity, List<String> titles) throws Exception {
        try {
            Servers.idleUntil(() -> texts(houses(activity), R.id.tv_title).equals(titles));
        } catch (AssertionError e) {
            assertEquals(titles, texts(houses(activity), R.id.tv_title));
        }
    }

    /** Opens tab i of the screen's filter menu (DropDownMenu) and returns the tab's panel. */
    public static View filter(Activity activity, int tab) {
        ViewGroup menu = activity.findViewById(R.id.dropDownMenu);
        ((ViewGroup) menu.getChildAt(0)).getChildAt(tab).performClick();
        Servers.idle();
        return ((ViewGroup) menu.getChildAt(2)).getChildAt(2 + tab);
    }

    /** Every visible text of the screen, one per line. */
    public static String shown(Activity activity) {
        layout(activity);
        StringBuilder out = new StringBuilder();
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(' ');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
