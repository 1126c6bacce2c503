/*
 * Walks through city picking from the home's current-city label. It picks a hot city, then
 * re-picks the current city, then finds a city by search on the all-cities page. After each change
 * it checks the home's city label, recommended houses and claims. The test server starts before
 * the test and stops after it.
 */
package com.galvanex.cz.ui.house.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.SearchView;

import android.view.View;

import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.Steps;
import com.galvanex.cz.ui.house.HouseTab;
import com.galvanex.cz.ui.other.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SelectCityActivityTest {

    @Before
    public void setUp() throws Exception {
        Servers.start();
    }

    @After
    public void tearDown() {
        Servers.stop();
    }

    /** A hot city, then a city found on the all-cities page, each reloads the home; the current city does nothing. */
    @Test
    public void pickingCitiesReloadsTheHomeAndTheCurrentCityDoesNothing() throws Exception {
        MainActivity main = HouseTab.open();
        View home = HouseTab.home(main);
        // Tapping the current-city label starts SelectCityActivity, which Steps.follow picks up
        // from main.
        home.findViewById(R.id.tv_current_city).performClick();
        SelectCityActivity select = Steps.follow(main, SelectCityActivity.class);
        // The hot cities are expected in this fixed order.
        assertEquals(Arrays.asList("北京", "上海", "广州", "深圳"), HouseTab.rows(select, R.id.irv_hot_city));
        // Picking a hot city closes the picker at once.
        HouseTab.click(select, R.id.irv_hot_city, "上海");
        assertTrue(select.isFinishing());
        // After the home reloads for 上海, the recommended list is expected to be empty. Waiting on
        // that emptiness also shows that the reload has finished.
        Servers.idleUntil(() -> HouseTab.rows(home, R.id.irv_recommend).isEmpty());
        assertEquals("上海", HouseTab.text(home, R.id.tv_current_city));
        assertTrue(HouseTab.rows(home, R.id.irv_claim).isEmpty());

        home.findViewById(R.id.tv_current_city).performClick();
        SelectCityActivity again = Steps.follow(main, SelectCityActivity.class);
        // The picker shows the city the previous pick set.
        assertEquals("上海", HouseTab.text(again, R.id.tv_current_city));
        // Picking the city that is already current leaves the picker open and starts nothing.
        HouseTab.click(again, R.id.irv_all_city, "上海");
        assertFalse(again.isFinishing());

        // The all-cities page lists one row per city row in the store, so the test waits for that
        // count before searching.
        again.findViewById(R.id.rel_all_city).performClick();
        SelectAllCityActivity all = Steps.follow(again, SelectAllCityActivity.class);
        Servers.idleUntil(() -> HouseTab.rows(all, R.id.irv).size() == Servers.api.store.rows("city").size());
        ((SearchView) all.findViewById(R.id.sv_content)).setQuery("北", false);
        // The text is set without submitting, and the list filters down to the single matching
        // city.
        Servers.idleUntil(() -> HouseTab.rows(all, R.id.irv).equals(Arrays.asList("北京")));
        HouseTab.click(all, R.id.irv, "北京");
        // Picking there finishes both the all-cities page and the picker that started it,
        // returning straight to the home.
        assertTrue(all.isFinishing());
        assertTrue(again.isFinishing());
        // Back on 北京, the recommended list again holds one row for each pinned house_second row,
        // and two claims return.
        Servers.idleUntil(() -> HouseTab.rows(home, R.id.irv_recommend).size()
                == Servers.api.store.select("house_second", h -> h.get("is_sticky").getAsInt() == 1).size());
        assertEquals("北京", HouseTab.text(home, R.id.tv_current_city));
        assertEquals(2, HouseTab.rows(home, R.id.irv_claim).size());
    }
}
