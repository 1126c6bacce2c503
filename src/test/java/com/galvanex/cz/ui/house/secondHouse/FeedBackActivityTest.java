/*
 * Robolectric tests of the feedback screen of second-hand house 1, with a logged-in user. A reason
 * is ticked among checkboxes built from the feedback_second_list array, and a description is
 * entered on a separate edit screen. Committing then stores a complaint row on the fake server.
 * The second test checks that an empty description and a commit with no reason are both refused
 * and store nothing.
 */
package com.galvanex.cz.ui.house.secondHouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.Steps;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Before
    public void setUp() throws Exception {
        Servers.start();
        Steps.login();
    }

    @After
    public void tearDown() {
        Servers.stop();
    }

    private static FeedBackActivity feedback(int houseId) {
        SecondHouseDetailActivity house = SharedSteps.house(houseId);
        house.findViewById(R.id.line_feedback).performClick();
        return Steps.follow(house, FeedBackActivity.class);
    }

    /**
     * Opens the description editor, types the text and presses the toolbar's finish item. The
     * editor is returned so the caller can check whether it accepted the text and finished.
     */
    private static CommonEditActivity describe(FeedBackActivity feedback, String text) {
        feedback.findViewById(R.id.rel_describe).performClick();
        CommonEditActivity edit = Steps.follow(feedback, CommonEditActivity.class);
        Steps.type(edit, R.id.et_content, text);
        ((Toolbar) edit.findViewById(R.id.t_bar)).getMenu().performIdentifierAction(R.id.finish, 0);
        Servers.idle();
        return edit;
    }

    /**
     * Returns the resource id the right-hand description icon was created from, read through the
     * Robolectric shadow; right_ok marks an accepted description.
     */
    private static int describedIcon(FeedBackActivity feedback) {
        return shadowOf(((ImageView) feedback.findViewById(R.id.iv_right_describe)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void feedbackWithAReasonAndADescriptionIsStored() {
        FeedBackActivity feedback = feedback(1);
        List<View> boxes = SharedSteps.shown(feedback, R.id.cb);
        String[] labels = feedback.getResources().getStringArray(R.array.feedback_second_list);
        // One checkbox is shown per label, in the array's order.
        assertEquals(labels.length, boxes.size());
        assertEquals(labels[0], ((CheckBox) boxes.get(0)).getText().toString());
        ((CheckBox) boxes.get(0)).setChecked(true);
        assertTrue(describe(feedback, "房子上个月已经卖掉了").isFinishing());
        assertEquals(R.mipmap.right_ok, describedIcon(feedback));
        feedback.findViewById(R.id.bt_commit).performClick();
        Servers.idle();

        assertTrue(feedback.isFinishing());
        JsonObject complaint = Servers.api.store.rows("complaint").get(0);
        assertEquals("house_second", complaint.get("type").getAsString());
        assertEquals("1", complaint.get("tid").getAsString());
        assertEquals("房子上个月已经卖掉了", complaint.get("content").getAsString());
        // Each reason is stored under the key at the same index of feedback_second_list_value, as
        // "1" when ticked and "0" when not. Here the first box was ticked and the second was not.
        List<String> names = Arrays.asList(feedback.getResources().getStringArray(R.array.feedback_second_list_value));
        assertEquals("1", complaint.get(names.get(0)).getAsString());
        assertEquals("0", complaint.get(names.get(1)).getAsString());
        // is_integrity is sent inverted: its box was not ticked.
        assertEquals("1", complaint.get("is_integrity").getAsString());
        // Committing also raises the house's complaint_count from 0 to 1.
        assertEquals(1, Servers.api.store.get("house_second", 1).get("complaint_count").getAsInt());
    }

    @Test
    public void emptyDescriptionAndNoReasonAreRefused() {
        FeedBackActivity feedback = feedback(1);
        CommonEditActivity edit = describe(feedback, "");
        // An empty description keeps the editor open with a field error, and the icon does not
        // switch to right_ok.
        assertFalse(edit.isFinishing());
        assertEquals(edit.getString(R.string.please_input_content), ((EditText) edit.findViewById(R.id.et_content)).getError().toString());
        assertFalse(R.mipmap.right_ok == describedIcon(feedback));

        feedback.findViewById(R.id.bt_commit).performClick();
        Servers.idle();
        // Committing with no reason ticked shows the please_select_one toast, keeps the screen
        // open and stores no complaint.
        assertEquals(feedback.getString(R.string.please_select_one), ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        assertTrue(Servers.api.store.rows("complaint").isEmpty());
    }
}
