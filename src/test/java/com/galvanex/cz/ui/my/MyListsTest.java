/*
 * Robolectric tests that log in through MySteps, open the My tab's record screens and the wallet
 * recharge, and check what those screens show against Servers.api.store. Rows are put into the
 * store before the app starts, either with record or with the store's own helpers. After each
 * screen opens, Servers.idleUntil waits until the expected number of rows appears. When a removal
 * is tested, the store is then checked to confirm the row is gone. tearDown logs out before
 * stopping the servers, so no login state carries into the next test.
 */
package com.galvanex.cz.ui.my;

import static com.galvanex.cz.ui.my.MySteps.rowTexts;
import static com.galvanex.cz.Steps.text;
import static com.galvanex.cz.ui.my.MySteps.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.Steps;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.ui.my.houseReport.MyHouseReportActivity;
import com.galvanex.cz.ui.my.myCollect.MyCollectActivity;
import com.galvanex.cz.ui.my.myFinance.MyFinanceActivity;
import com.galvanex.cz.ui.my.myFollow.MyFollowActivity;
import com.galvanex.cz.ui.my.myHouse.MyHouseActivity;
import com.galvanex.cz.ui.my.myLoan.MyLoanActivity;
import com.galvanex.cz.ui.my.myMsg.MyMsgActivity;
import com.galvanex.cz.ui.my.myWallet.MyWalletActivity;
import com.galvanex.cz.ui.my.myWallet.PayActivity;
import com.galvanex.cz.ui.my.myWallet.RechargeActivity;
import com.galvanex.cz.ui.other.MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.List;

/** The My tab's record screens and the wallet recharge, as the logged-in user opens them from the tab. */
@RunWith(RobolectricTestRunner.class)
public class MyListsTest {

    @Before
    public void setUp() throws Exception {
        Servers.start();
    }

    @After
    public void tearDown() {
        // Logs out before stopping the servers, so the next test does not begin with a user
        // already logged in.
        AppApplication.getInstance().logout();
        Servers.stop();
    }

    /**
     * Inserts a row that points user uid at a target: type names the kind of target and tid its
     * id. It is used for both follow and favorite rows.
     */
    private static void record(String table, int uid, String type, int tid) {
        JsonObject row = new JsonObject();
        row.addProperty("uid", uid);
        row.addProperty("type", type);
        row.addProperty("tid", tid);
        Servers.api.store.insert(table, row);
    }

    @Test
    public void creditIncomeAndMessages() throws Exception {
        // Two incomes are added for user 1 before the app starts, so both lists already contain
        // them when they first load.
        Servers.api.store.addIncome(1, new BigDecimal("12.50"), "answer_reward", "回答被打赏");
        Servers.api.store.addIncome(1, new BigDecimal("3.00"), "answer_reward", "回答被打赏");
        // The user with this phone has uid 1 in the store, as the uid filters below assume.
        MainActivity main = MySteps.myTabAs("13800000000");
        List<JsonObject> credits = Servers.api.store.select("credit", c -> c.get("uid").getAsInt() == 1);
        MyCreditActivity credit = MySteps.open(main, R.id.line_credit, MyCreditActivity.class);
        // Waits until there is one date row per credit row of user 1. The get(0) and get(1) calls
        // below then need at least two such rows.
        Servers.idleUntil(() -> rowTexts(credit, R.id.tv_date).size() == credits.size());
        assertTrue(rowTexts(credit, R.id.tv_title).contains(credits.get(0).get("remark").getAsString()));
        assertTrue(rowTexts(credit, R.id.tv_title).contains(credits.get(1).get("remark").getAsString()));

        List<JsonObject> incomes = Servers.api.store.select("income", c -> c.get("uid").getAsInt() == 1);
        MyIncomeActivity income = MySteps.open(main, R.id.line_income, MyIncomeActivity.class);
        // Exactly two income rows are expected, the two added above.
        Servers.idleUntil(() -> rowTexts(income, R.id.tv_date).size() == 2);
        // The shown text is the stored amount string followed by the yuan string, for example
        // "12.50" and then that string.
        assertTrue(rowTexts(income, R.id.tv_content).contains(incomes.get(0).get("amount").getAsString() + income.getString(R.string.yuan)));
        assertTrue(rowTexts(income, R.id.tv_content).contains(incomes.get(1).get("amount").getAsString() + income.getString(R.string.yuan)));

        MyMsgActivity msg = MySteps.open(main, R.id.rel_my_msg, MyMsgActivity.class);
        // The system notice shows the title of a message of type system, and the notice line shows
        // the title of a message of type notice.
        assertEquals(Servers.api.store.find("message", m -> "system".equals(m.get("type").getAsString())).get("title").getAsString(),
                text(msg, R.id.tv_system_notice_content));
        assertEquals(Servers.api.store.find("message", m -> "notice".equals(m.get("type").getAsString())).get("title").getAsString(),
                text(msg, R.id.tv_notice_msg_content));
    }

    @Test
    public void followsAndFavoritesListedAndRemoved() throws Exception {
        // Three follows, of a user, a question and a topic, and two favorites, of an answer and a
        // second-hand house.
        record("follow", 1, "user", 2);
        record("follow", 1, "question", 1);
        record("follow", 1, "topic", 1);
        record("favorite", 1, "answer", 1);
        record("favorite", 1, "house_second", 1);
        MainActivity main = MySteps.myTabAs("13800000000");
        MyFollowActivity follow = MySteps.open(main, R.id.rel_follow, MyFollowActivity.class);
        // Each follow row has one right_menu_0 view, so a count of 3 means all three follows are
        // listed.
        Servers.idleUntil(() -> views(follow, R.id.right_menu_0).size() == 3);
        assertTrue(rowTexts(follow, R.id.tv_nick).contains(Servers.api.store.get("user", 2).get("nickname").getAsString()));
        assertTrue(rowTexts(follow, R.id.tv_nick).contains(Servers.api.store.get("topic", 1).get("name").getAsString()));
        assertTrue(rowTexts(follow, R.id.tv_title).contains(Servers.api.store.get("question", 1).get("title").getAsString()));
        // Removing the first row should leave two rows on screen and two follow rows in the store.
        // Which row was removed is not checked.
        views(follow, R.id.right_menu_0).get(0).performClick();
        Servers.idleUntil(() -> views(follow, R.id.right_menu_0).size() == 2);
        assertEquals(2, Servers.api.store.rows("follow").size());

        MyCollectActivity collect = MySteps.open(main, R.id.rel_collect, MyCollectActivity.class);
        Servers.idleUntil(() -> views(collect, R.id.right_menu_0).size() == 2);
        // The favorited answer is listed under the title of question 1.
        assertTrue(rowTexts(collect, R.id.tv_title).contains(Servers.api.store.get("question", 1).get("title").getAsString()));
        assertTrue(rowTexts(collect, R.id.tv_title).contains(Servers.api.store.get("house_second", 1).get("title").getAsString()));
        views(collect, R.id.right_menu_0).get(0).performClick();
        Servers.idleUntil(() -> views(collect, R.id.right_menu_0).size() == 1);
        assertEquals(1, Servers.api.store.rows("favorite").size());
    }

    @Test
    public void housesReportsWealthWalletAndLoans() throws Exception {
        // This phone belongs to user 2, whose house claims, reports and share the following checks
        // count.
        MainActivity main = MySteps.myTabAs("13800000002");
        MyHouseActivity houses = MySteps.open(main, R.id.rel_my_house, MyHouseActivity.class);
        // The expected counts are taken from the store first, and the screen is then polled until
        // it matches them.
        int claims = Servers.api.store.select("house_claim", c -> c.get("uid").getAsInt() == 2).size();
        Servers.idleUntil(() -> rowTexts(houses, R.id.tv_look_num).size() == claims);
        MyHouseReportActivity reports = MySteps.open(main, R.id.rel_house_report, MyHouseReportActivity.class);
        int reported = Servers.api.store.select("house_report", c -> c.get("uid").getAsInt() == 2).size();
        Servers.idleUntil(() -> views(reports, R.id.right_menu_0).size() == reported);

        MyFinanceActivity finance = MySteps.open(main, R.id.rel_finance, MyFinanceActivity.class);
        JsonObject share = Servers.api.store.find("share", s -> s.get("uid").getAsInt() == 2);
        Servers.idleUntil(() -> rowTexts(finance, R.id.tv_investment_amount).size() == 1);
        // compareTo ignores scale, so "1000.00" and "1000" count as equal. The yuan text is
        // removed from the label before it is parsed.
        assertEquals(0, new BigDecimal(share.get("invest_amount").getAsString()).compareTo(
                new BigDecimal(text(finance, R.id.tv_hold_the_principal).replace(finance.getString(R.string.yuan), ""))));

        MyWalletActivity wallet = MySteps.open(main, R.id.rel_wallet, MyWalletActivity.class);
        assertEquals(wallet.getString(R.string.my_wallet), text(wallet, R.id.tv_title));
        MyLoanActivity loan = MySteps.open(main, R.id.rel_loan, MyLoanActivity.class);
        assertTrue(Steps.texts(loan).contains(loan.getString(R.string.no_loan_record)));
    }

    @Test
    public void walletRechargeOfATypedAmountGoesToThePayScreen() throws Exception {
        MainActivity main = MySteps.myTabAs("13800000000");
        MyWalletActivity wallet = MySteps.open(main, R.id.rel_wallet, MyWalletActivity.class);
        Steps.press(wallet, R.id.line_recharge);
        RechargeActivity recharge = Steps.follow(wallet, RechargeActivity.class);
        // Pressing recharge with no amount typed puts an error on the field and creates no order.
        Steps.press(recharge, R.id.bt_recharge);
        // String.valueOf turns the error, which may be null, into text for the comparison.
        assertEquals(recharge.getString(R.string.please_input_money), String.valueOf(Steps.error(recharge, R.id.et_money)));
        assertTrue(Servers.api.store.rows("order").isEmpty());

        Steps.type(recharge, R.id.et_money, "50");
        Steps.press(recharge, R.id.bt_recharge);
        PayActivity pay = Steps.follow(recharge, PayActivity.class);
        // The first order row is the one the typed 50 created.
        JsonObject order = Servers.api.store.rows("order").get(0);
        assertEquals("recharge", order.get("type").getAsString());
        // Compared by value, so a stored "50.00" matches "50".
        assertEquals(0, new BigDecimal("50").compareTo(new BigDecimal(order.get("amount").getAsString())));
        // The pay screen shows the amount with two decimals after the rmb string.
        assertEquals(pay.getString(R.string.rmb) + "50.00", text(pay, R.id.tv_content));
        // A recharge is not paid from the wallet itself.
        assertEquals(View.GONE, pay.findViewById(R.id.rb_0).getVisibility());
    }
}
