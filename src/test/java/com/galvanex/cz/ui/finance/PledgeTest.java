/*
 * Robolectric tests of the pledge-loan screens, with Servers started before and stopped after each
 * test. The first test walks from the Finance tab through the pledge page to the application form,
 * then checks the stored loan_application row field by field. The second builds the form directly
 * and presses commit once for each missing or bad field, reading each toast or field error in
 * turn. Screens and Steps do the clicking and typing, and results are read from Servers.api.store.
 */
package com.galvanex.cz.ui.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.Steps;
import com.galvanex.cz.ui.finance.activity.pledge.PledgeActivity;
import com.galvanex.cz.ui.finance.activity.pledge.PledgeApplyActivity;
import com.galvanex.cz.ui.other.MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class PledgeTest {

    @Before
    public void setUp() throws Exception {
        Servers.start();
    }

    @After
    public void tearDown() {
        Servers.stop();
    }

    /** Fills the form up to (not including) the phone. */
    private static void fillAllButPhone(PledgeApplyActivity apply) {
        // The fields are filled in the order the form checks them, so stopping here leaves the
        // phone as the only field a commit can still refuse.
        Screens.selectFirst(apply, R.id.rel_type);
        Screens.edit(apply, R.id.rel_house_address, "朝阳区望京西园一区3号楼");
        // The four amounts are plain text fields typed directly, unlike the rows, which open
        // CommonEditActivity or a choice dialog.
        Steps.type(apply, R.id.et_original_value, "200");
        Steps.type(apply, R.id.et_residue_loan_money, "80");
        Steps.type(apply, R.id.et_current_value, "350");
        Steps.type(apply, R.id.et_use_money_amount, "50");
        // Index 2 of the period dialog; the first test expects it stored in loan_days as 12.
        Screens.choose(apply, R.id.rel_use_money_period, 2);
        Screens.edit(apply, R.id.rel_repayment_power_explain, "月收入两万");
    }

    /** The pledge page lists the pledge managers; its application is stored with the chosen type and period. */
    @Test
    public void pledgePageShowsManagersAndApplicationIsStored() throws Exception {
        // The main screen is built before Steps.login, so logging in happens on a running app.
        MainActivity main = Screens.financeTab();
        Steps.login();
        Screens.click(main, "质押贷");
        PledgeActivity page = Steps.follow(main, PledgeActivity.class);
        List<String> shown = Steps.texts(page);
        // Each manager row is checked both ways: one whose types string contains pledge must
        // appear on the page by real name, and any other must not.
        for (JsonObject manager : Servers.api.store.rows("loan_manager")) {
            assertEquals(shown.contains(Store.str(manager, "real_name")), Store.str(manager, "types").contains("pledge"));
        }
        Steps.press(page, R.id.bt_immediately_deal);
        PledgeApplyActivity apply = Steps.follow(page, PledgeApplyActivity.class);
        fillAllButPhone(apply);
        Steps.type(apply, R.id.et_phone, "13912345678");
        Steps.press(apply, R.id.bt_commit);

        // A successful commit finishes the form; the stored row is read only after that.
        assertTrue(apply.isFinishing());
        // Reads the first loan_application row as the one this commit added.
        JsonObject stored = Servers.api.store.rows("loan_application").get(0);
        assertEquals("pledge", Store.str(stored, "loan_type"));
        // selectFirst chose the first type choice, which is expected in the type column as 21.
        assertEquals("21", Store.str(stored, "type"));
        assertEquals("朝阳区望京西园一区3号楼", Store.str(stored, "house_address"));
        assertEquals("350", Store.str(stored, "house_current_price"));
        assertEquals("12", Store.str(stored, "loan_days"));
        assertEquals("月收入两万", Store.str(stored, "repay_proof"));
        assertEquals("13912345678", Store.str(stored, "phone"));
    }

    /** The pledge form checks, in the form's order: type, address (toasts), the four amounts (empty, not above 0), period, proof, phone. */
    @Test
    public void pledgeApplicationChecksEachField() throws Exception {
        Steps.login();
        // Built directly rather than reached from the Finance tab, since only the form's checks
        // are tested here.
        PledgeApplyActivity apply = Robolectric.buildActivity(PledgeApplyActivity.class).setup().get();
        // Each commit stops at the first field that fails, so fields are filled one at a time in
        // the form's order and each reports its own message.
        Steps.press(apply, R.id.bt_commit);
        assertEquals("请选择类型", Steps.toast());
        Screens.selectFirst(apply, R.id.rel_type);
        Steps.press(apply, R.id.bt_commit);
        assertEquals("请输入房屋地址", Steps.toast());
        Screens.edit(apply, R.id.rel_house_address, "望京");
        // For each amount field: commit with it empty, then with 0, then set it to 10 so the next
        // commit moves on to the next field.
        for (int field : new int[]{R.id.et_original_value, R.id.et_residue_loan_money, R.id.et_current_value, R.id.et_use_money_amount}) {
            Steps.press(apply, R.id.bt_commit);
            assertEquals("请输入金额", String.valueOf(Steps.error(apply, field)));
            Steps.type(apply, field, "0");
            Steps.press(apply, R.id.bt_commit);
            assertEquals("金额必须大于0", String.valueOf(Steps.error(apply, field)));
            Steps.type(apply, field, "10");
        }
        Steps.press(apply, R.id.bt_commit);
        assertEquals("请选择用款期限", Steps.toast());
        Screens.choose(apply, R.id.rel_use_money_period, 0);
        Steps.press(apply, R.id.bt_commit);
        assertEquals("请输入还款能力说明", Steps.toast());
        Screens.edit(apply, R.id.rel_repayment_power_explain, "有房产");
        Steps.press(apply, R.id.bt_commit);
        // The phone, like the amounts, reports through its field error rather than a toast.
        assertEquals("请输入手机号", String.valueOf(Steps.error(apply, R.id.et_phone)));
        // Seven digits fail the phone format check.
        Steps.type(apply, R.id.et_phone, "1391234");
        Steps.press(apply, R.id.bt_commit);
        assertEquals("手机号格式不正确", String.valueOf(Steps.error(apply, R.id.et_phone)));
        // None of the refused commits may reach the store.
        assertTrue(Servers.api.store.rows("loan_application").isEmpty());
    }
}
