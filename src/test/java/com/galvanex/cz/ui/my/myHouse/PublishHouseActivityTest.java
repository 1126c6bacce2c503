package com.galvanex.cz.ui.my.myHouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.SearchView;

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

import java.math.BigDecimal;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PublishHouseActivityTest {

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

    /** Community 1's page, "I am owner" menu, item 0 (sell) or 1 (rent). */
    private static PublishHouseActivity form(int item) {
        // The form opens from community 1, but the sale test then picks a different community
        // through search.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlotDetailActivity.class).putExtra("id", 1);
        PlotDetailActivity plot = House2Steps.start(PlotDetailActivity.class, intent);
        Servers.idle();
        Steps.press(plot, R.id.line_owner);
        House2Steps.chooseItem(item);
        return House2Steps.follow(plot, PublishHouseActivity.class);
    }

    /**
     * Text rows open CommonEditActivity, and its finish menu item carries the text back to the
     * form.
     */
    private static void edit(PublishHouseActivity form, int row, String text) {
        Steps.press(form, row);
        CommonEditActivity edit = House2Steps.follow(form, CommonEditActivity.class);
        Steps.type(edit, R.id.et_content, text);
        House2Steps.menu(edit, R.id.t_bar, R.id.finish);
    }

    @Test
    public void houseForSaleWithTwoPhotosIsStoredInTheSearchedCommunity() throws Exception {
        final PublishHouseActivity form = form(0);
        Steps.press(form, R.id.rel_plot_name);
        final SearchPlotActivity search = House2Steps.follow(form, SearchPlotActivity.class);
        ((SearchView) search.findViewById(R.id.sv_content)).setQuery("中关村", true);
        // The search runs as a request, so the test waits until exactly one result row is shown.
        Servers.idleUntil(() -> House2Steps.rowTexts(search, R.id.irv, R.id.tv_city).size() == 1);
        // The only hit for the query is expected to be community 2, which differs from the page's
        // community 1.
        JsonObject community = Servers.api.store.get("community", 2);
        assertEquals(Collections.singletonList(community.get("name").getAsString()), House2Steps.rowTexts(search, R.id.irv, R.id.tv_city));
        House2Steps.clickRow(search, R.id.irv, community.get("name").getAsString());
        // Clicking the result closes the search and writes the community name into the form.
        assertEquals(community.get("name").getAsString(), Steps.text(form, R.id.tv_plot));

        edit(form, R.id.rel_detail_address, "8号楼1单元601");
        edit(form, R.id.rel_house_intro, "南北通透，满五唯一");
        Steps.type(form, R.id.et_price, "350");
        Steps.type(form, R.id.et_phone, "13955556666");
        House2Steps.pickPhotos(form, R.id.gv_pic, 2);
        Steps.press(form, R.id.bt_commit);
        // Waits for the photo uploads and the submit to finish, which ends with the form closing.
        Servers.idleUntil(form::isFinishing);

        // Finds the stored house by its owner uid 1.
        JsonObject house = Servers.api.store.find("house_second", h -> h.has("uid") && h.get("uid").getAsInt() == 1);
        assertEquals(2, house.get("community_id").getAsInt());
        // compareTo ignores scale, so a stored 350.00 still equals 350.
        assertEquals(0, new BigDecimal("350").compareTo(house.get("sale_price").getAsBigDecimal()));
        assertEquals("13955556666", house.get("owner_phone").getAsString());
        assertEquals(3, house.get("state").getAsInt());
        // The photos are stored as one '|'-joined string, and the escaped bar splits it into URLs.
        String[] pics = house.get("pics").getAsString().split("\\|");
        assertEquals(2, pics.length);
        for (String url : pics) {
            assertTrue(url.startsWith(Servers.upload.baseUrl()) && House2Steps.fetched(url) > 0);
        }
    }

    @Test
    public void missingFieldsPriceNotAboveZeroAndBadPhoneStopThePublish() {
        PublishHouseActivity form = form(1);
        // The rent form was chosen, so house_rent is the table that must stay unchanged.
        int before = Servers.api.store.rows("house_rent").size();
        String input = form.getString(R.string.please_input);
        // Checks run in a fixed order: community, address, intro, price, price above zero, empty
        // phone, phone format.
        Steps.press(form, R.id.bt_commit);
        assertEquals(input + form.getString(R.string.plot_name), ShadowToast.getTextOfLatestToast());
        Steps.press(form, R.id.rel_plot_name);
        SearchPlotActivity search = House2Steps.follow(form, SearchPlotActivity.class);
        ((SearchView) search.findViewById(R.id.sv_content)).setQuery("望京", true);
        Servers.idle();
        House2Steps.clickRow(search, R.id.irv, Servers.api.store.get("community", 1).get("name").getAsString());
        Steps.press(form, R.id.bt_commit);
        assertEquals(input + form.getString(R.string.detail_address), ShadowToast.getTextOfLatestToast());
        edit(form, R.id.rel_detail_address, "2号楼301");
        Steps.press(form, R.id.bt_commit);
        assertEquals(input + form.getString(R.string.house_intro), ShadowToast.getTextOfLatestToast());
        edit(form, R.id.rel_house_intro, "拎包入住");
        Steps.press(form, R.id.bt_commit);
        assertEquals(input + form.getString(R.string.want_price), ShadowToast.getTextOfLatestToast());
        // A lone "0" is refused by the price field, which stays empty.
        Steps.type(form, R.id.et_price, "0");
        assertEquals("", Steps.text(form, R.id.et_price));
        // "00" does get into the field and is rejected only on commit, as an error on the price
        // field.
        Steps.type(form, R.id.et_price, "00");
        Steps.press(form, R.id.bt_commit);
        assertEquals(form.getString(R.string.money_must_gt_zero), Steps.error(form, R.id.et_price));
        Steps.type(form, R.id.et_price, "4500");
        Steps.press(form, R.id.bt_commit);
        assertEquals(form.getString(R.string.not_empty), Steps.error(form, R.id.et_phone));
        // A ten-digit phone fails the format check.
        Steps.type(form, R.id.et_phone, "1395555666");
        Steps.press(form, R.id.bt_commit);
        assertEquals(form.getString(R.string.phone_illegality), Steps.error(form, R.id.et_phone));
        assertEquals(before, Servers.api.store.rows("house_rent").size());
    }
}
