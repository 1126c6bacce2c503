/*
 * Tests two custom widgets inside the layouts that use them. inflate builds a bare
 * AppCompatActivity only to get a themed context, then inflates the layout with no parent. The
 * countdown test drives TimeButtonV1 by advancing the main looper's clock. The radio test clicks
 * buttons in MyRadioGroup and records the ids its listener reports.
 */
package com.galvanex.cz.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import com.galvanex.cz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The app's own widgets, inflated from the screen layouts that hold them. */
@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

    private static View inflate(int layout) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A null root leaves the views detached from the activity's window, but findViewById and
        // clicks still work on the detached tree.
        return LayoutInflater.from(activity).inflate(layout, null);
    }

    @Test
    public void countdownDisablesAndCountsSecondsThenRestores() {
        TimeButtonV1 button = inflate(R.layout.act_register).findViewById(R.id.tbt_obtain_code);
        String label = button.getText().toString();

        // Starting disables the button and shows the seconds left, 60 at first; after five seconds
        // of looper time it shows 55.
        button.startCountDown();
        assertFalse(button.isEnabled());
        assertEquals("60秒", button.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("55秒", button.getText().toString());
        // Reset brings the label back, and it stays after more time passes, so no pending tick
        // changes it.
        button.resetCountDown();
        assertTrue(button.isEnabled());
        assertEquals(label, button.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(label, button.getText().toString());

        button.startCountDown();
        // Sixty-one seconds covers the whole 60-second count, after which the button is enabled
        // again and shows its label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(button.isEnabled());
        assertEquals(label, button.getText().toString());

        button.startCountDown();
        // releaseTimer right after start stops the ticking without restoring the label, so the
        // text stays "60秒".
        button.releaseTimer();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("60秒", button.getText().toString());
    }

    @Test
    public void radioGroupKeepsOneChoiceAndReportsItsId() {
        View screen = inflate(R.layout.act_points_recharge);
        MyRadioGroup group = screen.findViewById(R.id.rg_money);
        final List<Integer> reported = new ArrayList<>();
        group.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup g, int checkedId) {
                reported.add(checkedId);
            }
        });
        RadioButton rb1 = screen.findViewById(R.id.rb_1);
        RadioButton rb4 = screen.findViewById(R.id.rb_4);

        rb1.performClick();
        rb4.performClick();
        // A repeat click on rb_4 keeps it checked and reports nothing new, so exactly two ids
        // arrive, in click order.
        rb4.performClick();
        assertFalse(rb1.isChecked());
        assertTrue(rb4.isChecked());
        // rb_0 is checked too, so no other button in the group stays checked after rb_4.
        assertFalse(((RadioButton) screen.findViewById(R.id.rb_0)).isChecked());
        assertEquals(Arrays.asList(R.id.rb_1, R.id.rb_4), reported);
    }
}
