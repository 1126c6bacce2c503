/*
 * Checks the Finance tab of MainActivity against the seeded news, loan_manager and money rows.
 * Sticky news and managers must appear and non-sticky ones must not, and every product number must
 * show along with the buy and sold-out labels. Tapping a news item, a manager, the buy button and
 * the pledge entry must each start the matching screen, which Steps.follow checks and then
 * launches.
 */
package com.galvanex.cz.ui.finance;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galvanex.cz.Servers;
import com.galvanex.cz.Steps;
import com.galvanex.cz.ui.finance.activity.dynamic.DynamicDetailActivity;
import com.galvanex.cz.ui.finance.activity.mortgage.ManagerDetailActivity;
import com.galvanex.cz.ui.finance.activity.pledge.PledgeActivity;
import com.galvanex.cz.ui.finance.activity.zhenlicai.SubscriberDetailActivity;
import com.galvanex.cz.ui.other.MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class FinanceFragmentTest {

    @Before
    public void setUp() throws Exception {
        Servers.start();
    }

    @After
    public void tearDown() {
        Servers.stop();
    }

    /** The Finance tab shows the pinned loan news, the two pinned managers and the wealth products, and opens them. */
    @Test
    public void financeTabShowsPinnedNewsManagersAndProducts() throws Exception {
        MainActivity main = Screens.financeTab();
        List<String> shown = Steps.texts(main);
        for (JsonObject news : Servers.api.store.rows("news")) {
            // The equality binds presence to stickiness both ways: a sticky title has to show and
            // a non-sticky one must not.
            assertTrue(Store.str(news, "title"), shown.contains(Store.str(news, "title")) == (Store.num(news, "is_sticky") == 1));
        }
        for (JsonObject manager : Servers.api.store.rows("loan_manager")) {
            assertTrue(shown.contains(Store.str(manager, "real_name")) == (Store.num(manager, "is_sticky") == 1));
        }
        for (JsonObject money : Servers.api.store.rows("money")) {
            assertTrue(shown.contains("编号：" + Store.str(money, "number")));
        }
        // The one on sale offers the buy button; the sold-out one doesn't.
        assertTrue(shown.contains("立即购买"));
        assertTrue(shown.contains("已售罄"));

        // follow runs right after each click and takes that click's intent off the queue, so each
        // check sees only the screen just started.
        Screens.click(main, "公积金贷款额度调整");
        Steps.follow(main, DynamicDetailActivity.class);
        Screens.click(main, "刘经理");
        ManagerDetailActivity manager = Steps.follow(main, ManagerDetailActivity.class);
        assertTrue(Steps.texts(manager).contains("刘经理"));
        Screens.click(main, "立即购买");
        SubscriberDetailActivity product = Steps.follow(main, SubscriberDetailActivity.class);
        assertTrue(Steps.texts(product).toString(), Steps.texts(product).contains("真理财ZLC20240001"));
        Screens.click(main, "质押贷");
        Steps.follow(main, PledgeActivity.class);
        // shown was captured before any click, and this loan news title is expected to be absent
        // from the tab.
        assertFalse(shown.contains("抵押贷款办理流程"));
    }
}
