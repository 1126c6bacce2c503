/*
 * Checks the recommended question list in AnswerActivity against the store, along with the follow
 * and ignore actions on its rows. The expected order is rebuilt from question rows with
 * is_recommend 1 and an empty target_type, sorted by degree from high to low. Only screen texts
 * that match those titles are compared. Follow and ignore each go through a button in a row, and
 * the result is checked in the store with has for user 1.
 */
package com.galvanex.cz.ui.knowledge.answer;

import static com.galvanex.cz.Steps.login;
import static com.galvanex.cz.Steps.layout;
import static com.galvanex.cz.Steps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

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

import java.util.ArrayList;
import java.util.List;

import server.Store;

/** The Q&A lists; a row follows its question and ignores it after a confirm. */
@RunWith(RobolectricTestRunner.class)
public class AnswerActivityTest {

    @Before
    public void setUp() throws Exception {
        Servers.start();
    }

    @After
    public void tearDown() {
        Servers.stop();
    }

    @Test
    public void recommendedListByDegreeFollowsAndIgnoresQuestions() {
        login();
        AnswerActivity screen = Robolectric.buildActivity(AnswerActivity.class).setup().get();
        Store store = Servers.api.store;
        List<JsonObject> recommended = store.select("question", q -> Store.num(q, "is_recommend") == 1 && Store.str(q, "target_type").isEmpty());
        // Sorted by degree, descending: b is compared against a, so degree 9 comes ahead of 5.
        recommended.sort((a, b) -> Integer.compare(Store.num(b, "degree"), Store.num(a, "degree")));
        assertTrue(recommended.size() >= 2);
        List<String> titles = new ArrayList<>();
        // Keeps only texts that are recommended titles, in the order the list shows them, so other
        // texts in the rows do not shift the positions compared below.
        for (String text : texts(layout(screen).findViewById(R.id.irv))) {
            for (JsonObject q : recommended) {
                if (text.equals(Store.str(q, "title"))) {
                    titles.add(text);
                }
            }
        }
        assertEquals(Store.str(recommended.get(0), "title"), titles.get(0));
        assertEquals(Store.str(recommended.get(1), "title"), titles.get(1));

        // Follow the second row's question.
        JsonObject second = recommended.get(1);
        View row = Steps.row(screen, R.id.irv, Store.str(second, "title"));
        Steps.click(row, R.id.tv_follow);
        assertEquals(1, store.has("follow", 1, "question", Store.id(second)));
        // The row is looked up again after the click instead of reusing the old reference.
        row = Steps.row(screen, R.id.irv, Store.str(second, "title"));
        assertTrue(texts(row).contains(screen.getString(R.string.followed)));

        // Ignore the first row's question: it leaves the list and the server's lists for this user.
        JsonObject first = recommended.get(0);
        Steps.click(Steps.row(screen, R.id.irv, Store.str(first, "title")), R.id.tv_ignore);
        Steps.confirm();
        // The screen is laid out again after the confirm, so the ignored row is no longer among
        // the list's children when the texts are read.
        layout(screen);
        assertFalse(texts(screen.findViewById(R.id.irv)).contains(Store.str(first, "title")));
        assertEquals(1, store.has("ignore", 1, "question", Store.id(first)));
    }
}
