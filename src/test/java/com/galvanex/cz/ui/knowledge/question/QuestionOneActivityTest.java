/*
 * Walks the three-step ask flow. QuestionOneActivity takes a title and lists matching questions
 * while typing. QuestionTwoActivity takes the body. QuestionThreeActivity picks topics through a
 * search and submits. The first test asks with two topics and checks the stored title, body and
 * topic_ids, and that all three screens finish. The second test checks each refusal: an empty
 * title, no topic, a duplicate topic and a sixth topic, and that no question is stored.
 */
package com.galvanex.cz.ui.knowledge.question;

import static com.galvanex.cz.Steps.login;
import static com.galvanex.cz.Steps.follow;
import static com.galvanex.cz.Steps.type;
import static com.galvanex.cz.Steps.error;
import static com.galvanex.cz.Steps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.SearchView;

import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.ui.knowledge.Steps;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.Store;

/** Asking a question in three steps (title with suggestions, body, one to five topics). */
@RunWith(RobolectricTestRunner.class)
public class QuestionOneActivityTest {

    @Before
    public void setUp() throws Exception {
        Servers.start();
    }

    @After
    public void tearDown() {
        Servers.stop();
    }

    @Test
    public void askWithTwoTopicsClosesAllSteps() {
        login();
        Store store = Servers.api.store;
        QuestionOneActivity one = Robolectric.buildActivity(QuestionOneActivity.class).setup().get();
        // After typing "买房" and idling, every question with an empty target_type whose title
        // contains "买房" must be listed.
        type(one, R.id.et_content, "买房");
        Servers.idle();
        for (JsonObject q : store.select("question", q -> Store.str(q, "target_type").isEmpty() && Store.str(q, "title").contains("买房"))) {
            assertTrue(texts(one).contains(Store.str(q, "title")));
        }
        type(one, R.id.et_content, "公积金能提取几次？");
        Steps.titleRight(one);
        QuestionTwoActivity two = follow(one, QuestionTwoActivity.class);
        type(two, R.id.et_content, "每年都能提吗");
        Steps.titleRight(two);
        QuestionThreeActivity three = follow(two, QuestionThreeActivity.class);
        ((SearchView) three.findViewById(R.id.sv_content)).setQuery("房", false);
        // Topics are tapped in this order, and topic_ids must keep that order.
        Steps.tap(Steps.row(three, R.id.irv, "房贷"));
        Steps.tap(Steps.row(three, R.id.irv, "买房"));
        Steps.titleRight(three);

        JsonObject asked = store.find("question", q -> "公积金能提取几次？".equals(Store.str(q, "title")));
        assertEquals("每年都能提吗", Store.str(asked, "content"));
        // Expected ids are comma-joined in tap order: if 房贷 had id 4 and 买房 id 1, the value would
        // be "4,1".
        String ids = Store.id(store.find("topic", t -> "房贷".equals(Store.str(t, "name")))) + ","
                + Store.id(store.find("topic", t -> "买房".equals(Store.str(t, "name"))));
        assertEquals(ids, Store.str(asked, "topic_ids"));
        // Submitting the last step closes all three screens.
        assertTrue(three.isFinishing() && two.isFinishing() && one.isFinishing());
    }

    @Test
    public void emptyTitleNoTopicDuplicateAndSixthTopicAreRefused() {
        login();
        QuestionOneActivity one = Robolectric.buildActivity(QuestionOneActivity.class).setup().get();
        // An empty title gets an error and opens no second step.
        Steps.titleRight(one);
        assertEquals(one.getString(R.string.please_input_content), error(one, R.id.et_content).toString());
        assertEquals(null, org.robolectric.Shadows.shadowOf(one).getNextStartedActivity());

        Store store = Servers.api.store;
        // Three extra topics are inserted so the store has at least six, enough to pass the
        // five-topic limit.
        for (String name : new String[]{"租房", "二手房", "装修"}) {
            JsonObject topic = new JsonObject();
            topic.addProperty("name", name);
            topic.addProperty("cate", 1);
            store.insert("topic", topic);
        }
        int questions = store.rows("question").size();
        // Opens step three directly, with the title and body the earlier steps would pass.
        android.content.Intent intent = new android.content.Intent(one, QuestionThreeActivity.class)
                .putExtra("title", "标题").putExtra("content", "");
        QuestionThreeActivity three = Robolectric.buildActivity(QuestionThreeActivity.class, intent).setup().get();
        // Submitting with no topic picked gives the least_one toast.
        Steps.titleRight(three);
        assertEquals(three.getString(R.string.least_one), ShadowToast.getTextOfLatestToast());

        ((SearchView) three.findViewById(R.id.sv_content)).setQuery("房", false);
        ((SearchView) three.findViewById(R.id.sv_content)).setQuery("", false);
        List<String> names = new ArrayList<>();
        for (JsonObject t : store.rows("topic")) {
            names.add(Store.str(t, "name"));
        }
        assertTrue(names.size() >= 6);
        Steps.tap(Steps.row(three, R.id.irv, names.get(0)));
        // Tapping the same topic again is refused with have_add.
        Steps.tap(Steps.row(three, R.id.irv, names.get(0)));
        assertEquals(three.getString(R.string.have_add), ShadowToast.getTextOfLatestToast());
        // Taps topics 1 to 5: topics 1 to 4 fill the limit of five, and tapping topic 5 brings the
        // at_most_five toast.
        for (int i = 1; i < 6; i++) {
            Steps.tap(Steps.row(three, R.id.irv, names.get(i)));
        }
        assertEquals(three.getString(R.string.at_most_five), ShadowToast.getTextOfLatestToast());
        // The chosen-topic area must hold exactly the first five names, in tap order.
        assertEquals(names.subList(0, 5), texts(three.findViewById(R.id.flow_topic)));
        // None of the refusals stored a question.
        assertEquals(questions, store.rows("question").size());
    }
}
