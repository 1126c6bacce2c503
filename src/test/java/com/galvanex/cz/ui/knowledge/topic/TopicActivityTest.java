/*
 * Robolectric tests that drive the question, topic and subject screens against the local servers
 * and compare what each screen shows with the rows in Servers.api.store. Each test runs between
 * Servers.start in setUp and Servers.stop in tearDown. topicsOf opens a question's detail and then
 * its topic list, and each test taps rows from there. After a click, Servers.idle lets pending
 * server work finish before the next screen is read. tab finds the view of the detail screen's
 * fragment of a given class, and the tests read the texts of the tabs through it.
 */
package com.galvanex.cz.ui.knowledge.topic;

import static com.galvanex.cz.Steps.clickTab;
import static com.galvanex.cz.Steps.login;
import static com.galvanex.cz.Steps.follow;
import static com.galvanex.cz.Steps.layout;
import static com.galvanex.cz.Steps.press;
import static com.galvanex.cz.Steps.text;
import static com.galvanex.cz.Steps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.ui.knowledge.Steps;
import com.galvanex.cz.ui.knowledge.answer.QuesionDetailActivity;
import com.galvanex.cz.ui.my.MySteps;
import com.galvanex.cz.ui.my.myFollow.MyFollowActivity;
import com.galvanex.cz.ui.other.MainActivity;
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

/** A question's topics listed, a topic's detail with its tabs, following topics, users and subjects; paid topics. */
@RunWith(RobolectricTestRunner.class)
public class TopicActivityTest {

    @Before
    public void setUp() throws Exception {
        Servers.start();
    }

    @After
    public void tearDown() {
        Servers.stop();
    }

    /**
     * Builds the question detail with extras id, index 0 and type 1. setup() takes it through its
     * start lifecycle. Clicking the topic row then starts TopicActivity, which follow returns. The
     * store must hold a question with this id.
     */
    private static TopicActivity topicsOf(int questionId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuesionDetailActivity.class)
                .putExtra("id", questionId).putExtra("index", 0).putExtra("type", 1);
        QuesionDetailActivity question = Robolectric.buildActivity(QuesionDetailActivity.class, intent).setup().get();
        // Lets pending server work finish before the topic row is clicked.
        Servers.idle();
        question.findViewById(R.id.rel_topic_list).performClick();
        return follow(question, TopicActivity.class);
    }

    @Test
    public void questionTopicsAreListed() {
        Store store = Servers.api.store;
        // Only questions with at least one topic are checked, and each one gets a fresh topic list
        // screen.
        for (JsonObject question : store.select("question", q -> !Store.str(q, "topic_ids").isEmpty())) {
            TopicActivity topics = topicsOf(Store.id(question));
            // topic_ids is a comma-separated string of ids; for example "1,3" becomes ["1", "3"].
            List<String> ids = java.util.Arrays.asList(Store.str(question, "topic_ids").split(","));
            for (JsonObject topic : store.rows("topic")) {
                boolean listed = texts(topics).contains(Store.str(topic, "name"));
                // Checks both ways: a topic is listed exactly when its id is in the question's
                // list. With ids ["1", "3"], topic 2 must be absent. The topic name is the failure
                // message.
                assertEquals(Store.str(topic, "name"), ids.contains(String.valueOf(Store.id(topic))), listed);
            }
        }
    }

    @Test
    public void twoTopicsShowDetailTabsAndAreFollowed() {
        // A login is needed because the follow at the end is recorded under user 1.
        login();
        Store store = Servers.api.store;
        JsonObject question = store.get("question", 2);
        for (String id : Store.str(question, "topic_ids").split(",")) {
            JsonObject topic = store.get("topic", Integer.parseInt(id));
            // The list is reopened for each topic, because tapping a row moves on to that topic's
            // detail screen.
            TopicActivity topics = topicsOf(Store.id(question));
            Steps.tap(Steps.row(topics, R.id.irv_claim, Store.str(topic, "name")));
            TopicDetailActivity detail = follow(topics, TopicDetailActivity.class);
            // Lays the detail out before any of its texts are read.
            layout(detail);

            List<String> shown = texts(detail.findViewById(R.id.line_topic_list));
            // An empty parent_ids skips the loop. Splitting "" would give [""], and
            // Integer.parseInt("") would throw.
            for (String parent : Store.str(topic, "parent_ids").isEmpty() ? new String[0] : Store.str(topic, "parent_ids").split(",")) {
                assertTrue(shown.contains(Store.str(store.get("topic", Integer.parseInt(parent)), "name")));
            }
            assertEquals(Store.str(topic, "name"), texts(detail.findViewById(R.id.tv_name)).get(0));
            assertEquals(Store.str(topic, "description"), texts(detail.findViewById(R.id.tv_content)).get(0));

            List<Fragment> tabs = detail.getSupportFragmentManager().getFragments();
            List<String> newest = texts(tab(tabs, OtherNewFragment.class));
            // A question counts as belonging to the topic when its topic_ids string contains the
            // id text.
            for (JsonObject q : store.select("question", q -> Store.str(q, "topic_ids").contains(id))) {
                assertTrue(newest.contains(Store.str(q, "title")));
            }
            List<String> credits = texts(tab(tabs, OtherCreditsFragment.class));
            // Selects the answers to questions of this topic; the credits tab must name each
            // answerer by nickname.
            for (JsonObject a : store.select("answer", a -> Store.str(store.get("question", Store.num(a, "question_id")), "topic_ids").contains(id))) {
                assertTrue(credits.contains(Store.str(store.get("user", Store.num(a, "uid")), "nickname")));
            }

            detail.findViewById(R.id.bt_follow).performClick();
            Servers.idle();
            // store.has counts follow rows from user 1 to this topic, and exactly one is expected
            // after the click.
            assertEquals(1, store.has("follow", 1, "topic", Store.id(topic)));
            // The label joins the store's follow_count with the space_0 and person_follow strings.
            assertEquals(Store.num(topic, "follow_count") + detail.getString(R.string.space_0) + detail.getString(R.string.person_follow),
                    texts(detail.findViewById(R.id.tv_follow_count)).get(0));
        }
    }

    @Test
    public void creditsRowFollowsItsUser() {
        login();
        Store store = Servers.api.store;
        TopicActivity topics = topicsOf(1);
        Steps.tap(Steps.row(topics, R.id.irv_claim, Store.str(store.get("topic", 1), "name")));
        TopicDetailActivity detail = follow(topics, TopicDetailActivity.class);
        layout(detail);
        ViewGroup credits = tab(detail.getSupportFragmentManager().getFragments(), OtherCreditsFragment.class).findViewById(R.id.irv);
        // Clicks the follow button inside the credits row of user 3.
        Steps.click(Steps.row(credits, Store.str(store.get("user", 3), "nickname")), R.id.bt_follow);
        assertEquals(1, store.has("follow", 1, "user", 3));
        // The demo user answered one question of topic 1 and got no agree on it.
        String explain = texts(Steps.row(credits, Store.str(store.get("user", 1), "nickname"))).toString();
        // The row's own text is the failure message, so a mismatch shows what the row really said.
        assertTrue(explain, explain.contains(detail.getString(R.string.the_topic_have) + 1 + detail.getString(R.string.answer)));
    }

    @Test
    public void subjectFollowedStaysFollowedWhenReopened() throws Exception {
        login();
        MainActivity main = Steps.knowledgeTab();
        main.findViewById(R.id.rel_subject).performClick();
        TopicActivity subjects = follow(main, TopicActivity.class);
        JsonObject topic = Servers.api.store.get("topic", 2);
        String name = Store.str(topic, "name");
        // Evaluated left to right as number plus 1, then text: a follow_count of 7 gives "8". This
        // is the count expected after one follow.
        String followers = Store.num(topic, "follow_count") + 1 + "";
        Steps.tap(Steps.row(subjects, R.id.irv_claim, name));
        SubjectDetailActivity subject = follow(subjects, SubjectDetailActivity.class);
        press(subject, R.id.bt_follow);
        // Reopens the subject from the same list, so the followed state must come back from the
        // server and not only from the button on the first screen.
        Steps.tap(Steps.row(subjects, R.id.irv_claim, name));
        subject = follow(subjects, SubjectDetailActivity.class);
        assertEquals(subject.getString(R.string.followed), text(subject, R.id.bt_follow));
        assertEquals(followers + subject.getString(R.string.space_0) + subject.getString(R.string.person_follow), text(subject, R.id.tv_follow_count));
        // My -> 我的关注 lists the subject.
        clickTab(main, 3);
        MyFollowActivity follows = MySteps.open(main, R.id.rel_follow, MyFollowActivity.class);
        Servers.idleUntil(() -> texts(follows).contains(name));
    }

    @Test
    public void paidTabsListTheirRows() throws Exception {
        // The paid-topic screens are opened without logging in.
        MainActivity main = Steps.knowledgeTab();
        main.findViewById(R.id.rel_pay_topic).performClick();
        TopicActivity paid = follow(main, TopicActivity.class);
        Store store = Servers.api.store;
        // The paid topic under test is a topic whose cate is 5.
        JsonObject topic = store.find("topic", t -> Store.num(t, "cate") == 5);
        Steps.tap(Steps.row(paid, R.id.irv_claim, Store.str(topic, "name")));
        TopicDetailActivity detail = follow(paid, TopicDetailActivity.class);
        layout(detail);
        List<Fragment> tabs = detail.getSupportFragmentManager().getFragments();
        List<JsonObject> questions = store.select("question", q -> Store.str(q, "topic_ids").contains(String.valueOf(Store.id(topic))));
        // At least two questions are needed, so the loop checks more than one row in each tab.
        assertTrue(questions.size() >= 2);
        for (JsonObject q : questions) {
            assertTrue(texts(tab(tabs, PayRecommendFragment.class)).contains(Store.str(q, "title")));
            assertTrue(texts(tab(tabs, PayAllFragment.class)).contains(Store.str(q, "title")));
            // Any answer to the question will do, because the hot tab is expected to show its
            // author's nickname.
            JsonObject answer = store.find("answer", a -> Store.num(a, "question_id") == Store.id(q));
            assertTrue(texts(tab(tabs, PayHotFragment.class)).contains(Store.str(store.get("user", Store.num(answer, "uid")), "nickname")));
        }
    }

    /**
     * Returns the view of the first fragment that is an instance of kind. If none is, it throws an
     * AssertionError, so the test fails and names the missing tab class.
     */
    private static View tab(List<Fragment> tabs, Class<?> kind) {
        for (Fragment f : tabs) {
            if (kind.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + kind);
    }
}
