package com.galvanex.cz.ui.knowledge;

import static com.galvanex.cz.Steps.login;
import static com.galvanex.cz.Steps.follow;
import static com.galvanex.cz.Steps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.ui.other.MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.Store;

/** The Knowledge tab shows the activity feed of what the user follows; rows follow/unfollow the question and hide. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeFragmentTest {

    @Before
    public void setUp() throws Exception {
        Servers.start();
    }

    @After
    public void tearDown() {
        Servers.stop();
    }

    @Test
    public void feedShowsFollowedQuestionActivityAndRowsUnfollowAndHide() throws Exception {
        login();
        // The user follows question 1 (as its detail screen does); its asking and the agree on its answer come into the feed.
        ApiManager.getService().postDomainType("follow", "question", 1).toBlocking().first();
        MainActivity main = Steps.knowledgeTab();

        Store store = Servers.api.store;
        JsonObject question = store.get("question", 1);
        String asker = Store.str(store.get("user", Store.num(question, "uid")), "nickname");
        JsonObject agree = store.find("agree", a -> Store.num(store.get("answer", Store.num(a, "tid")), "question_id") == 1);
        String agreer = Store.str(store.get("user", Store.num(agree, "uid")), "nickname");
        List<String> texts = texts(main);
        assertTrue(texts.toString(), texts.contains(agreer + main.getString(R.string.agreed_answer)));
        assertEquals(2, java.util.Collections.frequency(texts, Store.str(question, "title")));

        // Unfollow from the agreed-answer row: the follow of question 1 is gone and the row shows "关注问题".
        View agreeRow = Steps.row(main, R.id.irv_dynamic, agreer + main.getString(R.string.agreed_answer));
        assertEquals(main.getString(R.string.followed), texts(agreeRow).get(texts(agreeRow).size() - 1));
        Steps.click(agreeRow, R.id.line_follow_question);
        assertEquals(0, store.has("follow", 1, "question", 1));
        agreeRow = Steps.row(main, R.id.irv_dynamic, agreer + main.getString(R.string.agreed_answer));
        assertTrue(texts(agreeRow).contains(main.getString(R.string.follow_question)));

        // Hide the row after confirming: it leaves the list and the server keeps it hidden.
        Steps.click(agreeRow, R.id.iv_delete);
        Steps.confirm();
        assertFalse(texts(main).contains(agreer + main.getString(R.string.agreed_answer)));
        assertEquals(1, store.select("ignore", i -> "feed".equals(Store.str(i, "type"))).size());
    }

    @Test
    public void entriesOpenQaSearchAskAndPublish() throws Exception {
        MainActivity main = Steps.knowledgeTab();
        main.findViewById(R.id.rel_answer).performClick();
        follow(main, com.galvanex.cz.ui.knowledge.answer.AnswerActivity.class);
        main.findViewById(R.id.rel_question).performClick();
        follow(main, com.galvanex.cz.ui.knowledge.question.QuestionOneActivity.class);
        // Publishing an article needs a user: the login screen comes first.
        main.findViewById(R.id.rel_article).performClick();
        follow(main, com.galvanex.cz.ui.other.LoginActivity.class);
        login();
        main.findViewById(R.id.rel_article).performClick();
        follow(main, com.galvanex.cz.ui.knowledge.article.PublishArticleActivity.class);
        android.support.v7.widget.SearchView search = main.findViewById(R.id.sv_content);
        search.setIconified(false);
        search.setQuery("学区", true);
        Servers.idle();
        com.galvanex.cz.ui.knowledge.search.SearchActivity searchScreen =
                follow(main, com.galvanex.cz.ui.knowledge.search.SearchActivity.class);
        assertEquals("学区", searchScreen.getIntent().getExtras().getString("content"));
    }
}
