/*
 * Opens question 1's detail page as user 1, with the same extras a list row passes. It checks that
 * the title shows and that answers appear in descending agree count. It follows the question, then
 * adds an answer through AddAnswerActivity's finish menu item. The store must then hold one more
 * answer for question 1, written by uid 1.
 */
package com.galvanex.cz.ui.knowledge.answer;

import static com.galvanex.cz.Steps.login;
import static com.galvanex.cz.Steps.follow;
import static com.galvanex.cz.Steps.type;
import static com.galvanex.cz.Steps.layout;
import static com.galvanex.cz.Steps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.Toolbar;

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
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import server.Store;

/** A question's detail with its answers by agree count; follow it; add an answer. */
@RunWith(RobolectricTestRunner.class)
public class QuesionDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        Servers.start();
    }

    @After
    public void tearDown() {
        Servers.stop();
    }

    @Test
    public void detailListsAnswersFollowsAndTakesANewAnswer() {
        login();
        Store store = Servers.api.store;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuesionDetailActivity.class)
                .putExtra("id", 1).putExtra("index", 0).putExtra("type", 1);
        QuesionDetailActivity screen = Robolectric.buildActivity(QuesionDetailActivity.class, intent).setup().get();
        List<JsonObject> answers = store.select("answer", a -> Store.num(a, "question_id") == 1);
        // Sorts descending by comparing b to a: counts 5 and 2 put the 5-agree answer first.
        answers.sort((a, b) -> Integer.compare(Store.num(b, "agree_count"), Store.num(a, "agree_count")));
        // At least two answers are needed for the order check to mean anything.
        assertTrue(answers.size() >= 2);
        // The answers load once the sort spinner has been laid out and reports its choice.
        layout(screen);
        List<String> shown = texts(screen);
        assertTrue(shown.contains(Store.str(store.get("question", 1), "title")));
        assertTrue(shown.indexOf(Store.str(answers.get(0), "content")) >= 0);
        // The top answer's text must come before the second's in the screen's text order.
        assertTrue(shown.indexOf(Store.str(answers.get(0), "content")) < shown.indexOf(Store.str(answers.get(1), "content")));

        screen.findViewById(R.id.bt_follow).performClick();
        Servers.idle();
        // Exactly one follow row from user 1 on question 1.
        assertEquals(1, store.has("follow", 1, "question", 1));

        screen.findViewById(R.id.line_add_answer).performClick();
        AddAnswerActivity add = follow(screen, AddAnswerActivity.class);
        type(add, R.id.et_content, "先算清首付和月供。");
        ((Toolbar) add.findViewById(R.id.t_bar)).getMenu().performIdentifierAction(R.id.finish, 0);
        // Idle after the finish action, so the published answer is in the store before counting.
        Servers.idle();
        assertEquals(answers.size() + 1, store.select("answer", a -> Store.num(a, "question_id") == 1).size());
        // The new answer, found by its text, must belong to uid 1.
        assertEquals(1, Store.num(store.find("answer", a -> "先算清首付和月供。".equals(Store.str(a, "content"))), "uid"));
    }
}
