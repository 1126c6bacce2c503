/*
 * Walks the second-hand house list through its filter panels and search box, comparing the shown
 * titles with what the store's house_second rows predict. Filters stack: the district stays set
 * while bedroom, area, tag and sort options are applied and reset. So every expectation after the
 * first includes busitrict_id 3 and adds the filter under test. HouseTab.filter takes a panel
 * index: 0 is district, 2 is bedrooms and 3 is the more panel.
 */
package com.galvanex.cz.ui.house.secondHouse;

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

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SecondHouseActivityTest {

    @Before
    public void setUp() throws Exception {
        Servers.start();
    }

    @After
    public void tearDown() {
        Servers.stop();
    }

    /**
     * Reads an integer column of a stored house row.
     */
    private static int num(JsonObject house, String key) {
        return house.get(key).getAsInt();
    }

    /** District and business area, bedrooms, the "more" panel (floor area, tag, sort) and a keyword narrow the list. */
    @Test
    public void filtersAndKeywordNarrowTheSecondHandHouses() throws Exception {
        MainActivity main = HouseTab.open();
        HouseTab.home(main).findViewById(R.id.rel_second_house).performClick();
        SecondHouseActivity screen = Steps.follow(main, SecondHouseActivity.class);
        // With no filter set, every house_second row is expected.
        HouseTab.showsHouses(screen, HouseTab.titles("house_second", h -> true));

        View district = HouseTab.filter(screen, 0);
        HouseTab.click(district, R.id.irv_city, "朝阳");
        HouseTab.click(district, R.id.irv_county, "望京");
        HouseTab.showsHouses(screen, HouseTab.titles("house_second", h -> num(h, "busitrict_id") == 3));

        HouseTab.click((RecyclerView) HouseTab.filter(screen, 2), "两室");
        HouseTab.showsHouses(screen, HouseTab.titles("house_second", h -> num(h, "busitrict_id") == 3 && num(h, "bedroom_number") == 2));
        // Bedrooms are reset to the unrestricted option, so later checks carry only the district.
        HouseTab.click((RecyclerView) HouseTab.filter(screen, 2), "不限");

        View more = HouseTab.filter(screen, 3);
        HouseTab.click(more, R.id.irv_sort, "面积从大到小");
        more.findViewById(R.id.tv_sure).performClick();
        List<JsonObject> byArea = Servers.api.store.select("house_second", h -> num(h, "busitrict_id") == 3);
        // Sorted by floorage, descending: b is compared against a, so a row with 120 comes before
        // one with 90.
        byArea.sort((a, b) -> Double.compare(b.get("floorage").getAsDouble(), a.get("floorage").getAsDouble()));
        List<String> largestFirst = new ArrayList<>();
        for (JsonObject house : byArea) {
            largestFirst.add(house.get("title").getAsString());
        }
        HouseTab.showsHouses(screen, largestFirst);
        // The more panel is looked up again after tv_sure instead of reusing the earlier
        // reference.
        more = HouseTab.filter(screen, 3);
        more.findViewById(R.id.tv_clear_condition).performClick();
        HouseTab.click(more, R.id.irv_floor_area, "90平以上");
        HouseTab.click(more, R.id.irv_tag, "满五年");
        HouseTab.click(more, R.id.irv_tag, "近地铁");
        more.findViewById(R.id.tv_sure).performClick();
        // Two tags widen the match, so a house passes with either the five-year tag or the subway
        // tag. 90平以上 keeps floorage of 90 and up.
        HouseTab.showsHouses(screen, HouseTab.titles("house_second", h -> num(h, "busitrict_id") == 3 && h.get("floorage").getAsDouble() >= 90
                && (num(h, "is_tag_five_years") == 1 || num(h, "is_tag_subway") == 1)));

        HouseTab.filter(screen, 3).findViewById(R.id.tv_clear_condition).performClick();
        HouseTab.filter(screen, 3).findViewById(R.id.tv_sure).performClick();
        HouseTab.showsHouses(screen, HouseTab.titles("house_second", h -> num(h, "busitrict_id") == 3));
        SearchView search = screen.findViewById(R.id.sv_content);
        // Passing true submits the query, and the list narrows to district rows whose title
        // contains the keyword.
        search.setQuery("精装", true);
        HouseTab.showsHouses(screen, HouseTab.titles("house_second", h -> num(h, "busitrict_id") == 3
                && h.get("title").getAsString().contains("精装")));
    }
}
