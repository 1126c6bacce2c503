/*
 * Robolectric tests of asking a question with a points reward from a community's detail, with a
 * logged-in user. The first test fills in the question, the reward and the anonymous switch, then
 * submits through the toolbar. It checks the stored question row and the community's question
 * list. The second test walks through validation: empty text, an empty reward and a reward not
 * above zero each give a field error, and no row is stored.
 */
package com.galvanex.cz.ui.house.secondHouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.SwitchCompat;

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

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IntegralConsultationActivityTest {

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

    /**
     * Opens the detail of the given community id directly and idles so it has loaded.
     */
    private static PlotDetailActivity plot(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlotDetailActivity.class).putExtra("id", id);
        PlotDetailActivity plot = House2Steps.start(PlotDetailActivity.class, intent);
        Servers.idle();
        return plot;
    }

    /**
     * Presses the ask entry on the community page and returns the question form it opens.
     */
    private static IntegralConsultationActivity ask(PlotDetailActivity plot) {
        Steps.press(plot, R.id.line_integral_consultation);
        return House2Steps.follow(plot, IntegralConsultationActivity.class);
    }

    @Test
    public void askedQuestionsShowInTheCommunitysPointsQuestionList() throws Exception {
        PlotDetailActivity plot = plot(1);
        IntegralConsultationActivity ask = ask(plot);
        Steps.type(ask, R.id.et_content, "小区停车方便吗？");
        Steps.type(ask, R.id.et_integral, "20");
        ((SwitchCompat) ask.findViewById(R.id.switch_anonymous_consulting)).setChecked(true);
        House2Steps.menu(ask, R.id.t_bar, R.id.finish);
        // A valid question closes the form at once.
        assertTrue(ask.isFinishing());
        List<JsonObject> asked = Servers.api.store.select("question", q -> "小区停车方便吗？".equals(q.get("title").getAsString()));
        assertEquals(1, asked.size());
        assertEquals(20, asked.get(0).get("reward_point").getAsInt());
        assertEquals(1, asked.get(0).get("is_anonymity").getAsInt());
        // The question targets the community it was asked from, id 1.
        assertEquals(1, asked.get(0).get("target_id").getAsInt());

        Steps.press(plot, R.id.rel_integral_consultation);
        final IntegralConsultationListActivity list = House2Steps.follow(plot, IntegralConsultationListActivity.class);
        // The list loads asynchronously. Two rows are expected: the new question and stored
        // question 3.
        Servers.idleUntil(() -> House2Steps.rowTexts(list, R.id.irv_claim, R.id.tv_title).size() == 2);
        List<String> titles = House2Steps.rowTexts(list, R.id.irv_claim, R.id.tv_title);
        assertTrue(titles.contains("小区停车方便吗？"));
        assertTrue(titles.contains(Servers.api.store.get("question", 3).get("title").getAsString()));
    }

    @Test
    public void emptyTextAndPointsNotAboveZeroAreFieldErrors() {
        IntegralConsultationActivity ask = ask(plot(1));
        int before = Servers.api.store.rows("question").size();
        House2Steps.menu(ask, R.id.t_bar, R.id.finish);
        assertEquals(ask.getString(R.string.please_input_content), Steps.error(ask, R.id.et_content));
        Steps.type(ask, R.id.et_content, "物业费多少？");
        House2Steps.menu(ask, R.id.t_bar, R.id.finish);
        assertEquals(ask.getString(R.string.not_empty), Steps.error(ask, R.id.et_integral));
        Steps.type(ask, R.id.et_integral, "0");
        // A lone 0 is not accepted in the reward field, so the field stays empty.
        assertEquals("", Steps.text(ask, R.id.et_integral));
        Steps.type(ask, R.id.et_integral, "00");
        House2Steps.menu(ask, R.id.t_bar, R.id.finish);
        // Typed as "00", the reward is refused as not greater than zero.
        assertEquals(ask.getString(R.string.money_must_gt_zero), Steps.error(ask, R.id.et_integral));
        // None of the refused submits stored a question.
        assertEquals(before, Servers.api.store.rows("question").size());
    }
}
