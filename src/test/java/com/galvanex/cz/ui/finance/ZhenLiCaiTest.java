/*
 * Robolectric tests of the wealth-product hub and its subscribe, transfer and holding flows, run
 * against Servers. openHub logs in and opens the hub from the Finance tab. tab shows one of the
 * hub's pages and waits for a text, and payByWallet pays whichever PayActivity a flow reaches.
 * Each test then reads Servers.api.store to check how product balances, holdings, transfers and
 * user balances changed. Some tests add or remove store rows before opening the hub so that it
 * loads them.
 */
package com.galvanex.cz.ui.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.Steps;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.ui.finance.activity.zhenlicai.AssignmentDetailActivity;
import com.galvanex.cz.ui.finance.activity.zhenlicai.HoldDetailActivity;
import com.galvanex.cz.ui.finance.activity.zhenlicai.InvestmentRecordActivity;
import com.galvanex.cz.ui.finance.activity.zhenlicai.SubscriberActivity;
import com.galvanex.cz.ui.finance.activity.zhenlicai.SubscriberDetailActivity;
import com.galvanex.cz.ui.finance.activity.zhenlicai.ZhenLiCaiActivity;
import com.galvanex.cz.ui.my.myFinance.MyFinanceActivity;
import com.galvanex.cz.ui.my.myWallet.PayActivity;
import com.galvanex.cz.ui.other.LoginActivity;
import com.galvanex.cz.ui.other.MainActivity;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.commonutils.MoneyUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.concurrent.Callable;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class ZhenLiCaiTest {

    @Before
    public void setUp() throws Exception {
        Servers.start();
    }

    @After
    public void tearDown() {
        Servers.stop();
    }

    /** The hub from the Finance tab: it asks for a login first. */
    static ZhenLiCaiActivity openHub() throws Exception {
        MainActivity main = Screens.financeTab();
        Screens.click(main, "真理财");
        // While logged out the first click only starts LoginActivity; the test logs in and clicks
        // again to reach the hub.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Steps.login();
        Screens.click(main, "真理财");
        return Steps.follow(main, ZhenLiCaiActivity.class);
    }

    /** Shows a tab of the hub and waits until its list shows the text; returns the tab's page. */
    static View tab(final ZhenLiCaiActivity hub, int index, final String text) throws Exception {
        ViewPager pager = hub.findViewById(R.id.view_pager);
        // false skips the scroll animation so the page becomes current at once.
        pager.setCurrentItem(index, false);
        final View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
        // Polls until the text shows, laying the hub out again on each try so newly loaded list
        // rows get views to read.
        Servers.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Steps.layout(hub);
                return Steps.texts(page).contains(text);
            }
        });
        return page;
    }

    /** Pays an order on PayActivity by wallet balance. */
    static void payByWallet(PayActivity pay) {
        // rb_0 is the wallet choice; in the subscribe test rb_1 leaves the order unpaid.
        Steps.press(pay, R.id.rb_0);
        Steps.press(pay, R.id.bt_sure_pay);
    }

    /** The hub shows the latest notice, the totals of all holdings and the products on the subscribe tab. */
    @Test
    public void hubShowsNoticeTotalsAndProducts() throws Exception {
        ZhenLiCaiActivity hub = openHub();
        // Sums invest_amount over every share row, the total the hub is expected to show.
        BigDecimal invest = BigDecimal.ZERO;
        for (JsonObject share : Servers.api.store.rows("share")) {
            invest = invest.add(Store.money(share, "invest_amount"));
        }
        // The notice and totals sit outside the tab, so the hub's texts are added to the tab's.
        List<String> shown = Steps.texts(tab(hub, 0, "编号：ZLC20240001"));
        shown.addAll(Steps.texts(hub));
        assertTrue(shown.contains("真理财新一期产品开放认购"));
        // Shown in units of ten thousand with two decimals, rounded half up: a total of 25000
        // shows as 2.50万.
        assertTrue(shown.contains(invest.divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP) + "万"));
        assertTrue(shown.contains(Servers.api.store.rows("share").size() + "人"));
        assertTrue(shown.contains("编号：ZLC20230012"));
    }

    /** With no notice published the hub opens without an error and shows the totals. */
    @Test
    public void hubOpensWithoutANotice() throws Exception {
        Store store = Servers.api.store;
        // Deletes every money_notice article before the hub opens, so it loads with no notice.
        store.delete("article", store.find("article", a -> "money_notice".equals(Store.str(a, "type"))));
        ZhenLiCaiActivity hub = openHub();
        Servers.idle();
        assertTrue(Steps.texts(hub).contains(store.rows("share").size() + "人"));
        // No toast at all means the missing notice raised no error message.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** Subscribing to the product on sale; Alipay leaves the order unpaid, the wallet makes it a holding. */
    @Test
    public void subscribeByWalletBecomesHolding() throws Exception {
        ZhenLiCaiActivity hub = openHub();
        Screens.click(tab(hub, 0, "立即购买"), "立即购买");
        SubscriberDetailActivity detail = Steps.follow(hub, SubscriberDetailActivity.class);
        assertTrue(Steps.texts(detail).contains("80000元"));
        Steps.press(detail, R.id.bt_immediately_deal);
        SubscriberActivity subscribe = Steps.follow(detail, SubscriberActivity.class);
        Steps.type(subscribe, R.id.et_money, "800");
        // Fetches product 1's earning ratio from the API and blocks for the first result, so the
        // expected income uses the ratio the screen got.
        double ratio = ApiManager.getService().createShareSubscription(1, null, null).toBlocking().first().data.getEarning_ratio();
        // Expected income is amount times ratio in MoneyUtil's two-decimal format; with a ratio of
        // 0.05 it is 800 × 0.05 = 40.
        assertEquals(MoneyUtil.MoneyFomatWithTwoPoint(800 * ratio), Steps.text(subscribe, R.id.tv_anticipated_income));
        Steps.press(subscribe, R.id.bt_immediately_deal);
        PayActivity pay = Steps.follow(subscribe, PayActivity.class);

        // rb_1 leaves the order unpaid, so user 1 has no share yet.
        Steps.press(pay, R.id.rb_1);
        Steps.press(pay, R.id.bt_sure_pay);
        assertTrue(Servers.api.store.select("share", s -> Store.num(s, "uid") == 1).isEmpty());
        payByWallet(pay);
        JsonObject share = Servers.api.store.select("share", s -> Store.num(s, "uid") == 1).get(0);
        assertEquals(800, Store.num(share, "hold_amount"));
        // The product's remaining amount falls by the 800 bought: 80000 - 800 = 79200.
        assertEquals(79200, Store.num(Servers.api.store.get("money", 1), "balance_amount"));
        // compareTo ignores scale, so 200.00 and 200 match where BigDecimal.equals would not.
        assertEquals(0, new BigDecimal(200).compareTo(Store.money(Servers.api.store.get("user", 1), "balance")));
        Steps.follow(pay, MyFinanceActivity.class);
    }

    /** The subscription checks: amount empty, a leading 0 refused, above the product's remaining amount. */
    @Test
    public void subscribeChecksAmount() throws Exception {
        ZhenLiCaiActivity hub = openHub();
        Screens.click(tab(hub, 0, "立即购买"), "立即购买");
        SubscriberDetailActivity detail = Steps.follow(hub, SubscriberDetailActivity.class);
        Steps.press(detail, R.id.bt_immediately_deal);
        SubscriberActivity subscribe = Steps.follow(detail, SubscriberActivity.class);
        Steps.press(subscribe, R.id.bt_immediately_deal);
        assertEquals("请输入金额", String.valueOf(Steps.error(subscribe, R.id.et_money)));
        Steps.type(subscribe, R.id.et_money, "0");
        assertEquals("", Steps.text(subscribe, R.id.et_money));
        // Reads the product's remaining amount so the check does not depend on a fixed figure; one
        // yuan more must be refused with that amount in the message.
        int balance = Store.num(Servers.api.store.get("money", 1), "balance_amount");
        Steps.type(subscribe, R.id.et_money, String.valueOf(balance + 1));
        Steps.press(subscribe, R.id.bt_immediately_deal);
        assertEquals("可用金额为" + balance + "元", String.valueOf(Steps.error(subscribe, R.id.et_money)));
        // No refused attempt created an order row.
        assertFalse(Servers.api.store.rows("order").iterator().hasNext());
    }
    /** Buying part of a transfer by wallet: the buyer holds it, the transfer and the seller's holding shrink. */
    @Test
    public void buyTransferByWalletBecomesHolding() throws Exception {
        ZhenLiCaiActivity hub = openHub();
        Screens.click(tab(hub, 1, "立即购买"), "立即购买");
        AssignmentDetailActivity detail = Steps.follow(hub, AssignmentDetailActivity.class);
        assertTrue(Steps.texts(detail).contains("5000元"));
        assertEquals("5000元", Steps.text(detail, R.id.tv_balance_money));
        Steps.press(detail, R.id.bt_immediately_deal);
        SubscriberActivity subscribe = Steps.follow(detail, SubscriberActivity.class);
        // 5001 is one above the 5000 left on the transfer.
        Steps.type(subscribe, R.id.et_money, "5001");
        Steps.press(subscribe, R.id.bt_immediately_deal);
        assertEquals("可用金额为5000元", String.valueOf(Steps.error(subscribe, R.id.et_money)));
        Steps.type(subscribe, R.id.et_money, "300");
        Steps.press(subscribe, R.id.bt_immediately_deal);
        payByWallet(Steps.follow(subscribe, PayActivity.class));

        // The buyer's new share belongs to user 1 and points at transfer 1 through transfer_id.
        JsonObject bought = Servers.api.store.select("share", s -> Store.num(s, "uid") == 1).get(0);
        assertEquals(300, Store.num(bought, "hold_amount"));
        assertEquals(1, Store.num(bought, "transfer_id"));
        // The transfer's remaining amount falls by the 300 bought: 5000 - 300 = 4700.
        assertEquals(4700, Store.num(Servers.api.store.get("transfer", 1), "balance_amount"));
        assertEquals(19700, Store.num(Servers.api.store.get("share", 1), "hold_amount"));
        // User 2's balance is expected at 300 after the wallet payment; compareTo ignores scale.
        assertEquals(0, new BigDecimal(300).compareTo(Store.money(Servers.api.store.get("user", 2), "balance")));
    }

    /** A transfer's investment records are its product's holdings (the transfer's id is not a product's). */
    @Test
    public void transferRecordsListItsProductsHoldings() throws Exception {
        // deepCopy leaves transfer 1 untouched; removing id lets insert give the copy a new one.
        JsonObject transfer = Servers.api.store.get("transfer", 1).deepCopy();
        transfer.remove("id");
        int id = Store.id(Servers.api.store.insert("transfer", transfer));
        // The new transfer id must differ from its money_id, so a screen that fetched records by
        // the transfer id would list the wrong holdings.
        assertNotEquals(Store.num(transfer, "money_id"), id);
        ZhenLiCaiActivity hub = openHub();
        Screens.click(tab(hub, 1, "立即购买"), "立即购买");
        AssignmentDetailActivity detail = Steps.follow(hub, AssignmentDetailActivity.class);
        // The first buy button on tab 1 is expected to open the copy, not transfer 1.
        assertEquals(id, detail.getIntent().getIntExtra("id", 0));
        Steps.press(detail, R.id.rel_investment_record);
        InvestmentRecordActivity records = Steps.follow(detail, InvestmentRecordActivity.class);
        Servers.idle();
        Steps.layout(records);
        List<String> shown = Steps.texts(records);
        // Each share must appear, by its invest_amount, exactly when its money_id matches the
        // transfer's; the shown texts are the failure message.
        for (JsonObject share : Servers.api.store.rows("share")) {
            assertEquals(shown.toString(), Store.num(share, "money_id") == Store.num(transfer, "money_id"),
                    shown.contains(Store.num(share, "invest_amount") + ""));
        }
    }

    /** A holding of the demo user in a product (a paid subscription, as subscribing leaves it). */
    private static void holding(int moneyId, int amount) {
        // The share holds the whole amount with nothing frozen or on transfer, so all of
        // hold_amount can be offered.
        JsonObject share = new JsonObject();
        share.addProperty("uid", 1);
        share.addProperty("money_id", moneyId);
        share.addProperty("transfer_id", 0);
        share.addProperty("invest_amount", amount);
        share.addProperty("hold_amount", amount);
        share.addProperty("frozen_amount", 0);
        share.addProperty("transfer_amount", 0);
        share.addProperty("earning_amount", "0.00");
        share.addProperty("state", 1);
        Servers.api.store.insert("share", share);
    }

    /** My holdings list both; part of one is offered after the amount checks and the irrevocable confirm. */
    @Test
    public void transferPartOfHolding() throws Exception {
        holding(1, 3000);
        holding(2, 2000);
        ZhenLiCaiActivity hub = openHub();
        View page = tab(hub, 2, "转让");
        assertTrue(Steps.texts(page).contains("编号：ZLC20240001"));
        assertTrue(Steps.texts(page).contains("编号：ZLC20230012"));
        // Clicks the first 转让 found depth-first in the page, the button of the first shown
        // holding.
        Screens.click(page, "转让");
        HoldDetailActivity detail = Steps.follow(hub, HoldDetailActivity.class);
        Steps.press(detail, R.id.bt_immediately_deal);
        // The transfer amount is entered in a dialog that has its own et_money field.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText money = dialog.findViewById(R.id.et_money);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("请输入金额", String.valueOf(money.getError()));
        money.setText("0");
        assertEquals("", money.getText().toString());
        // Reads the hold_amount of the share this detail page was opened for, found by the id in
        // its intent.
        int held = Store.num(Servers.api.store.get("share", detail.getIntent().getIntExtra("id", 0)), "hold_amount");
        money.setText(String.valueOf(held + 1));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("可用金额为" + held + "元", String.valueOf(money.getError()));
        // 1000 is within either holding, so it passes and the irrevocable confirm dialog opens.
        money.setText("1000");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Nothing is offered before the confirm is accepted.
        assertTrue(Servers.api.store.select("transfer", t -> Store.num(t, "uid") == 1).isEmpty());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Servers.idle();

        // User 1's new transfer offers the full 1000, and the same amount is frozen on the share
        // it came from, found through share_id.
        JsonObject transfer = Servers.api.store.select("transfer", t -> Store.num(t, "uid") == 1).get(0);
        assertEquals(1000, Store.num(transfer, "balance_amount"));
        assertEquals(1000, Store.num(Servers.api.store.get("share", Store.num(transfer, "share_id")), "frozen_amount"));
        assertTrue(detail.isFinishing());
    }
}
