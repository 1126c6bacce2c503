/*
 * Drives the claim flow from the role picker into the claim form, then checks what the store holds
 * afterwards. Before each test Servers is started and the user logged in; after it, every opened
 * screen is closed and Servers stopped. A test opens PublishClaimHouseActivity with a house type
 * extra, taps a role row and follows to the form that the tap starts. Owner and landlord both land
 * on MyIsOwnerActivity and the broker on MyIsBrokerActivity. The stored claim's user_type tells
 * the roles apart: 1 for owner, 4 for landlord, 3 for broker. Validation reports one field per
 * commit press, so the failure tests fill fields one at a time and assert the next error.
 */
package com.galvanex.cz.ui.house.secondHouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.Steps;
import com.galvanex.cz.ui.house.House2Steps;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class PublishClaimHouseActivityTest {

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

    /** The role page as a house detail's "claim" opens it, then the role tapped. */
    private static MyIsOwnerActivity role(String houseType, int role) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishClaimHouseActivity.class).putExtra("type", houseType);
        PublishClaimHouseActivity roles = House2Steps.start(PublishClaimHouseActivity.class, intent);
        // The role row is asserted visible before it is pressed, so a role hidden for this house
        // type fails here rather than as a missed follow.
        assertEquals(View.VISIBLE, roles.findViewById(role).getVisibility());
        Steps.press(roles, role);
        // follow returns the form activity that the press started; the caller fills it in and
        // commits it.
        return House2Steps.follow(roles, MyIsOwnerActivity.class);
    }

    @Test
    public void ownerAndLandlordClaimsAreStoredOnTheHouseAtTheAddress() {
        // The owner claim targets second-hand house 1 and the landlord claim the first rent row.
        // Typing each house's stored address is what ties the claim to that house, as the house_id
        // checks at the end show.
        JsonObject second = Servers.api.store.get("house_second", 1);
        MyIsOwnerActivity owner = role("house_second", R.id.rel_owner);
        Steps.type(owner, R.id.et_house_adress, second.get("address").getAsString());
        Steps.type(owner, R.id.et_phone, "13911112222");
        Steps.type(owner, R.id.et_introduce, "张先生");
        ((RadioButton) owner.findViewById(R.id.rb_1)).setChecked(true);
        Steps.type(owner, R.id.et_advantage, "精装修");
        Steps.press(owner, R.id.bt_commit);
        // A finishing form means the commit passed every check; a failed check leaves the form
        // open and shows an error.
        assertTrue(owner.isFinishing());

        JsonObject rent = Servers.api.store.rows("house_rent").get(0);
        MyIsOwnerActivity host = role("house_rent", R.id.rel_host);
        Steps.type(host, R.id.et_house_adress, rent.get("address").getAsString());
        Steps.type(host, R.id.et_phone, "13933334444");
        Steps.type(host, R.id.et_introduce, "房东本人");
        ((RadioButton) host.findViewById(R.id.rb_0)).setChecked(true);
        Steps.type(host, R.id.et_advantage, "近地铁");
        Steps.press(host, R.id.bt_commit);
        assertTrue(host.isFinishing());

        // Both claims carry uid 1, so the type field is what separates the owner claim from the
        // landlord claim.
        JsonObject ownerClaim = Servers.api.store.find("house_claim", c -> c.get("uid").getAsInt() == 1 && "house_second".equals(c.get("type").getAsString()));
        assertEquals(1, ownerClaim.get("user_type").getAsInt());
        assertEquals(second.get("id").getAsInt(), ownerClaim.get("house_id").getAsInt());
        assertEquals(2, ownerClaim.get("permission").getAsInt());
        JsonObject hostClaim = Servers.api.store.find("house_claim", c -> c.get("uid").getAsInt() == 1 && "house_rent".equals(c.get("type").getAsString()));
        // 4 marks a claim made through rel_host, against 1 for one made through rel_owner.
        assertEquals(4, hostClaim.get("user_type").getAsInt());
        assertEquals(rent.get("id").getAsInt(), hostClaim.get("house_id").getAsInt());
        assertEquals("13933334444", hostClaim.get("phone").getAsString());
    }

    @Test
    public void emptyFieldsBadPhoneAndNoVisibilityStopTheClaim() {
        MyIsOwnerActivity owner = role("house_second", R.id.rel_owner);
        // The row count is taken before any press and compared at the end, which shows that no
        // failed commit wrote a claim.
        int before = Servers.api.store.rows("house_claim").size();
        String notEmpty = owner.getString(R.string.not_empty);
        // Each press stops at the first failing field, in form order: address, phone,
        // introduction, visibility, advantage.
        Steps.press(owner, R.id.bt_commit);
        assertEquals(notEmpty, Steps.error(owner, R.id.et_house_adress));
        Steps.type(owner, R.id.et_house_adress, "望京花园1号楼");
        Steps.press(owner, R.id.bt_commit);
        assertEquals(notEmpty, Steps.error(owner, R.id.et_phone));
        // A 10-digit number starting with 2 is not empty, so it passes the empty check and fails
        // the format check with phone_illegality instead of not_empty.
        Steps.type(owner, R.id.et_phone, "2391111222");
        Steps.press(owner, R.id.bt_commit);
        assertEquals(owner.getString(R.string.phone_illegality), Steps.error(owner, R.id.et_phone));
        Steps.type(owner, R.id.et_phone, "13911112222");
        Steps.press(owner, R.id.bt_commit);
        assertEquals(notEmpty, Steps.error(owner, R.id.et_introduce));
        Steps.type(owner, R.id.et_introduce, "张先生");
        // Visibility is a radio choice with no error field, so its failure shows as a toast built
        // from please_select plus look_permission.
        Steps.press(owner, R.id.bt_commit);
        assertEquals(owner.getString(R.string.please_select) + owner.getString(R.string.look_permission), ShadowToast.getTextOfLatestToast());
        ((RadioButton) owner.findViewById(R.id.rb_2)).setChecked(true);
        Steps.press(owner, R.id.bt_commit);
        assertEquals(notEmpty, Steps.error(owner, R.id.et_advantage));
        assertEquals(before, Servers.api.store.rows("house_claim").size());
    }

    @Test
    public void brokerClaimNeedsCompanyPhoneAndAdvantageAndCarriesTheCompany() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishClaimHouseActivity.class).putExtra("type", "house_second");
        // The picker is opened directly here, without the visibility assertion that role() makes,
        // and the broker row leads to MyIsBrokerActivity.
        PublishClaimHouseActivity roles = House2Steps.start(PublishClaimHouseActivity.class, intent);
        Steps.press(roles, R.id.rel_broker);
        MyIsBrokerActivity broker = House2Steps.follow(roles, MyIsBrokerActivity.class);
        int before = Servers.api.store.rows("house_claim").size();
        // For a broker, the company is checked first: with none picked, the commit toasts
        // please_select plus company_ before any text field is checked.
        Steps.press(broker, R.id.bt_commit);
        assertEquals(broker.getString(R.string.please_select) + broker.getString(R.string.company_), ShadowToast.getTextOfLatestToast());
        Steps.press(broker, R.id.rel_company);
        SelectCompanyActivity companies = House2Steps.follow(broker, SelectCompanyActivity.class);
        ListView list = companies.findViewById(R.id.lv_company);
        // The text of the list's second item is kept, because the finished claim must carry it as
        // agent_code.
        String company = (String) list.getAdapter().getItem(1);
        list.performItemClick(null, 1, 1);
        // idle lets the pick reach the broker form before its commit is pressed.
        Servers.idle();
        Steps.press(broker, R.id.bt_commit);
        assertEquals(broker.getString(R.string.not_empty), Steps.error(broker, R.id.et_phone));
        // 1391111222 has only 10 digits, so it fails the format check; the 11-digit 13911112222
        // below passes.
        Steps.type(broker, R.id.et_phone, "1391111222");
        Steps.press(broker, R.id.bt_commit);
        assertEquals(broker.getString(R.string.phone_illegality), Steps.error(broker, R.id.et_phone));
        Steps.type(broker, R.id.et_phone, "13911112222");
        Steps.press(broker, R.id.bt_commit);
        assertEquals(broker.getString(R.string.not_empty), Steps.error(broker, R.id.et_advantage));
        assertEquals(before, Servers.api.store.rows("house_claim").size());

        Steps.type(broker, R.id.et_advantage, "独家代理");
        Steps.press(broker, R.id.bt_commit);
        assertTrue(broker.isFinishing());
        JsonObject claim = Servers.api.store.find("house_claim", c -> c.get("uid").getAsInt() == 1);
        // 3 marks a broker claim, next to 1 for owner and 4 for landlord.
        assertEquals(3, claim.get("user_type").getAsInt());
        assertEquals(company, claim.get("agent_code").getAsString());
        assertEquals("13911112222", claim.get("phone").getAsString());
    }
}
