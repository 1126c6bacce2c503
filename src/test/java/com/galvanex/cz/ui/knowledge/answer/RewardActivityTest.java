/*
 * Tests a cash reward put on a question by its asker. Each case first asks a new question through
 * AnswerSteps.ask, so the question starts unrewarded. It opens RewardActivity from the question
 * page, picks the rb_1 preset or types an amount, and pays from the wallet. The test then checks
 * reward_amount, the balance, that both screens finish, and the reward button's new label. A
 * further click must start nothing. The second test shows that empty and zero amounts are refused
 * without creating an order.
 */
package com.galvanex.cz.ui.knowledge.answer;

import static com.galvanex.cz.Steps.login;
import static com.galvanex.cz.Steps.follow;
import static com.galvanex.cz.Steps.type;
import static com.galvanex.cz.Steps.error;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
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

import java.math.BigDecimal;

import server.Store;

/** The asker puts a cash reward on a question (a preset or a typed amount) and pays it from the wallet. */
@RunWith(RobolectricTestRunner.class)
public class RewardActivityTest {

    @Before
    public void setUp() throws Exception {
        Servers.start();
        // Both tests act as the logged-in user 1, who also asks the questions.
        login();
    }

    @After
    public void tearDown() {
        Servers.stop();
    }

    private static RewardActivity openReward(QuesionDetailActivity question) {
        question.findViewById(R.id.bt_reward).performClick();
        return follow(question, RewardActivity.class);
    }

    @Test
    public void twoQuestionsAreRewardedByWallet() {
        Store store = Servers.api.store;
        JsonObject me = store.get("user", 1);
        // Each case is a question title and a typed amount; null means the rb_1 preset, expected
        // to be 20.
        String[][] cases = {{"公积金能提取几次？", null}, {"二手房要交哪些税？", "12.5"}};
        for (String[] c : cases) {
            int id = AnswerSteps.ask(c[0]);
            // Balance captured after asking and before paying, so only the reward's cost is
            // compared.
            BigDecimal balance = Store.money(me, "balance");
            QuesionDetailActivity question = AnswerSteps.question(id);
            RewardActivity reward = openReward(question);
            if (c[1] == null) {
                reward.findViewById(R.id.rb_1).performClick();
            } else {
                ((ToggleButton) reward.findViewById(R.id.toggle_b)).setChecked(false);
                // Used only after toggle_b is unchecked, which switches to the typed amount.
                type(reward, R.id.et_money, c[1]);
            }
            reward.findViewById(R.id.bt_immediately_deal).performClick();
            Servers.idle();
            PayActivity pay = follow(reward, PayActivity.class);
            AnswerSteps.payByWallet(pay);

            BigDecimal paid = Store.money(store.get("question", id), "reward_amount");
            // compareTo ignores scale, so a stored 12.50 matches "12.5".
            assertEquals(0, new BigDecimal(c[1] == null ? "20" : c[1]).compareTo(paid));
            assertEquals(0, balance.subtract(paid).compareTo(Store.money(me, "balance")));
            assertTrue(pay.isFinishing() && reward.isFinishing());
            String shown = ((TextView) question.findViewById(R.id.bt_reward)).getText().toString();
            // The label shows the amount with two decimals: 12.5 becomes "12.50" and 20 becomes
            // "20.00". setScale(2) needs no rounding mode here because it only adds zeros.
            assertEquals(question.getString(R.string.rewarded) + paid.setScale(2).toPlainString() + question.getString(R.string.yuan), shown);
            // A rewarded question takes no second reward.
            question.findViewById(R.id.bt_reward).performClick();
            Servers.idle();
            // No activity may start from the second click.
            assertNull(shadowOf(question).getNextStartedActivity());
        }
    }

    @Test
    public void emptyOrZeroAmountIsMarked() {
        Store store = Servers.api.store;
        // A fresh question from the asker, so the reward screen opens.
        RewardActivity reward = openReward(AnswerSteps.question(AnswerSteps.ask("公积金能提取几次？")));
        int orders = store.rows("order").size();
        ((ToggleButton) reward.findViewById(R.id.toggle_b)).setChecked(false);
        reward.findViewById(R.id.bt_immediately_deal).performClick();
        Servers.idle();
        assertEquals(reward.getString(R.string.please_input_money), error(reward, R.id.et_money).toString());
        type(reward, R.id.et_money, "0.00");
        reward.findViewById(R.id.bt_immediately_deal).performClick();
        Servers.idle();
        assertEquals(reward.getString(R.string.money_must_gt_zero), error(reward, R.id.et_money).toString());
        // The order count is unchanged, so neither refusal placed an order.
        assertEquals(orders, store.rows("order").size());
        assertNull(shadowOf(reward).getNextStartedActivity());
    }
}
