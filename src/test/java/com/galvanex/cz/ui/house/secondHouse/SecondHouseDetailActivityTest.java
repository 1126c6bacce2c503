/*
 * Opens second-hand house details, from the home recommend list and by id, and checks what they
 * show and what favoriting writes. Expected list sizes come from the store through of(), which
 * counts one house's rows in a table. The first favorite tap goes through login. After that, the
 * tap toggles a favorite row and the tv_collection label. A detail opened without a loadable house
 * leaves both unchanged.
 */
package com.galvanex.cz.ui.house.secondHouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.Steps;
import com.galvanex.cz.ui.house.HouseTab;
import com.galvanex.cz.ui.other.LoginActivity;
import com.galvanex.cz.ui.other.MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SecondHouseDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        Servers.start();
    }

    @After
    public void tearDown() {
        Servers.stop();
    }

    /**
     * Counts rows in the table with this house_id and type house_second, so rows of a rent house
     * with the same id are not counted.
     */
    private static int of(String table, int house) {
        return Servers.api.store.select(table, e -> e.get("house_id").getAsInt() == house && "house_second".equals(e.get("type").getAsString())).size();
    }

    /** Two recommended houses open with their facts and lists; favorite after login, then undone; share; data source page. */
    @Test
    public void detailShowsTheHouseAndFavoritesAndShares() throws Exception {
        MainActivity main = HouseTab.open();
        View home = HouseTab.home(main);
        // Clicks would find no row while the recommend list is empty, so the test waits until it
        // has items.
        Servers.idleUntil(() -> !HouseTab.rows(home, R.id.irv_recommend).isEmpty());
        // Holds the detail of the last house in the loop; the favorite, share and data-source
        // steps below act on it.
        SecondHouseDetailActivity detail = null;
        for (JsonObject house : Servers.api.store.select("house_second", h -> h.get("is_sticky").getAsInt() == 1)) {
            HouseTab.click(home, R.id.irv_recommend, house.get("title").getAsString());
            detail = Steps.follow(main, SecondHouseDetailActivity.class);
            int id = house.get("id").getAsInt();
            assertEquals(house.get("title").getAsString(), HouseTab.text(detail, R.id.tv_title));
            // The price shows as sale_price followed by 万, so 350 is shown as 350万.
            assertEquals(house.get("sale_price").getAsInt() + "万", HouseTab.text(detail, R.id.tv_price));
            assertEquals(Servers.api.store.get("community", house.get("community_id").getAsInt()).get("name").getAsString(),
                    HouseTab.text(detail, R.id.tv_plot));
            assertEquals(of("house_source", id), HouseTab.rows(detail, R.id.irv_data_resource).size());
            assertEquals(of("house_price", id), HouseTab.rows(detail, R.id.irv_price_change).size());
            assertEquals(of("house_report", id), HouseTab.rows(detail, R.id.irv_house_report).size());
            assertEquals(of("house_claim", id), HouseTab.rows(detail, R.id.irv_claim_house).size());
        }

        // Not logged in yet, so the tap leads to LoginActivity; after login the same tap creates
        // the favorite.
        detail.findViewById(R.id.line_collection).performClick();
        Steps.follow(detail, LoginActivity.class);
        Steps.login();
        detail.findViewById(R.id.line_collection).performClick();
        Servers.idle();
        assertEquals("取消收藏", HouseTab.text(detail, R.id.tv_collection));
        JsonObject favorite = Servers.api.store.rows("favorite").get(0);
        assertEquals("house_second", favorite.get("type").getAsString());
        // tid holds the favorited house's id, which is reused below to check the share text.
        int id = favorite.get("tid").getAsInt();
        detail.findViewById(R.id.line_collection).performClick();
        Servers.idle();
        assertEquals("收藏", HouseTab.text(detail, R.id.tv_collection));
        assertTrue(Servers.api.store.rows("favorite").isEmpty());

        String shared = HouseTab.share(detail, R.id.iv_share);
        assertTrue(shared, shared.startsWith(Servers.api.store.get("house_second", id).get("title").getAsString()));
        // The first data-source row's tv_look opens a ShowWebActivity titled 数据来源详情.
        HouseTab.row(detail, R.id.irv_data_resource, 0).findViewById(R.id.tv_look).performClick();
        ShowWebActivity web = Steps.follow(detail, ShowWebActivity.class);
        assertEquals("数据来源详情", HouseTab.text(web, R.id.tv_title));
    }

    /** When the detail can't be had (a house taken down), a favorite tap does nothing. */
    @Test
    public void favoriteTapWithoutTheDetailIsIgnored() throws Exception {
        Steps.login();
        // The detail is built straight from an id extra instead of a list tap, and idle lets its
        // loading settle before the tap.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecondHouseDetailActivity.class).putExtra("id", 999);
        SecondHouseDetailActivity detail = Robolectric.buildActivity(SecondHouseDetailActivity.class, intent).setup().get();
        Servers.idle();
        detail.findViewById(R.id.line_collection).performClick();
        Servers.idle();
        assertTrue(Servers.api.store.rows("favorite").isEmpty());
        assertEquals("收藏", HouseTab.text(detail, R.id.tv_collection));
    }
}
