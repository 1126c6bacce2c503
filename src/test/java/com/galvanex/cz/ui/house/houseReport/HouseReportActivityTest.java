/*
 * Robolectric tests of the house report screens, run against the fake server that Servers starts,
 * with a logged-in user. They read expected values straight from Servers.api.store and compare
 * them with what three places show: the city report list, the report detail, and a house's own
 * report and claim lists. The detail tests cover spending points to unlock a report's address and
 * owner, both with enough points and with too few. Every test starts its screens through
 * House2Steps, and tearDown closes them before the server stops.
 */
package com.galvanex.cz.ui.house.houseReport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.Steps;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.ui.house.House2Steps;
import com.galvanex.cz.ui.house.claimHouse.ClaimHouseListActivity;
import com.galvanex.cz.ui.house.rentHouse.RentHouseDetailActivity;
import com.galvanex.cz.ui.house.secondHouse.SecondHouseDetailActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HouseReportActivityTest {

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

    /**
     * Looks up the house a report belongs to: the report's "type" names the store table and
     * "house_id" the row. So a report with type "house_second" and house_id 1 yields the title of
     * second-hand house 1, which is the text the list rows are matched against.
     */
    private static String houseTitle(JsonObject entry) {
        return Servers.api.store.get(entry.get("type").getAsString(), entry.get("house_id").getAsInt()).get("title").getAsString();
    }

    /**
     * Opens the detail of the given report id directly, then idles the server so the report has
     * loaded before the caller reads any view.
     */
    private static HouseReportDetailActivity detail(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseReportDetailActivity.class).putExtra("id", id);
        HouseReportDetailActivity detail = House2Steps.start(HouseReportDetailActivity.class, intent);
        Servers.idle();
        return detail;
    }

    @Test
    public void cityReportsListShowsEachReportAndOpensItsDetail() throws Exception {
        final HouseReportActivity list = House2Steps.start(HouseReportActivity.class, null);
        // The list loads asynchronously, so the test waits until both stored reports have rows
        // before checking their titles.
        Servers.idleUntil(() -> House2Steps.rowTexts(list, R.id.irv_claim, R.id.tv_title).size() == 2);
        JsonObject first = Servers.api.store.get("house_report", 1);
        JsonObject second = Servers.api.store.get("house_report", 2);
        assertTrue(House2Steps.rowTexts(list, R.id.irv_claim, R.id.tv_title).contains(houseTitle(first)));
        assertTrue(House2Steps.rowTexts(list, R.id.irv_claim, R.id.tv_title).contains(houseTitle(second)));

        // Rows are found by house title; opening the second report must show that report's viewing
        // time and advantage in the detail.
        House2Steps.clickRow(list, R.id.irv_claim, houseTitle(second));
        HouseReportDetailActivity detail = House2Steps.follow(list, HouseReportDetailActivity.class);
        assertEquals(second.get("see_time").getAsString(), Steps.text(detail, R.id.tv_look_house_time));
        assertEquals(second.get("advantage").getAsString(), Steps.text(detail, R.id.tv_advantage));
    }

    @Test
    public void spendingPointsRevealsTheAddressAndOwner() {
        JsonObject report = Servers.api.store.get("house_report", 2);
        HouseReportDetailActivity detail = detail(2);
        // Before unlocking, the address field holds something other than the report's address.
        assertNotEquals(report.get("address").getAsString(), Steps.text(detail, R.id.tv_need_integral_0));
        Steps.press(detail, R.id.line_integral);
        // The confirm dialog states the cost: the integral_need text, then the report's
        // point_cost, then the integral unit text.
        assertEquals(detail.getString(R.string.integral_need) + report.get("point_cost").getAsInt() + detail.getString(R.string.integral),
                House2Steps.dialogMessage());
        House2Steps.confirm();
        assertEquals(report.get("address").getAsString(), Steps.text(detail, R.id.tv_need_integral_0));
        assertEquals(report.get("owner").getAsString(), Steps.text(detail, R.id.tv_need_integral_1));
        // After the spend, the app's cached point balance matches the server's balance for user 1.
        assertEquals(Servers.api.store.get("user", 1).get("points").getAsInt(), AppApplication.getInstance().getIntegral());
    }

    @Test
    public void shortOfPointsShowsTheShortageAndPermissionOneAsksToConfirm() {
        // User 1 is left with 5 points, fewer than report 2 costs, so confirming the first dialog
        // leads to a second one that states the cost and the 5 points held.
        Servers.api.store.get("user", 1).addProperty("points", 5);
        HouseReportDetailActivity detail = detail(2);
        Steps.press(detail, R.id.line_integral);
        House2Steps.confirm();
        assertEquals("本次操作需要消耗" + Servers.api.store.get("house_report", 2).get("point_cost").getAsInt() + "积分,现有5积分"
                + detail.getString(R.string.lack_of_integral), House2Steps.dialogMessage());
        // No unlock row is stored when points are short.
        assertEquals(0, Servers.api.store.rows("unlock").size());

        // With 500 points, report 1 asks with the integral_click_0 message instead of stating the
        // cost, and confirming still reveals the address.
        Servers.api.store.get("user", 1).addProperty("points", 500);
        HouseReportDetailActivity other = detail(1);
        Steps.press(other, R.id.line_integral);
        assertEquals(other.getString(R.string.integral_click_0), House2Steps.dialogMessage());
        House2Steps.confirm();
        assertEquals(Servers.api.store.get("house_report", 1).get("address").getAsString(), Steps.text(other, R.id.tv_need_integral_0));
    }

    /** A house's report and claim lists show that house's entries alone: second-hand and rental houses never share an id. */
    @Test
    public void aHousesListsShowOnlyItsOwnEntries() {
        // The rental is taken from the store rather than by a fixed id, so the test uses whatever
        // id the fake data gives it.
        JsonObject rent = Servers.api.store.rows("house_rent").get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecondHouseDetailActivity.class).putExtra("id", 1);
        SecondHouseDetailActivity second = House2Steps.start(SecondHouseDetailActivity.class, intent);
        Servers.idle();
        Steps.press(second, R.id.rel_house_report);
        HouseReportListActivity reports = House2Steps.follow(second, HouseReportListActivity.class);
        // Second-hand house 1's report list holds exactly one row, and that row's advantage is
        // report 1's.
        assertEquals(Collections.singletonList(Servers.api.store.get("house_report", 1).get("advantage").getAsString()),
                House2Steps.rowTexts(reports, R.id.irv_claim, R.id.tv_advantage));

        intent = new Intent(RuntimeEnvironment.getApplication(), RentHouseDetailActivity.class).putExtra("id", rent.get("id").getAsInt());
        RentHouseDetailActivity rental = House2Steps.start(RentHouseDetailActivity.class, intent);
        Servers.idle();
        Steps.press(rental, R.id.rel_claim);
        ClaimHouseListActivity claims = House2Steps.follow(rental, ClaimHouseListActivity.class);
        // The rental's claim list has no rows at all.
        assertTrue(House2Steps.rowTexts(claims, R.id.irv_claim, R.id.tv_advantage).isEmpty());
    }
}
