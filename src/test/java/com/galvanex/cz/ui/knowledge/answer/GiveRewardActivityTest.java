/*
 * Tests tipping answers from their detail page. answer() reaches an answer's detail page through
 * its question's list, and openTip() clicks the reward row and follows into GiveRewardActivity.
 * The first test tips the first two answers not by user 1, one with the preset amount and one with
 * a typed amount. Each tip is paid from the wallet, and the test checks the reward row, the
 * tipper's balance, the author's income and that both screens finish. A second tip attempt must
 * give a toast and start nothing. The second test shows that empty and zero amounts are refused
 * without an order, and that switching back to the presets orders 10.
 */
package com.galvanex.cz.ui.knowledge.answer;

import static com.galvanex.cz.Steps.login;
import static com.galvanex.cz.Steps.follow;
import static com.galvanex.cz.Steps.type;
import static com.galvanex.cz.Steps.error;
import static com.galvanex.cz.Steps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ToggleButton;

import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.ui.knowledge.Steps;
import com.galvanex.cz.ui.my.myWallet.PayActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import server.Store;

/** Tipping an answer from its detail page, paid from the wallet; a tipped answer takes no second tip. */
@RunWith(RobolectricTestRunner.class)
public class GiveRewardActivityTest {

    @Before
    public void setUp() throws Exception {
        Servers.start();
        // Login is in setUp because both tests act as user 1.
        login();
    }

    @After
    public void tearDown() {
        Servers.stop();
    }

    private static AnswerDetailActivity answer(JsonObject answer) {
        // Opens the question named by the answer's question_id and taps the row showing the
        // answer's content.
        QuesionDetailActivity question = AnswerSteps.question(Store.num(answer, "question_id"));
        Steps.tap(Steps.row(question, R.id.irv, Store.str(answer, "content")));
        return follow(question, AnswerDetailActivity.class);
    }

    private static GiveRewardActivity openTip(AnswerDetailActivity detail) {
        detail.findViewById(R.id.line_give_a_reward).performClick();
        Servers.idle();
        return follow(detail, GiveRewardActivity.class);
    }

    @Test
    public void twoAnswersAreTippedByWalletOnce() {
        Store store = Servers.api.store;
        JsonObject me = store.get("user", 1);
        // null keeps the preset, which the check below expects to be 10; "6.66" switches the
        // toggle off and types that amount.
        String[] typed = {null, "6.66"};
        int i = 0;
        for (JsonObject answer : store.select("answer", a -> Store.num(a, "uid") != 1)) {
            // Stops after two answers; the final check that i is 2 fails if fewer than two answers
            // by other users exist.
            if (i == typed.length) {
                break;
            }
            JsonObject author = store.get("user", Store.num(answer, "uid"));
            // Balance and income are captured before paying, so only this tip's change is
            // compared.
            BigDecimal balance = Store.money(me, "balance");
            BigDecimal income = Store.money(author, "income");
            AnswerDetailActivity detail = answer(answer);
            GiveRewardActivity tip = openTip(detail);
            // Expected heading: give_a_reward + author nickname + of + answer strings.
            assertTrue(texts(tip).contains(tip.getString(R.string.give_a_reward) + Store.str(author, "nickname")
                    + tip.getString(R.string.of) + tip.getString(R.string.answer)));
            // Unchecking toggle_b leaves the presets for the typed amount field.
            if (typed[i] != null) {
                ((ToggleButton) tip.findViewById(R.id.toggle_b)).setChecked(false);
                type(tip, R.id.et_money, typed[i]);
            }
            tip.findViewById(R.id.bt_immediately_deal).performClick();
            Servers.idle();
            PayActivity pay = follow(tip, PayActivity.class);
            AnswerSteps.payByWallet(pay);

            // The reward row is the one from uid 1 for this answer.
            JsonObject reward = store.find("reward", w -> Store.num(w, "uid") == 1 && Store.num(w, "answer_id") == Store.id(answer));
            BigDecimal paid = Store.money(reward, "amount");
            // compareTo rather than equals, because BigDecimal.equals also compares scale ("6.66"
            // vs "6.660" would differ).
            assertEquals(0, new BigDecimal(typed[i] == null ? "10" : typed[i]).compareTo(paid));
            // With a balance of 100 and a tip of 6.66, the balance must read 93.34.
            assertEquals(0, balance.subtract(paid).compareTo(Store.money(me, "balance")));
            assertEquals(0, income.add(paid).compareTo(Store.money(author, "income")));
            assertTrue(pay.isFinishing() && tip.isFinishing());

            // A second tip on the same answer shows the have_give_reward toast instead of opening
            // the tip screen.
            detail.findViewById(R.id.line_give_a_reward).performClick();
            Servers.idle();
            assertEquals(detail.getString(R.string.have_give_reward), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(detail).getNextStartedActivity());
            i++;
        }
        assertEquals(2, i);
    }

    @Test
    public void emptyOrZeroAmountIsMarkedAndThePresetStillCounts() {
        Store store = Servers.api.store;
        GiveRewardActivity tip = openTip(answer(store.get("answer", 1)));
        // The order count is taken before the refused attempts, to prove they create no order.
        int orders = store.rows("order").size();
        ((ToggleButton) tip.findViewById(R.id.toggle_b)).setChecked(false);
        tip.findViewById(R.id.bt_immediately_deal).performClick();
        Servers.idle();
        assertEquals(tip.getString(R.string.please_input_money), error(tip, R.id.et_money).toString());
        // "0.00" is a typed value that equals zero, so it gets the money_must_gt_zero error rather
        // than please_input_money.
        type(tip, R.id.et_money, "0.00");
        tip.findViewById(R.id.bt_immediately_deal).performClick();
        Servers.idle();
        assertEquals(tip.getString(R.string.money_must_gt_zero), error(tip, R.id.et_money).toString());
        assertEquals(orders, store.rows("order").size());
        assertNull(shadowOf(tip).getNextStartedActivity());

        // Back on the presets, the preset shown (10) is ordered, not the refused typed amount.
        ((ToggleButton) tip.findViewById(R.id.toggle_b)).setChecked(true);
        tip.findViewById(R.id.bt_immediately_deal).performClick();
        Servers.idle();
        assertEquals(orders + 1, store.rows("order").size());
        // The new order is expected at index orders, which is the end of the rows as read before.
        assertEquals(0, BigDecimal.TEN.compareTo(Store.money(store.rows("order").get(orders), "amount")));
    }
}
