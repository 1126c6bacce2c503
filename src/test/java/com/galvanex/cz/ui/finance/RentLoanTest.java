/*
 * Robolectric tests of the rent-loan form and of the My Loans list, with Servers started before
 * and stopped after each test. One test walks from the Finance tab to the form and checks the
 * stored application. Another presses commit after each field is filled, to see each check in
 * turn. The last submits a rent loan and a short-term loan directly and reads them back on My
 * Loans. Stored choices are compared with the labels the choice dialogs offered, which
 * Screens.choose returns.
 */
package com.galvanex.cz.ui.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.Steps;
import com.galvanex.cz.ui.finance.activity.rentLoan.RentLoanActivity;
import com.galvanex.cz.ui.finance.activity.rentLoan.RentLoanApplyActivity;
import com.galvanex.cz.ui.finance.activity.shortTerm.ShortTermApplyActivity;
import com.galvanex.cz.ui.my.myLoan.MyLoanActivity;
import com.galvanex.cz.ui.other.MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class RentLoanTest {

    @Before
    public void setUp() throws Exception {
        Servers.start();
    }

    @After
    public void tearDown() {
        Servers.stop();
    }

    /** The rent-loan application is stored with the pay way label, the months of the period label and the remark. */
    @Test
    public void rentLoanApplicationIsStored() throws Exception {
        MainActivity main = Screens.financeTab();
        Steps.login();
        // Opens the product by its shown label; Screens.click walks up to the nearest clickable
        // parent.
        Screens.click(main, "租房贷");
        RentLoanActivity page = Steps.follow(main, RentLoanActivity.class);
        Steps.press(page, R.id.bt_immediately_deal);
        RentLoanApplyActivity apply = Steps.follow(page, RentLoanApplyActivity.class);
        Screens.edit(apply, R.id.rel_house_address, "海淀区中关村南大街5号");
        Steps.type(apply, R.id.et_rental, "4500");
        // choose returns every label the dialog offered, so the stored values below are compared
        // with what the user saw rather than with fixed strings.
        List<String> payWays = Screens.choose(apply, R.id.rel_pay_way, 1);
        List<String> periods = Screens.choose(apply, R.id.rel_rent_limit, 2);
        Steps.type(apply, R.id.et_owner_phone, "13912345678");
        Steps.type(apply, R.id.et_rent_phone, "13712345678");
        Screens.edit(apply, R.id.rel_other_desc, "可提供租赁合同");
        Steps.press(apply, R.id.bt_commit);

        assertTrue(apply.isFinishing());
        JsonObject stored = Servers.api.store.rows("loan_application").get(0);
        // The rent loan is also stored with loan_type pledge and is told apart by product_id 31.
        assertEquals("pledge", Store.str(stored, "loan_type"));
        assertEquals("31", Store.str(stored, "product_id"));
        assertEquals("4500", Store.str(stored, "rent_price"));
        // The pay way is stored as the picked label itself.
        assertEquals(payWays.get(1), Store.str(stored, "pay_type"));
        // The period is stored as its number only; if the third label were 12个月 the column would
        // hold 12, so the suffix is appended back before comparing.
        assertEquals(periods.get(2), Store.str(stored, "ent_month") + "个月");
        // The tenant phone comes from et_rent_phone; the owner phone is not checked against the
        // row.
        assertEquals("13712345678", Store.str(stored, "tenant_phone"));
        assertEquals("可提供租赁合同", Store.str(stored, "remark"));
    }

    /** The rent-loan form checks: address (toast), rent empty (a leading 0 is refused), pay way and months (toasts), both phones; remark optional. */
    @Test
    public void rentLoanApplicationChecksEachField() throws Exception {
        Steps.login();
        // Built directly, so neither the product page nor the Finance tab is needed to test the
        // checks.
        RentLoanApplyActivity apply = Robolectric.buildActivity(RentLoanApplyActivity.class).setup().get();
        Steps.press(apply, R.id.bt_commit);
        assertEquals("请输入房屋地址", Steps.toast());
        Screens.edit(apply, R.id.rel_house_address, "望京");
        Steps.press(apply, R.id.bt_commit);
        assertEquals("请输入金额", String.valueOf(Steps.error(apply, R.id.et_rental)));
        // The rent field refuses a leading 0, so it stays empty.
        Steps.type(apply, R.id.et_rental, "0");
        assertEquals("", Steps.text(apply, R.id.et_rental));
        // 3000 passes the amount check, so the next commit moves on to the pay way.
        Steps.type(apply, R.id.et_rental, "3000");
        Steps.press(apply, R.id.bt_commit);
        assertEquals("请选择付款方式", Steps.toast());
        Screens.choose(apply, R.id.rel_pay_way, 0);
        Steps.press(apply, R.id.bt_commit);
        assertEquals("请选择租期", Steps.toast());
        Screens.choose(apply, R.id.rel_rent_limit, 0);
        // The owner phone is checked first, then the tenant phone. Each is tried empty, then with
        // seven digits, then given a valid number so the next commit reaches the other phone.
        for (int phone : new int[]{R.id.et_owner_phone, R.id.et_rent_phone}) {
            Steps.press(apply, R.id.bt_commit);
            assertEquals("请输入手机号", String.valueOf(Steps.error(apply, phone)));
            Steps.type(apply, phone, "1391234");
            Steps.press(apply, R.id.bt_commit);
            assertEquals("手机号格式不正确", String.valueOf(Steps.error(apply, phone)));
            Steps.type(apply, phone, "13912345678");
        }
        // Every commit so far stopped at a check, so nothing is stored yet.
        assertTrue(Servers.api.store.rows("loan_application").isEmpty());
        // No remark: the application goes in without one.
        Steps.press(apply, R.id.bt_commit);
        // has checks for the key, so the remark must be left out of the row entirely, not stored
        // as an empty string.
        assertFalse(Servers.api.store.rows("loan_application").get(0).has("remark"));
    }

    /** A rent loan and a short-term loan applied for on their screens list on My -> 我的贷款, newest first. */
    @Test
    public void applicationsListOnMyLoans() throws Exception {
        // financeTab supplies the main screen whose My tab is opened later; both forms themselves
        // are built directly.
        MainActivity main = Screens.financeTab();
        Steps.login();
        RentLoanApplyActivity rent = Robolectric.buildActivity(RentLoanApplyActivity.class).setup().get();
        Screens.edit(rent, R.id.rel_house_address, "望京");
        Steps.type(rent, R.id.et_rental, "3000");
        Screens.choose(rent, R.id.rel_pay_way, 0);
        Screens.choose(rent, R.id.rel_rent_limit, 0);
        Steps.type(rent, R.id.et_owner_phone, "13912345678");
        Steps.type(rent, R.id.et_rent_phone, "13712345678");
        // The short-term loan is committed second, so newest-first puts it at the top of the list.
        Steps.press(rent, R.id.bt_commit);
        ShortTermApplyActivity shortTerm = Robolectric.buildActivity(ShortTermApplyActivity.class).setup().get();
        Screens.edit(shortTerm, R.id.rel_personal_natural, "女，28岁");
        Steps.type(shortTerm, R.id.et_use_money_amount, "20000");
        Screens.choose(shortTerm, R.id.rel_use_money_period, 0);
        Screens.edit(shortTerm, R.id.rel_use, "装修");
        Screens.edit(shortTerm, R.id.rel_repayment_power_explain, "工资收入");
        Steps.press(shortTerm, R.id.bt_commit);

        // Tab index 3 leads to the My page, whereas financeTab uses index 2 for Finance.
        Steps.clickTab(main, 3);
        Screens.click(main, main.getString(R.string.my_loan));
        MyLoanActivity loans = Steps.follow(main, MyLoanActivity.class);
        List<String> texts = Steps.texts(loans);
        // Finds the short-term row by its product label; the row's texts start at that label.
        int first = texts.indexOf("短期借款");
        // Each row shows product name, status and amount in yuan, so 20000 becomes 20000元.
        assertEquals(Arrays.asList("短期借款", "审核中", "20000元"), texts.subList(first, first + 3));
        // The text at first + 3 is skipped; the rent row starts at first + 4.
        assertEquals(Arrays.asList("租房贷", "审核中", "3000元"), texts.subList(first + 4, first + 7));
        // The empty-list text must be absent once two applications exist.
        assertFalse(texts.contains(loans.getString(R.string.no_loan_record)));
    }
}
