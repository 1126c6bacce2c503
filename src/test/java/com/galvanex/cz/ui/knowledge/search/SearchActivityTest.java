/*
 * Opens SearchActivity with a keyword passed in the "content" extra. It checks the matches on the
 * question tab (index 0), the topic tab (1) and the user tab (3). It then checks that the keywords
 * are saved in the history under "history_knowledge". The second test selects the article tab (2)
 * for a topic name and looks for that name in ArticleFragment's view.
 */
package com.galvanex.cz.ui.knowledge.search;

import static com.galvanex.cz.Steps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;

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

/** Searching questions, topics, articles and users for a keyword; the keyword goes into the history. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Before
    public void setUp() throws Exception {
        Servers.start();
    }

    @After
    public void tearDown() {
        Servers.stop();
    }

    @Test
    public void keywordFindsQuestionsTopicsAndUsers() {
        Store store = Servers.api.store;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("content", "房");
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        List<String> shown = texts(screen);
        // Expected questions have an empty target_type and the keyword in their title or body.
        List<JsonObject> questions = store.select("question", q -> Store.str(q, "target_type").isEmpty()
                && (Store.str(q, "title").contains("房") || Store.str(q, "content").contains("房")));
        // At least two matches, so the loop below checks something.
        assertTrue(questions.size() >= 2);
        for (JsonObject q : questions) {
            assertTrue(shown.toString(), shown.contains(Store.str(q, "title")));
        }

        ((TabLayout) screen.findViewById(R.id.tabs)).getTabAt(1).select();
        // Texts are read again after selecting the topic tab (index 1).
        shown = texts(screen);
        List<JsonObject> topics = store.select("topic", t -> Store.str(t, "name").contains("房"));
        assertTrue(topics.size() >= 2);
        for (JsonObject t : topics) {
            assertTrue(shown.toString(), shown.contains(Store.str(t, "name")));
        }
        // The first topic without "房" must not be listed, so the tab filters rather than listing
        // all topics.
        assertFalse(shown.contains(Store.str(store.find("topic", t -> !Store.str(t, "name").contains("房")), "name")));

        // On the users tab a new keyword searches users; both keywords are kept in the history.
        ((TabLayout) screen.findViewById(R.id.tabs)).getTabAt(3).select();
        ((android.support.v7.widget.SearchView) screen.findViewById(R.id.sv_content)).setQuery("王", true);
        // Read after the submitted search on the user tab (index 3).
        shown = texts(screen);
        List<JsonObject> users = store.select("user", u -> Store.str(u, "nickname").contains("王"));
        // Exactly one user's nickname contains "王", so the check below is tied to a single row.
        assertEquals(1, users.size());
        assertTrue(shown.toString(), shown.contains(Store.str(users.get(0), "nickname")));
        assertFalse(shown.contains(Store.str(store.get("user", 3), "nickname")));
        // Both the initial keyword and the submitted one must be in the history list stored under
        // "history_knowledge".
        List<String> history = SearchHistoryCache.getHistoryList(screen, "history_knowledge");
        assertTrue(history.toString(), history.contains("房") && history.contains("王"));
    }

    @Test
    public void articleTabListsResultNames() {
        // Topic 2's name is the search keyword here.
        JsonObject topic = Servers.api.store.get("topic", 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("content", Store.str(topic, "name"));
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        ((TabLayout) screen.findViewById(R.id.tabs)).getTabAt(2).select();
        // Laid out after selecting the article tab (index 2), before the fragments are inspected.
        com.galvanex.cz.Steps.layout(screen);
        for (android.support.v4.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ArticleFragment) {
                assertTrue(texts(f.getView()).contains(Store.str(topic, "name")));
                return;
            }
        }
        // Reached only if no ArticleFragment is among the fragments.
        throw new AssertionError("no article tab");
    }
}
