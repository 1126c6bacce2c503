package com.galvanex.cz.ui.my.myData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.Steps;
import com.galvanex.cz.ui.house.House2Steps;
import com.galvanex.cz.ui.house.secondHouse.CommonEditActivity;
import com.galvanex.cz.ui.house.secondHouse.PlotDetailActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OwnerIdentificationActivityTest {

    /**
     * Set by openForm and read after the form has finished, to check the list's refreshed rows.
     */
    private OwnerIdentificationListActivity list;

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

    /** Community 1's page, "I am owner" menu, owner verification: the list of my applications, then "add". */
    private OwnerIdentificationActivity openForm() {
        // Community id 1 is the community the stored application must point to.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlotDetailActivity.class).putExtra("id", 1);
        PlotDetailActivity plot = House2Steps.start(PlotDetailActivity.class, intent);
        Servers.idle();
        Steps.press(plot, R.id.line_owner);
        // Item 2 of the owner menu leads to the verification list.
        House2Steps.chooseItem(2);
        list = House2Steps.follow(plot, OwnerIdentificationListActivity.class);
        House2Steps.menu(list, R.id.t_bar, R.id.add);
        return House2Steps.follow(list, OwnerIdentificationActivity.class);
    }

    private static void enterAddress(OwnerIdentificationActivity form, String address) {
        // The address is entered on a separate CommonEditActivity, and its finish menu item
        // returns the text to the form.
        Steps.press(form, R.id.rel_house_adress);
        CommonEditActivity edit = House2Steps.follow(form, CommonEditActivity.class);
        Steps.type(edit, R.id.et_content, address);
        House2Steps.menu(edit, R.id.t_bar, R.id.finish);
    }

    @Test
    public void applicationWithTwoPhotosIsStoredAndListed() throws Exception {
        final OwnerIdentificationActivity form = openForm();
        enterAddress(form, "望京花园9号楼101");
        Steps.press(form, R.id.rel_stay_time);
        // Confirms the date dialog by its button text, which accepts the date it offers.
        House2Steps.tapInDialog("确定");
        // The date the form shows is kept so it can be compared with the list row's stay time.
        String shownDate = Steps.text(form, R.id.tv_time);
        House2Steps.pickPhotos(form, R.id.gv_pic, 2);
        Steps.press(form, R.id.bt_commit);
        // The photo uploads and the submit run as requests, so the test waits until the form
        // closes itself.
        Servers.idleUntil(form::isFinishing);

        // Filters by the typed address, so exactly one matching row proves a single submission.
        List<JsonObject> auths = Servers.api.store.select("auth", a -> "望京花园9号楼101".equals(a.get("address").getAsString()));
        assertEquals(1, auths.size());
        assertEquals(1, auths.get(0).get("community_id").getAsInt());
        // The photo URLs are stored joined by '|'; split takes a regex, so the bar is escaped.
        String[] pics = auths.get(0).get("pics").getAsString().split("\\|");
        assertEquals(2, pics.length);
        for (String url : pics) {
            assertTrue(url.startsWith(Servers.upload.baseUrl()) && House2Steps.fetched(url) > 0);
        }
        // The list reloads after the form closes, so the test waits for its single row before
        // reading it.
        Servers.idleUntil(() -> House2Steps.rowTexts(list, R.id.irv_claim, R.id.tv_plot).size() == 1);
        assertEquals(list.getString(R.string.plot) + Servers.api.store.get("community", 1).get("name").getAsString(),
                House2Steps.rowTexts(list, R.id.irv_claim, R.id.tv_plot).get(0));
        assertEquals(Collections.singletonList(list.getString(R.string.stay_time) + shownDate),
                House2Steps.rowTexts(list, R.id.irv_claim, R.id.tv_stay_time));
    }

    @Test
    public void emptyAddressAndNoDateAreToasts() {
        OwnerIdentificationActivity form = openForm();
        // Counts auth rows beforehand, so the last assertion shows that neither rejected submit
        // created a row.
        int before = Servers.api.store.rows("auth").size();
        Steps.press(form, R.id.bt_commit);
        // An empty address is reported first; only once it is filled does the missing stay date
        // produce its toast.
        assertEquals(form.getString(R.string.please_input) + form.getString(R.string.house_adress_), ShadowToast.getTextOfLatestToast());
        enterAddress(form, "望京花园9号楼101");
        Steps.press(form, R.id.bt_commit);
        assertEquals(form.getString(R.string.please_select) + form.getString(R.string.stay_time_), ShadowToast.getTextOfLatestToast());
        assertEquals(before, Servers.api.store.rows("auth").size());
    }
}
