/*
 * Covers the claim list and the claim detail screen for a logged-in user. Screens are started
 * through House2Steps so that tearDown can destroy them with closeAll before the server stops. A
 * phone number is hidden until points are spent, and the test checks the confirm dialogs, the
 * shortage message and the points balance the app keeps.
 */
package com.galvanex.cz.ui.house.claimHouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.Steps;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.ui.house.House2Steps;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClaimHouseActivityTest {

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
     * A claim names its house by table (type) and id (house_id), so the title is read from that
     * table's row.
     */
    private static String houseTitle(JsonObject entry) {
        return Servers.api.store.get(entry.get("type").getAsString(), entry.get("house_id").getAsInt()).get("title").getAsString();
    }

    /**
     * Starts the detail with the claim's id in the "id" extra and lets its data load before the
     * test reads it.
     */
    private static ClaimHouseDetailActivity detail(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClaimHouseDetailActivity.class).putExtra("id", id);
        ClaimHouseDetailActivity detail = House2Steps.start(ClaimHouseDetailActivity.class, intent);
        Servers.idle();
        return detail;
    }

    @Test
    public void cityClaimsListShowsEachClaimAndOpensItsDetail() throws Exception {
        final ClaimHouseActivity list = House2Steps.start(ClaimHouseActivity.class, null);
        // Rows are read after a 1080x1920 layout pass. The test waits until both claims have a
        // visible title.
        Servers.idleUntil(() -> House2Steps.rowTexts(list, R.id.irv_claim, R.id.tv_title).size() == 2);
        JsonObject first = Servers.api.store.get("house_claim", 1);
        JsonObject second = Servers.api.store.get("house_claim", 2);
        assertTrue(House2Steps.rowTexts(list, R.id.irv_claim, R.id.tv_title).contains(houseTitle(first)));
        assertTrue(House2Steps.rowTexts(list, R.id.irv_claim, R.id.tv_title).contains(houseTitle(second)));
        // The list shows a masked phone rather than the stored one.
        assertNotEquals(first.get("phone").getAsString(), House2Steps.rowTexts(list, R.id.irv_claim, R.id.tv_phone).get(0));

        // clickRow climbs from the text view that shows the title to the list's direct child, and
        // clicks that row.
        House2Steps.clickRow(list, R.id.irv_claim, houseTitle(second));
        ClaimHouseDetailActivity detail = House2Steps.follow(list, ClaimHouseDetailActivity.class);
        assertEquals(houseTitle(second), Steps.text(detail, R.id.tv_house_name));
        assertEquals(second.get("advantage").getAsString(), Steps.text(detail, R.id.tv_advantage));
    }

    @Test
    public void spendingPointsRevealsThePhoneAndOwner() {
        JsonObject claim = Servers.api.store.get("house_claim", 1);
        ClaimHouseDetailActivity detail = detail(1);
        // Before points are spent, the phone line does not show the stored phone.
        assertNotEquals(claim.get("phone").getAsString(), Steps.text(detail, R.id.tv_need_integral_0));
        Steps.press(detail, R.id.line_integral);
        // The confirm message is built as integral_need, then the claim's point_cost, then
        // integral.
        assertEquals(detail.getString(R.string.integral_need) + claim.get("point_cost").getAsInt() + detail.getString(R.string.integral),
                House2Steps.dialogMessage());
        House2Steps.confirm();
        assertEquals(claim.get("phone").getAsString(), Steps.text(detail, R.id.tv_need_integral_0));
        assertEquals(claim.get("owner").getAsString(), Steps.text(detail, R.id.tv_need_integral_1));
        // After unlocking, the app's cached points must match the user's points as the server left
        // them.
        int points = Servers.api.store.get("user", 1).get("points").getAsInt();
        assertEquals(points, AppApplication.getInstance().getIntegral());
    }

    @Test
    public void shortOfPointsShowsTheShortageAndPermissionOneAsksToConfirm() {
        // With 5 points the user cannot cover the cost. Confirming leads to a second dialog naming
        // the cost, the 5 points held and lack_of_integral.
        Servers.api.store.get("user", 1).addProperty("points", 5);
        ClaimHouseDetailActivity detail = detail(1);
        Steps.press(detail, R.id.line_integral);
        House2Steps.confirm();
        assertEquals("本次操作需要消耗" + Servers.api.store.get("house_claim", 1).get("point_cost").getAsInt() + "积分,现有5积分" + detail.getString(R.string.lack_of_integral), House2Steps.dialogMessage());
        // No unlock row is written when the points fall short.
        assertEquals(0, Servers.api.store.rows("unlock").size());

        // With 500 points claim 2 can be afforded. Its first dialog shows integral_click_0, and
        // confirming it reveals the phone.
        Servers.api.store.get("user", 1).addProperty("points", 500);
        ClaimHouseDetailActivity other = detail(2);
        Steps.press(other, R.id.line_integral);
        assertEquals(other.getString(R.string.integral_click_0), House2Steps.dialogMessage());
        House2Steps.confirm();
        assertEquals(Servers.api.store.get("house_claim", 2).get("phone").getAsString(), Steps.text(other, R.id.tv_need_integral_0));
    }
}
