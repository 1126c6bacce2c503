/*
 * Robolectric test of the rental detail screen opened from the rental list. It opens every stored
 * rental in turn and compares the title, monthly rent, rent type and community name with the
 * store. The detail of the last rental opened is then used for three more checks: favoriting needs
 * a login, it adds and then removes a favorite row, and sharing starts with the rental's title.
 */
package com.galvanex.cz.ui.house.rentHouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RentHouseDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        Servers.start();
    }

    @After
    public void tearDown() {
        Servers.stop();
    }

    /** Two rentals open from the list with their facts; favorite after login, then undone; share. */
    @Test
    public void detailShowsTheRentalAndFavoritesAndShares() throws Exception {
        MainActivity main = HouseTab.open();
        HouseTab.home(main).findViewById(R.id.rel_rent_house).performClick();
        RentHouseActivity list = Steps.follow(main, RentHouseActivity.class);
        HouseTab.showsHouses(list, HouseTab.titles("house_rent", h -> true));
        // Holds the detail of the last rental the loop opens; the favorite and share steps act on
        // it.
        RentHouseDetailActivity detail = null;
        for (JsonObject house : Servers.api.store.select("house_rent", h -> true)) {
            HouseTab.click(HouseTab.houses(list), house.get("title").getAsString());
            detail = Steps.follow(list, RentHouseDetailActivity.class);
            assertEquals(house.get("title").getAsString(), HouseTab.text(detail, R.id.tv_title));
            // The rent reads as the price followed by the unit_month text.
            assertEquals(house.get("rent_price").getAsInt() + detail.getString(R.string.unit_month), HouseTab.text(detail, R.id.tv_rental));
            assertEquals(house.get("rent_type_t").getAsString(), HouseTab.text(detail, R.id.tv_mode));
            assertEquals(Servers.api.store.get("community", house.get("community_id").getAsInt()).get("name").getAsString(),
                    HouseTab.text(detail, R.id.tv_plot));
        }

        // While logged out, the favorite button leads to the login screen first; after logging in,
        // the same button adds the favorite.
        detail.findViewById(R.id.line_collection).performClick();
        Steps.follow(detail, LoginActivity.class);
        Steps.login();
        detail.findViewById(R.id.line_collection).performClick();
        Servers.idle();
        assertEquals(detail.getString(R.string.cancel_collection), HouseTab.text(detail, R.id.tv_collection));
        JsonObject favorite = Servers.api.store.rows("favorite").get(0);
        assertEquals("house_rent", favorite.get("type").getAsString());
        // The favorite's tid points at the rental, so its title is read from the store for the
        // share check at the end.
        String title = Servers.api.store.get("house_rent", favorite.get("tid").getAsInt()).get("title").getAsString();
        // A second press removes the favorite: the label turns back and the favorite table is
        // empty again.
        detail.findViewById(R.id.line_collection).performClick();
        Servers.idle();
        assertEquals(detail.getString(R.string.collection), HouseTab.text(detail, R.id.tv_collection));
        assertTrue(Servers.api.store.rows("favorite").isEmpty());

        String shared = HouseTab.share(detail, R.id.iv_share);
        assertTrue(shared, shared.startsWith(title));
    }
}
