/*
 * Robolectric test of the community detail reached from each rental's detail. For every stored
 * rental it opens the community and compares three things with the store: its name, its count of
 * second-hand houses and its rows of points questions. The last community opened is then used for
 * further checks: following needs a login and adds then removes a follow row, sharing starts with
 * the community name, and the owner menu opens the publish and owner identification screens.
 */
package com.galvanex.cz.ui.house.secondHouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.Steps;
import com.galvanex.cz.ui.house.HouseTab;
import com.galvanex.cz.ui.house.rentHouse.RentHouseActivity;
import com.galvanex.cz.ui.house.rentHouse.RentHouseDetailActivity;
import com.galvanex.cz.ui.my.myData.OwnerIdentificationListActivity;
import com.galvanex.cz.ui.my.myHouse.PublishHouseActivity;
import com.galvanex.cz.ui.other.LoginActivity;
import com.galvanex.cz.ui.other.MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlotDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        Servers.start();
    }

    @After
    public void tearDown() {
        Servers.stop();
    }

    /** The communities of two rentals with their counts and questions; follow after login; share; the owner menu. */
    @Test
    public void communityShowsCountsAndFollowsSharesAndOffersOwnerMenu() throws Exception {
        MainActivity main = HouseTab.open();
        HouseTab.home(main).findViewById(R.id.rel_rent_house).performClick();
        RentHouseActivity list = Steps.follow(main, RentHouseActivity.class);
        HouseTab.showsHouses(list, HouseTab.titles("house_rent", h -> true));
        // Both keep the last community the loop opens, for the steps after it.
        PlotDetailActivity plot = null;
        int id = 0;
        for (JsonObject house : Servers.api.store.select("house_rent", h -> true)) {
            HouseTab.click(HouseTab.houses(list), house.get("title").getAsString());
            RentHouseDetailActivity detail = Steps.follow(list, RentHouseDetailActivity.class);
            detail.findViewById(R.id.rel_plot).performClick();
            plot = Steps.follow(detail, PlotDetailActivity.class);
            id = house.get("community_id").getAsInt();
            // A copy that does not change, because the lambdas below need an effectively final
            // value and id is reassigned on each pass.
            final int community = id;
            assertEquals(Servers.api.store.get("community", id).get("name").getAsString(), HouseTab.text(plot, R.id.tv_title));
            // The second-hand count reads as the number followed by 套, so a community with 3
            // second-hand houses shows "3套".
            assertEquals(Servers.api.store.select("house_second", h -> h.get("community_id").getAsInt() == community).size() + "套",
                    HouseTab.text(plot, R.id.tv_second_count));
            // Questions without a target_id are skipped by the has check, so only those aimed at
            // this community are counted.
            assertEquals(Servers.api.store.select("question", q -> q.has("target_id") && q.get("target_id").getAsInt() == community).size(),
                    HouseTab.rows(plot, R.id.irv_integral_consultation).size());
        }

        // While logged out, following opens the login screen; after login, the same button
        // follows.
        plot.findViewById(R.id.line_follow).performClick();
        Steps.follow(plot, LoginActivity.class);
        Steps.login();
        plot.findViewById(R.id.line_follow).performClick();
        Servers.idle();
        assertEquals(plot.getString(R.string.followed), HouseTab.text(plot, R.id.tv_follow));
        JsonObject follow = Servers.api.store.rows("follow").get(0);
        assertEquals("community", follow.get("type").getAsString());
        // The follow row points at the last community shown.
        assertEquals(id, follow.get("tid").getAsInt());
        plot.findViewById(R.id.line_follow).performClick();
        Servers.idle();
        assertEquals(plot.getString(R.string.follow), HouseTab.text(plot, R.id.tv_follow));

        String shared = HouseTab.share(plot, R.id.iv_share);
        assertTrue(shared, shared.startsWith(Servers.api.store.get("community", id).get("name").getAsString()));

        plot.findViewById(R.id.line_owner).performClick();
        // The owner menu's first entry opens the house publishing screen, and its third opens the
        // owner identification list.
        HouseTab.pick(0);
        Steps.follow(plot, PublishHouseActivity.class);
        plot.findViewById(R.id.line_owner).performClick();
        HouseTab.pick(2);
        Steps.follow(plot, OwnerIdentificationListActivity.class);
    }
}
