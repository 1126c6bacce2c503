/*
 * Covers the search screen that the home's search box opens. The search kind chosen in the spinner
 * decides which table's count a result shows. Keywords that have been submitted build a history,
 * which can be pruned one entry at a time or cleared.
 */
package com.galvanex.cz.ui.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.Steps;
import com.galvanex.cz.ui.other.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Before
    public void setUp() throws Exception {
        Servers.start();
    }

    @After
    public void tearDown() {
        Servers.stop();
    }

    /**
     * Counts the table's rows whose community_id equals the given id. This is the number a result
     * row shows before "套".
     */
    private static int count(String table, int community) {
        return Servers.api.store.select(table, h -> h.get("community_id").getAsInt() == community).size();
    }

    /** The home's search box opens the search with its text; the kind picks the count; keywords stay in the history. */
    @Test
    public void searchByKeywordAndKindKeepsHistory() throws Exception {
        MainActivity main = HouseTab.open();
        View home = HouseTab.home(main);
        ((SearchView) home.findViewById(R.id.sv_content)).setQuery("望京", true);
        SearchActivity search = Steps.follow(main, SearchActivity.class);
        // Results load after the screen starts, so the test waits for the first row.
        Servers.idleUntil(() -> !HouseTab.rows(search, R.id.irv_result).isEmpty());
        // With the default kind, the keyword gives one community row counted from house_second in
        // community 1.
        assertEquals(Collections.singletonList("望京花园 " + count("house_second", 1) + "套"), HouseTab.rows(search, R.id.irv_result));

        ((AppCompatSpinner) search.findViewById(R.id.spinner)).setSelection(1);
        // The spinner now has kind 1, so the next search is expected to count house_rent rows,
        // here from community 2.
        HouseTab.layout(search);
        SearchView box = search.findViewById(R.id.sv_content);
        box.setQuery("中关村", true);
        // The previous result row stays until the new search returns, so the test waits until the
        // first row begins with the new keyword.
        Servers.idleUntil(() -> HouseTab.rows(search, R.id.irv_result).get(0).startsWith("中关村"));
        assertEquals(Collections.singletonList("中关村小区 " + count("house_rent", 2) + "套"), HouseTab.rows(search, R.id.irv_result));

        box.setQuery("", false);
        // Both submitted keywords are kept. They are compared as sets, so their order in the
        // history does not matter.
        assertEquals(new HashSet<>(Arrays.asList("望京", "中关村")), new HashSet<>(HouseTab.rows(search, R.id.irv_history)));
        RecyclerView history = search.findViewById(R.id.irv_history);
        // Deletes only the first history row that has a delete icon, which leaves one of the two
        // entries.
        for (int i = 0; i < history.getChildCount(); i++) {
            View delete = history.getChildAt(i).findViewById(R.id.iv_delete);
            if (delete != null) {
                delete.performClick();
                break;
            }
        }
        assertEquals(1, HouseTab.rows(search, R.id.irv_history).size());
        // Clearing the history removes the remaining entry.
        search.findViewById(R.id.iv_clear_history).performClick();
        assertTrue(HouseTab.rows(search, R.id.irv_history).isEmpty());
    }
}
