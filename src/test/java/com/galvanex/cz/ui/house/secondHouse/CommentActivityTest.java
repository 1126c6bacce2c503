/*
 * Robolectric tests of the comment list and comment detail of second-hand house 1, with a
 * logged-in user. Posting a comment, agreeing on it and replying from its detail are each checked
 * against the rows the fake server stores. Reopening the list checks that the counts come back
 * from the server. A second test checks that an empty comment or an empty reply gives a field
 * error and stores nothing.
 */
package com.galvanex.cz.ui.house.secondHouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.Steps;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest {

    @Before
    public void setUp() throws Exception {
        Servers.start();
        Steps.login();
    }

    @After
    public void tearDown() {
        Servers.stop();
    }

    /**
     * Opens the house's detail, then its comment list.
     */
    private static CommentActivity comments(int houseId) {
        SecondHouseDetailActivity house = SharedSteps.house(houseId);
        house.findViewById(R.id.rel_comment).performClick();
        return Steps.follow(house, CommentActivity.class);
    }

    /**
     * Returns the stored comments whose content equals the given text; replies are comment rows
     * too, told apart by their pid.
     */
    private static List<JsonObject> stored(String content) {
        return Servers.api.store.select("comment", c -> content.equals(c.get("content").getAsString()));
    }

    /** The row (child of the list) holding the view. */
    private static View row(View inRow) {
        // Walks up the parents until the next parent is the RecyclerView. The view must sit inside
        // one, because the loop has no other way to stop.
        View view = inRow;
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void postedCommentIsListedAgreedAndReplied() throws Exception {
        final CommentActivity list = comments(1);
        Steps.type(list, R.id.et_content, "采光很好，楼下就是地铁");
        list.findViewById(R.id.tv_publish).performClick();
        Servers.idle();
        JsonObject comment = stored("采光很好，楼下就是地铁").get(0);
        assertEquals("house_second", comment.get("type").getAsString());
        assertEquals(1, comment.get("tid").getAsInt());
        // House 1 starts without comments, so one post gives a comment_count of 1.
        assertEquals(1, Servers.api.store.get("house_second", 1).get("comment_count").getAsInt());
        // The input is cleared after posting, and the new comment is the first row.
        assertEquals("", Steps.text(list, R.id.et_content));
        assertEquals(0, SharedSteps.texts(list, R.id.tv_content).indexOf("采光很好，楼下就是地铁"));

        // Agree on the listed comment: the server records it and the row shows the new count.
        SharedSteps.shown(list, R.id.iv_agree).get(0).performClick();
        Servers.idle();
        assertEquals(1, Servers.api.store.select("agree", a -> "comment".equals(a.get("type").getAsString())
                && a.get("tid").getAsInt() == comment.get("id").getAsInt()).size());
        // The row's count equals the stored comment's agree_count.
        assertEquals(comment.get("agree_count").getAsString(), SharedSteps.texts(list, R.id.tv_agree_count).get(0));

        // The row opens the comment's detail, where a reply is posted and listed.
        row(SharedSteps.shown(list, R.id.tv_content).get(0)).performClick();
        final CommentDetailActivity detail = Steps.follow(list, CommentDetailActivity.class);
        assertEquals("采光很好，楼下就是地铁", Steps.text(detail, R.id.tv_content));
        // The detail shows the same content and agree count as the list row.
        assertEquals(comment.get("agree_count").getAsString(), Steps.text(detail, R.id.tv_agree_count));
        Steps.type(detail, R.id.et_content, "同意，通勤方便");
        detail.findViewById(R.id.tv_publish).performClick();
        Servers.idle();
        JsonObject reply = stored("同意，通勤方便").get(0);
        // The reply points at the comment through pid and at the house through tid.
        assertEquals(comment.get("id").getAsInt(), reply.get("pid").getAsInt());
        assertEquals(1, reply.get("tid").getAsInt());
        assertEquals(comment.get("reply_count").getAsString(), Steps.text(detail, R.id.tv_reply_count));
        assertTrue(SharedSteps.texts(detail, R.id.tv_content).contains("同意，通勤方便"));

        // Opened again, the list comes from the server with the comment and its counts.
        final CommentActivity again = comments(1);
        // The reopened list loads from the server, so the test waits for the comment to appear
        // before reading the first row's reply count.
        Servers.idleUntil(() -> SharedSteps.texts(again, R.id.tv_content).contains("采光很好，楼下就是地铁"));
        assertEquals(comment.get("reply_count").getAsString(), SharedSteps.texts(again, R.id.tv_reply_count).get(0));
    }

    @Test
    public void emptyCommentAndEmptyReplyAreFieldErrors() throws Exception {
        CommentActivity list = comments(1);
        // The comment count before any attempt; only the one typed comment may be added.
        int before = Servers.api.store.rows("comment").size();
        list.findViewById(R.id.tv_publish).performClick();
        Servers.idle();
        // Publishing with nothing typed sets an error on the input field.
        assertEquals(list.getString(R.string.please_input_content), ((EditText) list.findViewById(R.id.et_content)).getError().toString());

        Steps.type(list, R.id.et_content, "小区绿化不错");
        list.findViewById(R.id.tv_publish).performClick();
        Servers.idle();
        row(SharedSteps.shown(list, R.id.tv_content).get(0)).performClick();
        CommentDetailActivity detail = Steps.follow(list, CommentDetailActivity.class);
        detail.findViewById(R.id.tv_publish).performClick();
        Servers.idle();
        assertEquals(detail.getString(R.string.please_input_content), ((EditText) detail.findViewById(R.id.et_content)).getError().toString());
        // Only the typed comment was added, so the empty comment and the empty reply stored
        // nothing.
        assertEquals(before + 1, Servers.api.store.rows("comment").size());
    }
}
