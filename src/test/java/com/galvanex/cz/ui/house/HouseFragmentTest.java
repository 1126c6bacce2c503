/*
 * Checks the House tab's home page against the test server's store. The server starts before the
 * test and stops after it. HouseTab.open waits until the total counter has text, and the test then
 * compares the counter, the recommended houses, the claims and the reports with the store's rows.
 * Rows are read after HouseTab lays the window out 20000 pixels tall, so every row is bound.
 */
package com.galvanex.cz.ui.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.ui.other.MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HouseFragmentTest {

    @Before
    public void setUp() throws Exception {
        Servers.start();
    }

    @After
    public void tearDown() {
        Servers.stop();
    }

    /** Counters from the statistics, the two pinned reports and claims, the pinned second-hand houses. */
    @Test
    public void homeShowsCountersPinnedReportsClaimsAndRecommendedHouses() throws Exception {
        MainActivity main = HouseTab.open();
        View home = HouseTab.home(main);
        // The counter is expected to show second-hand plus rent rows: for example, 3 house_second
        // rows and 2 house_rent rows give "5".
        int houses = Servers.api.store.rows("house_second").size() + Servers.api.store.rows("house_rent").size();
        assertEquals(String.valueOf(houses), HouseTab.text(home, R.id.tv_house_total_count));
        // The recommended list may still be empty when the counter is filled, so the test waits
        // for its first row before reading it.
        Servers.idleUntil(() -> HouseTab.rows(home, R.id.irv_recommend).size() > 0);
        List<String> recommended = HouseTab.rows(home, R.id.irv_recommend);
        // Only second-hand houses with is_sticky 1 are recommended, in the store's select order.
        // Each row text joins all of the row's visible texts, so the title is checked with
        // contains rather than equality.
        List<JsonObject> pinned = Servers.api.store.select("house_second", h -> h.get("is_sticky").getAsInt() == 1);
        assertEquals(pinned.size(), recommended.size());
        for (int i = 0; i < pinned.size(); i++) {
            assertTrue(recommended.get(i), recommended.get(i).contains(pinned.get(i).get("title").getAsString()));
        }
        List<String> claims = HouseTab.rows(home, R.id.irv_claim);
        // The home shows exactly two claims and two reports. Only the first of each is matched
        // against the first row of its store table.
        assertEquals(2, claims.size());
        assertTrue(claims.get(0), claims.get(0).contains(Servers.api.store.select("house_claim", c -> true).get(0).get("advantage").getAsString()));
        List<String> reports = HouseTab.rows(home, R.id.irv_house_report);
        assertEquals(2, reports.size());
        assertTrue(reports.get(0), reports.get(0).contains(Servers.api.store.select("house_report", c -> true).get(0).get("advantage").getAsString()));
    }
}
