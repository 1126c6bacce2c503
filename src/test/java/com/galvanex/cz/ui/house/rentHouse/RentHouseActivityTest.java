/*
 * Robolectric test of the rental list reached from the house tab's home page. It checks that the
 * rent filter, the "more" filter panel and the search keyword each narrow the list to exactly the
 * store rows a matching predicate selects. HouseTab.titles builds the expected titles from the
 * store, and showsHouses compares them with the list.
 */
package com.galvanex.cz.ui.house.rentHouse;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.Steps;
import com.galvanex.cz.ui.house.HouseTab;
import com.galvanex.cz.ui.other.MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RentHouseActivityTest {

    @Before
    public void setUp() throws Exception {
        Servers.start();
    }

    @After
    public void tearDown() {
        Servers.stop();
    }

    /**
     * Reads an integer field of a stored house; the filter predicates below use it.
     */
    private static int num(JsonObject house, String key) {
        return house.get(key).getAsInt();
    }

    /** The rent, the "more" panel (rent type, elevator, floor type) and a keyword narrow the rentals. */
    @Test
    public void filtersAndKeywordNarrowTheRentals() throws Exception {
        MainActivity main = HouseTab.open();
        HouseTab.home(main).findViewById(R.id.rel_rent_house).performClick();
        RentHouseActivity screen = Steps.follow(main, RentHouseActivity.class);
        HouseTab.showsHouses(screen, HouseTab.titles("house_rent", h -> true));

        // Filter 1 is the rent dropdown. Its under-3000 entry keeps rentals whose rent_price is
        // below 3000, and the unlimited entry brings every rental back.
        HouseTab.click((RecyclerView) HouseTab.filter(screen, 1), "3000元以下");
        HouseTab.showsHouses(screen, HouseTab.titles("house_rent", h -> num(h, "rent_price") < 3000));
        HouseTab.click((RecyclerView) HouseTab.filter(screen, 1), "不限");
        HouseTab.showsHouses(screen, HouseTab.titles("house_rent", h -> true));

        View more = HouseTab.filter(screen, 3);
        HouseTab.click(more, R.id.irv_type, "整租");
        HouseTab.click(more, R.id.irv_elevator, "有电梯");
        // Picking both middle and high floors keeps both choices, so the expected set is every
        // floor type except low.
        HouseTab.click(more, R.id.irv_storey, "中楼层");
        HouseTab.click(more, R.id.irv_storey, "高楼层");
        more.findViewById(R.id.tv_sure).performClick();
        HouseTab.showsHouses(screen, HouseTab.titles("house_rent", h -> "整租".equals(h.get("type").getAsString())
                && num(h, "is_elevator") == 1 && !"低楼层".equals(h.get("floor_type").getAsString())));

        more = HouseTab.filter(screen, 3);
        // Clearing the panel and confirming resets the filters, so the keyword alone decides the
        // last result.
        more.findViewById(R.id.tv_clear_condition).performClick();
        more.findViewById(R.id.tv_sure).performClick();
        ((SearchView) screen.findViewById(R.id.sv_content)).setQuery("主卧", true);
        HouseTab.showsHouses(screen, HouseTab.titles("house_rent", h -> h.get("title").getAsString().contains("主卧")));
    }
}
