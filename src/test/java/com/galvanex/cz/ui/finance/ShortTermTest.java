/*
 * Robolectric tests of the short-term loan form, with Servers started before and stopped after
 * each test. One test walks from the Finance tab through the product page to the form and checks
 * every stored column. The other builds the form directly and presses commit after filling each
 * field, reading each check in turn.
 */
package com.galvanex.cz.ui.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.Steps;
import com.galvanex.cz.ui.finance.activity.shortTerm.ShortTermActivity;
import com.galvanex.cz.ui.finance.activity.shortTerm.ShortTermApplyActivity;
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
public class ShortTermTest {

    @Before
    public void setUp() throws Exception {
        Servers.start();
    }

    @After
    public void tearDown() {
        Servers.stop();
    }

    /** The short-term application is stored with the number of the period label, purpose, proof and remark. */
    @Test
    public void shortTermApplicationIsStored() throws Exception {
        MainActivity main = Screens.financeTab();
        Steps.login();
        // Opens the product page by its shown label on the Finance tab.
        Screens.click(main, "短期借款");
        ShortTermActivity page = Steps.follow(main, ShortTermActivity.class);
        Steps.press(page, R.id.bt_immediately_deal);
        ShortTermApplyActivity apply = Steps.follow(page, ShortTermApplyActivity.class);
        Screens.edit(apply, R.id.rel_personal_natural, "男，35岁，已婚");
        Steps.type(apply, R.id.et_use_money_amount, "20000");
        // Period index 3; the offered labels come back so the stored month count can be matched to
        // the picked label.
        List<String> periods = Screens.choose(apply, R.id.rel_use_money_period, 3);
        Screens.edit(apply, R.id.rel_use, "装修");
        Screens.edit(apply, R.id.rel_repayment_power_explain, "工资收入");
        Screens.edit(apply, R.id.rel_other_desc, "急用");
        Steps.press(apply, R.id.bt_commit);

        assertTrue(apply.isFinishing());
        JsonObject stored = Servers.api.store.rows("loan_application").get(0);
        assertEquals("pledge", Store.str(stored, "loan_type"));
        // Stored under loan_type pledge like the other loan forms and told apart by product_id 51.
        assertEquals("51", Store.str(stored, "product_id"));
        assertEquals("男，35岁，已婚", Store.str(stored, "personal_qualification"));
        assertEquals("20000", Store.str(stored, "loan_amount"));
        // loan_days holds only the number from the period label, so the suffix is appended back
        // before comparing with the label.
        assertEquals(periods.get(3), Store.str(stored, "loan_days") + "个月");
        assertEquals("装修", Store.str(stored, "loan_purpose"));
        assertEquals("工资收入", Store.str(stored, "repay_proof"));
        assertEquals("急用", Store.str(stored, "remark"));
    }

    /** The short-term form checks: personal info (toast), amount empty / not above 0, period, purpose, proof (toasts); remark optional. */
    @Test
    public void shortTermApplicationChecksEachField() throws Exception {
        Steps.login();
        // Built directly: only the checks are under test, not the way to the form.
        ShortTermApplyActivity apply = Robolectric.buildActivity(ShortTermApplyActivity.class).setup().get();
        Steps.press(apply, R.id.bt_commit);
        assertEquals("请输入个人属性", Steps.toast());
        Screens.edit(apply, R.id.rel_personal_natural, "女，28岁");
        Steps.press(apply, R.id.bt_commit);
        // The amount reports through its field error; the other fields use toasts.
        assertEquals("请输入金额", String.valueOf(Steps.error(apply, R.id.et_use_money_amount)));
        Steps.type(apply, R.id.et_use_money_amount, "0");
        Steps.press(apply, R.id.bt_commit);
        assertEquals("金额必须大于0", String.valueOf(Steps.error(apply, R.id.et_use_money_amount)));
        // 5000 is above 0, so the next commit moves past the amount.
        Steps.type(apply, R.id.et_use_money_amount, "5000");
        Steps.press(apply, R.id.bt_commit);
        assertEquals("请选择用款期限", Steps.toast());
        // Any period passes this check, so the first offered is picked.
        Screens.choose(apply, R.id.rel_use_money_period, 0);
        Steps.press(apply, R.id.bt_commit);
        assertEquals("请输入借款用途", Steps.toast());
        Screens.edit(apply, R.id.rel_use, "周转");
        Steps.press(apply, R.id.bt_commit);
        assertEquals("请输入还款能力说明", Steps.toast());
        // Checked before the last required field is filled, since every commit up to here was
        // refused.
        assertTrue(Servers.api.store.rows("loan_application").isEmpty());
        Screens.edit(apply, R.id.rel_repayment_power_explain, "经营收入");
        // With the remark left empty the commit succeeds, and the row is written without a remark
        // key.
        Steps.press(apply, R.id.bt_commit);
        assertFalse(Servers.api.store.rows("loan_application").get(0).has("remark"));
    }
}
