/*
 * Opens question 1's page as user 1 and goes to InviteAnswerActivity. For every user other than 1,
 * the test clicks the invite button on that user's row twice. The label must then read invited,
 * and the store must hold exactly one invite row for that pair. A submitted search for user 3's
 * nickname then keeps that user's row and drops user 2's.
 */
package com.galvanex.cz.ui.knowledge.answer;

import static com.galvanex.cz.Steps.login;
import static com.galvanex.cz.Steps.follow;
import static com.galvanex.cz.Steps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.ui.knowledge.Steps;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

/** From a question's page, invite two users to answer; an invited row takes no second invite. */
@RunWith(RobolectricTestRunner.class)
public class InviteAnswerActivityTest {

    @Before
    public void setUp() throws Exception {
        Servers.start();
    }

    @After
    public void tearDown() {
        Servers.stop();
    }

    @Test
    public void twoUsersAreInvitedOnceEach() {
        login();
        Store store = Servers.api.store;
        QuesionDetailActivity question = AnswerSteps.question(1);
        question.findViewById(R.id.line_invite_answer).performClick();
        InviteAnswerActivity invite = follow(question, InviteAnswerActivity.class);

        for (JsonObject user : store.select("user", u -> Store.id(u) != 1)) {
            View row = Steps.row(invite, R.id.irv, Store.str(user, "nickname"));
            Steps.click(row, R.id.bt_follow);
            // The second click on the same row is the duplicate; the count below must stay at one.
            Steps.click(Steps.row(invite, R.id.irv, Store.str(user, "nickname")), R.id.bt_follow);
            assertEquals(invite.getString(R.string.invited),
                    ((TextView) Steps.row(invite, R.id.irv, Store.str(user, "nickname")).findViewById(R.id.bt_follow)).getText().toString());
            assertEquals(1, store.select("invite", i -> Store.num(i, "question_id") == 1 && Store.num(i, "uid") == 1
                    && Store.num(i, "invite_uid") == Store.id(user)).size());
        }
        // This count of 2 holds only if the store has exactly two users other than 1, each invited
        // once.
        assertEquals(2, store.select("invite", i -> Store.num(i, "question_id") == 1).size());

        JsonObject second = store.get("user", 3);
        ((SearchView) invite.findViewById(R.id.sv_content)).setQuery(Store.str(second, "nickname"), true);
        // setQuery(..., true) submits the search; idle lets the results arrive before rows are
        // read.
        Servers.idle();
        assertNotNull(Steps.row(invite, R.id.irv, Store.str(second, "nickname")));
        // User 2's nickname must be gone from the filtered list.
        assertEquals(false, texts(invite).contains(Store.str(store.get("user", 2), "nickname")));
    }
}
