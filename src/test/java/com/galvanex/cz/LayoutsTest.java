package com.galvanex.cz;

import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /**
     * Inflates every layout in R.layout (the app's and its libraries') with the app's theme, attached to a
     * parent so that merge-rooted ones inflate too; a wrong view class or a missing resource fails.
     */
    @Test
    public void everyLayoutInflates() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> broken = new ArrayList<>();
        Field[] layouts = R.layout.class.getFields();
        for (Field f : layouts) {
            try {
                inflater.inflate(f.getInt(null), new FrameLayout(activity), true);
            } catch (Throwable t) {
                Throwable cause = t;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                broken.add(f.getName() + ": " + t + " / " + cause);
            }
        }
        assertTrue(layouts.length > 100);
        assertTrue(String.join("\n", broken), broken.isEmpty());
    }
}
