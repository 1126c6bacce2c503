/*
 * Walks the mortgage, credit and loan-news pages reached from the Finance tab and compares each
 * list with the seeded rows. shows waits for one known text, because lists fill in after looper
 * work, and then returns every text on the screen. showsRowsOf checks, by one text column, that
 * exactly the rows whose pipe-separated field contains a value are shown. Each test steps from a
 * page to a list and then a detail, with Steps.follow launching each started screen.
 */
package com.galvanex.cz.ui.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.Steps;
import com.galvanex.cz.ui.finance.activity.credit.CreditActivity;
import com.galvanex.cz.ui.finance.activity.dynamic.DynamicActivity;
import com.galvanex.cz.ui.finance.activity.dynamic.DynamicDetailActivity;
import com.galvanex.cz.ui.finance.activity.mortgage.ManagerActivity;
import com.galvanex.cz.ui.finance.activity.mortgage.ManagerDetailActivity;
import com.galvanex.cz.ui.finance.activity.mortgage.MortgageActivity;
import com.galvanex.cz.ui.finance.activity.mortgage.ProduceActivity;
import com.galvanex.cz.ui.finance.activity.mortgage.ProduceDetailActivity;
import com.galvanex.cz.ui.other.MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class LoanPagesTest {

    @Before
    public void setUp() throws Exception {
        Servers.start();
    }

    @After
    public void tearDown() {
        Servers.stop();
    }

    /** Waits until the screen shows the text (lists load after a short delay); returns what it shows. */
    static List<String> shows(final Activity activity, final String text) throws Exception {
        // Each poll idles the looper and lays the screen out again; idleUntil gives up after five
        // seconds.
        Servers.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return Steps.texts(activity).contains(text);
            }
        });
        // The texts are collected again after the wait, so the result includes the text that was
        // awaited.
        return Steps.texts(activity);
    }

    /** Each row of the table whose field holds the value is shown (by its text key), and only those. */
    static void showsRowsOf(List<String> shown, String table, String field, String value, String text) {
        for (JsonObject row : Servers.api.store.rows(table)) {
            // A field may hold several values joined by |; for example, types "mortgage|credit"
            // matches both mortgage and credit. split takes a regex, hence the escape.
            boolean match = Arrays.asList(Store.str(row, field).split("\\|")).contains(value);
            // The row's text serves as the failure message, so a mismatch names the row, whether
            // it is missing or shown when it should not be.
            assertEquals(Store.str(row, text), match, shown.contains(Store.str(row, text)));
        }
    }

    /** The mortgage page shows its policy, products and managers; the product list opens a product's detail. */
    @Test
    public void mortgagePageProductListAndDetail() throws Exception {
        MainActivity main = Screens.financeTab();
        Screens.click(main, "抵押贷");
        MortgageActivity page = Steps.follow(main, MortgageActivity.class);
        List<String> shown = shows(page, "首套房贷款利率政策解读");
        showsRowsOf(shown, "loan_product", "type", "mortgage", "branch_name");
        showsRowsOf(shown, "loan_manager", "types", "mortgage", "real_name");
        Steps.press(page, R.id.rel_produce_list);
        ProduceActivity list = Steps.follow(page, ProduceActivity.class);
        // The product list applies the same filter as the page, so both must show the same
        // mortgage products.
        showsRowsOf(shows(list, "望京支行"), "loan_product", "type", "mortgage", "branch_name");
        Screens.click(list, "中关村支行");
        ProduceDetailActivity detail = Steps.follow(list, ProduceDetailActivity.class);
        assertTrue(shows(detail, "中关村支行").contains("建设银行"));
    }

    /** The credit page, a credit product's detail with its managers, their list and one manager. */
    @Test
    public void creditPageProductManagers() throws Exception {
        MainActivity main = Screens.financeTab();
        Screens.click(main, "信用贷");
        CreditActivity page = Steps.follow(main, CreditActivity.class);
        List<String> shown = shows(page, "招商银行");
        showsRowsOf(shown, "loan_manager", "types", "credit", "real_name");
        Screens.click(page, "招商银行");
        // Fully qualified because the credit package has its own ProduceDetailActivity alongside
        // the mortgage one imported above.
        com.galvanex.cz.ui.finance.activity.credit.ProduceDetailActivity detail =
                Steps.follow(page, com.galvanex.cz.ui.finance.activity.credit.ProduceDetailActivity.class);
        // The detail is expected to list exactly the managers whose product_ids include 3.
        showsRowsOf(shows(detail, "刘经理"), "loan_manager", "product_ids", "3", "real_name");
        // The server's rate is a number; the screen adds the percent sign once.
        assertTrue(Steps.texts(detail).contains("6.5%"));
        Steps.press(detail, R.id.rel_product_manager);
        ManagerActivity managers = Steps.follow(detail, ManagerActivity.class);
        showsRowsOf(shows(managers, "陈经理"), "loan_manager", "product_ids", "3", "real_name");
        Screens.click(managers, "陈经理");
        assertTrue(Steps.texts(Steps.follow(managers, ManagerDetailActivity.class)).contains("公积金贷款、信用贷"));
    }

    /** "more" news lists every loan news; a news opens its article page. */
    @Test
    public void loanNewsListAndArticle() throws Exception {
        MainActivity main = Screens.financeTab();
        Steps.press(main, R.id.rel_dynamic);
        DynamicActivity list = Steps.follow(main, DynamicActivity.class);
        showsRowsOf(shows(list, "抵押贷款办理流程"), "news", "type", "loan", "title");
        Screens.click(list, "抵押贷款办理流程");
        DynamicDetailActivity article = Steps.follow(list, DynamicDetailActivity.class);
        // The article is expected to receive a content extra holding an /h5/news/ path with the id
        // of the news row it was opened from.
        assertTrue(article.getIntent().getStringExtra("content").contains("/h5/news/" + Store.id(Servers.api.store.find("news", n -> "抵押贷款办理流程".equals(Store.str(n, "title"))))));
    }
}
