/*
 * Publishes articles through PublishArticleActivity as user 1. Title and body are typed, and the
 * title bar's right action submits. Each successful publish adds a special_column row and finishes
 * the screen. An empty title is flagged before the body is checked, and nothing is stored while
 * either is empty.
 */
package com.galvanex.cz.ui.knowledge.article;

import static com.galvanex.cz.Steps.login;
import static com.galvanex.cz.Steps.type;
import static com.galvanex.cz.Steps.error;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.ui.knowledge.Steps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Store;

/** Publishing an article (special column); title and body must not be empty. */
@RunWith(RobolectricTestRunner.class)
public class PublishArticleActivityTest {

    @Before
    public void setUp() throws Exception {
        Servers.start();
    }

    @After
    public void tearDown() {
        Servers.stop();
    }

    @Test
    public void twoArticlesArePublishedByTheUser() {
        login();
        for (String title : new String[]{"公积金贷款流程", "二手房交易税费"}) {
            // A new screen for each title, because a successful publish finishes the screen.
            PublishArticleActivity screen = Robolectric.buildActivity(PublishArticleActivity.class).setup().get();
            type(screen, R.id.et_title, title);
            type(screen, R.id.et_content, title + "正文");
            Steps.titleRight(screen);
            assertTrue(screen.isFinishing());
        }
        // One special_column row per title: two in all.
        assertEquals(2, Servers.api.store.rows("special_column").size());
        for (com.google.gson.JsonObject column : Servers.api.store.rows("special_column")) {
            assertEquals(1, Store.num(column, "uid"));
            // The body was typed as the title plus "正文", so each row's content must match its own
            // title.
            assertEquals(Store.str(column, "title") + "正文", Store.str(column, "content"));
        }
    }

    @Test
    public void emptyTitleThenEmptyBodyAreMarked() {
        login();
        PublishArticleActivity screen = Robolectric.buildActivity(PublishArticleActivity.class).setup().get();
        // Submitting with both fields empty marks only the title; the body is checked only once a
        // title exists.
        Steps.titleRight(screen);
        assertEquals(screen.getString(R.string.not_empty), error(screen, R.id.et_title).toString());
        assertNull(error(screen, R.id.et_content));
        type(screen, R.id.et_title, "标题");
        Steps.titleRight(screen);
        assertEquals(screen.getString(R.string.not_empty), error(screen, R.id.et_content).toString());
        // Still open, and no row stored after either refusal.
        assertFalse(screen.isFinishing());
        assertTrue(Servers.api.store.rows("special_column").isEmpty());
    }
}
