/*
 * Fills the house report form through its sub-screens, then checks either the stored house_report
 * row or the toast for each missing field. Text rows open CommonEditActivity, which edit() fills
 * and closes through the toolbar's finish item. Choice rows open CommonSelectActivity, where
 * select() checks a radio button. Every value comes back to the same form instance. Its commit
 * either finishes the form after writing a report, or toasts the first missing field and writes
 * nothing.
 */
package com.galvanex.cz.ui.house.secondHouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioButton;

import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.Steps;
import com.galvanex.cz.ui.house.House2Steps;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PublishHouseReportActivityTest {

    @Before
    public void setUp() throws Exception {
        Servers.start();
        Steps.login();
    }

    @After
    public void tearDown() {
        House2Steps.closeAll();
        Servers.stop();
    }

    /** The report form as a house detail's "report" opens it. */
    private static PublishHouseReportActivity form(String houseType) {
        // The type extra selects the house table the address is matched against; the first test
        // uses house_rent and expects that row's id as house_id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishHouseReportActivity.class).putExtra("type", houseType);
        return House2Steps.start(PublishHouseReportActivity.class, intent);
    }

    private static void edit(PublishHouseReportActivity form, int row, String text) {
        Steps.press(form, row);
        CommonEditActivity edit = House2Steps.follow(form, CommonEditActivity.class);
        Steps.type(edit, R.id.et_content, text);
        // Closing through the t_bar finish item hands the typed text back to the form, as the
        // stored owner and disadvantage fields confirm.
        House2Steps.menu(edit, R.id.t_bar, R.id.finish);
    }

    private static void select(PublishHouseReportActivity form, int row, int choice) {
        Steps.press(form, row);
        CommonSelectActivity select = House2Steps.follow(form, CommonSelectActivity.class);
        ((RadioButton) select.findViewById(choice)).setChecked(true);
        Servers.idle();
    }

    @Test
    public void reportIsStoredOnTheHouseAtTheAddress() {
        JsonObject house = Servers.api.store.rows("house_rent").get(0);
        PublishHouseReportActivity form = form("house_rent");
        Steps.press(form, R.id.rel_see_house_time);
        // The dialog's confirm is tapped without changing the date. The form's shown text is then
        // read back rather than computing a date here, and the stored see_time must equal it
        // exactly.
        House2Steps.tapInDialog("确定");
        String shownDate = Steps.text(form, R.id.tv_see_time);
        edit(form, R.id.rel_address, house.get("address").getAsString());
        edit(form, R.id.rel_owner_status, "房东在外地");
        // Choices are stored as button index plus one: rb_1 for permission gives 2, and rb_2 for
        // selling will gives buy_will 3.
        select(form, R.id.rel_look_permission, R.id.rb_1);
        edit(form, R.id.rel_advantage, "采光好");
        edit(form, R.id.rel_disadvantage, "隔音差");
        select(form, R.id.rel_sell_will, R.id.rb_2);
        Steps.press(form, R.id.bt_commit);
        assertTrue(form.isFinishing());

        JsonObject report = Servers.api.store.find("house_report", r -> r.get("uid").getAsInt() == 1);
        assertEquals("house_rent", report.get("type").getAsString());
        assertEquals(house.get("id").getAsInt(), report.get("house_id").getAsInt());
        assertEquals(shownDate, report.get("see_time").getAsString());
        assertEquals("房东在外地", report.get("owner").getAsString());
        assertEquals(2, report.get("permission").getAsInt());
        assertEquals(3, report.get("buy_will").getAsInt());
        assertEquals("隔音差", report.get("disadvantage").getAsString());
    }

    @Test
    public void eachMissingFieldIsToastedInScreenOrder() {
        PublishHouseReportActivity form = form("house_second");
        // The count is taken before any press; the final assertion shows that the failed commits
        // wrote no report.
        int before = Servers.api.store.rows("house_report").size();
        String input = form.getString(R.string.please_input);
        String choose = form.getString(R.string.please_select);
        // A missing text field toasts please_input plus its label, and a missing choice toasts
        // please_select plus its label, one per press in screen order.
        Steps.press(form, R.id.bt_commit);
        assertEquals(input + form.getString(R.string.geographical_location), ShadowToast.getTextOfLatestToast());
        edit(form, R.id.rel_address, "望京花园3号楼");
        Steps.press(form, R.id.bt_commit);
        assertEquals(input + form.getString(R.string.owner_status), ShadowToast.getTextOfLatestToast());
        edit(form, R.id.rel_owner_status, "业主自住");
        Steps.press(form, R.id.bt_commit);
        assertEquals(choose + form.getString(R.string.look_permission), ShadowToast.getTextOfLatestToast());
        select(form, R.id.rel_look_permission, R.id.rb_0);
        Steps.press(form, R.id.bt_commit);
        assertEquals(input + form.getString(R.string.house_advantage), ShadowToast.getTextOfLatestToast());
        edit(form, R.id.rel_advantage, "采光好");
        Steps.press(form, R.id.bt_commit);
        assertEquals(input + form.getString(R.string.house_disadvantage), ShadowToast.getTextOfLatestToast());
        edit(form, R.id.rel_disadvantage, "隔音差");
        Steps.press(form, R.id.bt_commit);
        assertEquals(choose + form.getString(R.string.sell_will), ShadowToast.getTextOfLatestToast());
        assertEquals(before, Servers.api.store.rows("house_report").size());
    }
}
