/*
 * Opens a detail screen by id and reads views from a screen after laying it out. shown() lays the
 * window out at 1080 by 1920 and walks the view tree depth-first, collecting the visible views
 * with a given id; texts() maps those views to their strings.
 */
package com.galvanex.cz.ui.house.secondHouse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvanex.cz.Servers;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Steps the comment and feedback tests share: open a house detail, read rows. */
final class SharedSteps {

    private SharedSteps() {
    }

    static SecondHouseDetailActivity house(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecondHouseDetailActivity.class).putExtra("id", id);
        // setup runs the activity through create, start and resume; idle then lets its loading
        // finish before the caller reads it.
        SecondHouseDetailActivity house = Robolectric.buildActivity(SecondHouseDetailActivity.class, intent).setup().get();
        Servers.idle();
        return house;
    }

    /** Lays the screen out as a phone would; returns the shown views with the id, in screen order. */
    static List<View> shown(Activity activity, int id) {
        View root = activity.getWindow().getDecorView();
        // EXACTLY specs fix the size, so measuring does not depend on the default window size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<View> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    static List<String> texts(Activity activity, int id) {
        List<String> out = new ArrayList<>();
        for (View view : shown(activity, id)) {
            // Every match is cast to TextView, so the id must belong to text views.
            out.add(((TextView) view).getText().toString());
        }
        return out;
    }

    private static void collect(View view, int id, List<View> out) {
        // A view that is not VISIBLE is skipped along with all of its children, even children
        // marked visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id) {
            out.add(view);
        }
        // Children are visited in index order after their parent, so matches are collected in
        // pre-order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }
}
