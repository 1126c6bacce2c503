/*
 * Drives the answer detail screen under Robolectric against servers that setUp starts and tearDown
 * stops. For questions 1 and 2 it picks an answer not written by user 1, posts three comments on
 * it through the API, opens the question page and taps that answer's row to reach
 * AnswerDetailActivity. The texts on screen are then checked against the store's rows. Next the
 * follow, agree and favorite buttons are clicked and the matching store rows checked, and a second
 * agree click takes the agree back.
 */
package com.galvanex.cz.ui.knowledge.answer;

import static com.galvanex.cz.Steps.login;
import static com.galvanex.cz.Steps.follow;
import static com.galvanex.cz.Steps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.ui.knowledge.Steps;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.Store;

/** An answer opened from its question's list: author, body, version, top comments; follow the author, agree, favorite. */
@RunWith(RobolectricTestRunner.class)
public class AnswerDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        Servers.start();
    }

    @After
    public void tearDown() {
        Servers.stop();
    }

    @Test
    public void twoAnswersShowTheirDataAndTakeFollowAgreeAndFavorite() {
        // Log in first, because the checks below treat the acting user as uid 1.
        login();
        Store store = Servers.api.store;
        for (int questionId : new int[]{1, 2}) {
            // Skips answers by uid 1, so following the author means following another user.
            JsonObject answer = store.find("answer", a -> Store.num(a, "question_id") == questionId && Store.num(a, "uid") != 1);
            int id = Store.id(answer);
            // Each text gets the answer id appended (on answer 5, "谢谢" becomes "谢谢5"), so the
            // comment checks cannot match the other question's comments.
            for (String text : new String[]{"说得对", "补充一点", "谢谢"}) {
                // toBlocking().first() waits for the call, so the comments exist before the screen
                // loads them.
                ApiManager.getService().publishComment("answer", text + id, 0, id).toBlocking().first();
            }
            QuesionDetailActivity question = AnswerSteps.question(questionId);
            View row = Steps.row(question, R.id.irv, Store.str(answer, "content"));
            Steps.tap(row);
            AnswerDetailActivity detail = follow(question, AnswerDetailActivity.class);

            List<String> shown = texts(detail);
            JsonObject author = store.get("user", Store.num(answer, "uid"));
            assertTrue(shown.contains(Store.str(store.get("question", questionId), "title")));
            assertTrue(shown.contains(Store.str(author, "nickname")));
            assertTrue(shown.contains(Store.str(answer, "content")));
            // Expected version line: the current string, then the number, then the version string
            // (version 3 gives current + "3" + version).
            assertTrue(shown.contains(detail.getString(R.string.current) + Store.num(answer, "version") + detail.getString(R.string.version)));
            assertTrue(shown.contains(detail.getString(R.string.left_bracket) + Store.num(answer, "comment_count") + detail.getString(R.string.right_bracket)));
            // Comments are matched on tid equal to the answer id and type "answer", the same type
            // publishComment was given.
            for (JsonObject comment : store.select("comment", c -> Store.num(c, "tid") == id && "answer".equals(Store.str(c, "type")))) {
                assertTrue(shown.contains(Store.str(comment, "content")));
            }

            // Read before the clicks; the list row must show this value plus one afterwards.
            int agrees = Store.num(answer, "agree_count");
            // Servers.idle() after each click lets each request finish before the next button is
            // pressed.
            for (int button : new int[]{R.id.bt_follow, R.id.line_agree, R.id.line_collection}) {
                detail.findViewById(button).performClick();
                Servers.idle();
            }
            // Each table must hold exactly one row from user 1 for this target.
            assertEquals(1, store.has("follow", 1, "user", Store.num(answer, "uid")));
            assertEquals(1, store.has("agree", 1, "answer", id));
            assertEquals(1, store.has("favorite", 1, "answer", id));
            assertEquals(detail.getString(R.string.followed), texts(detail.findViewById(R.id.bt_follow)).get(0));
            // The question's list shows the new agree count on the row that was opened.
            assertTrue(texts(Steps.row(question, R.id.irv, Store.str(answer, "content"))).contains(String.valueOf(agrees + 1)));

            // A second agree click toggles the agree off, so the count drops back to 0.
            detail.findViewById(R.id.line_agree).performClick();
            Servers.idle();
            assertEquals(0, store.has("agree", 1, "answer", id));
        }
    }
}
