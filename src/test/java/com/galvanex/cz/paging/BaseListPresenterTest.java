/*
 * Drives BaseListPresenter over an IRecyclerView and an ItemAdapter against the local API's
 * second-hand house rows. It checks the item count, the paging's hasMore flag and the load-more
 * footer's status and text. setUp makes a page one row smaller than the stored table, so the first
 * load fills a page and the next one comes back short. The single test runs a refresh, two further
 * loads, a keyword search with no match and a refresh after the servers are stopped, and idles the
 * main looper before each check so results are applied.
 */
package com.galvanex.cz.paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.entity.common.CommonListResult;
import com.galvanex.cz.entity.house.HouseSecondResult;
import com.jaydenxiao.common.basebean.BaseRespose;
import com.jaydenxiao.common.rx.RxManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.concurrent.Callable;

import rx.Observable;

/** The list paging that every list screen rests on: BaseListPresenter over the row adapter and IRecyclerView. */
@RunWith(RobolectricTestRunner.class)
public class BaseListPresenterTest {

    private IRecyclerView list;
    private ItemAdapter<HouseSecondResult.ItemsBean> adapter;
    private BaseListPresenter<HouseSecondResult.ItemsBean> presenter;

    @Before
    public void setUp() throws Exception {
        Servers.start();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        list = new IRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // convert binds nothing, since the test reads only counts and footer state, never row
        // contents.
        adapter = new ItemAdapter<HouseSecondResult.ItemsBean>(activity, R.layout.adapter_second_house) {
            @Override
            public void convert(AdapterViewHolder holder, HouseSecondResult.ItemsBean item) {
            }
        };
        list.setAdapter(adapter);
        activity.setContentView(list);
        // one row fewer per page than the server holds: a full first page, then a short one
        final int pageSize = Servers.api.store.rows("house_second").size() - 1;
        // createRequest reads the page and the keyword from the adapter's paging on every call, so
        // refresh, next-page and keyword loads all share this one request.
        presenter = new BaseListPresenter<HouseSecondResult.ItemsBean>(adapter, list, new RxManager(), activity, pageSize, false, true) {
            @Override
            protected Observable<BaseRespose<CommonListResult<HouseSecondResult.ItemsBean>>> createRequest() {
                return ApiManager.getService().getSecondHouses(pageSize, adapter.getPaging().getPage(), adapter.getPaging().getKeyword(), null,
                        new HashMap<String, String>(), ApiManager.cacheControl());
            }
        };
        // The presenter is registered as both listeners, so setRefreshing(true) in the test
        // reaches it through the list.
        list.setOnRefreshListener(presenter);
        list.setOnLoadMoreListener(presenter);
    }

    @After
    public void tearDown() {
        Servers.stop();
    }

    private boolean footerShows(LoadMoreFooterView.Status status) {
        return list.getLoadMOreStatus() == status;
    }

    /** Lays the list out as the screen would and returns its load-more footer. */
    private LoadMoreFooterView footer() {
        // The tall exact measure lays out every row, so the footer exists as a child by the time
        // find searches for it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        LoadMoreFooterView footer = find(list);
        if (footer == null) {
            throw new AssertionError("no load-more footer");
        }
        return footer;
    }

    /**
     * Searches depth-first and returns the first LoadMoreFooterView it meets, or null when there
     * is none.
     */
    private static LoadMoreFooterView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof LoadMoreFooterView) {
                return (LoadMoreFooterView) child;
            }
            if (child instanceof ViewGroup && find((ViewGroup) child) != null) {
                return find((ViewGroup) child);
            }
        }
        return null;
    }

    private static String text(LoadMoreFooterView footer) {
        // The status text is taken from the footer's second child, so this depends on the footer's
        // child order.
        return ((TextView) footer.getChildAt(1)).getText().toString();
    }

    @Test
    public void fullPageOffersMoreShortPageShowsTheEndAndErrorsShowTheMessage() throws Exception {
        int stored = Servers.api.store.rows("house_second").size();
        // The immediate io scheduler together with idle() completes the refresh before the asserts
        // run.
        list.setRefreshing(true);
        Servers.idle();
        assertEquals(stored - 1, adapter.getItemCount());
        assertTrue(adapter.getPaging().hasMore());
        // A full page sets hasMore, yet the footer stays GONE at this point.
        assertEquals(LoadMoreFooterView.Status.GONE, list.getLoadMOreStatus());

        // After this step only one row is left on the server, fewer than pageSize, so the footer
        // is expected to reach THE_END.
        presenter.a((View) null);
        Servers.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return footerShows(LoadMoreFooterView.Status.THE_END);
            }
        });
        // With N stored rows, the count is N-1 from the first page plus the 1 remaining row.
        assertEquals(stored, adapter.getItemCount());
        assertFalse(adapter.getPaging().hasMore());
        assertEquals("没有更多了", text(footer()));

        // nothing more to load: no request, the footer goes away
        presenter.a((View) null);
        Servers.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return footer().getVisibility() == View.GONE;
            }
        });
        assertEquals(stored, adapter.getItemCount());

        // a keyword nothing matches replaces the rows with none and shows the end
        presenter.loadByKeyword("没有这个小区", false);
        Servers.idle();
        assertEquals(0, adapter.getItemCount());
        assertTrue(footerShows(LoadMoreFooterView.Status.THE_END));

        // With the servers stopped the refresh cannot connect; the footer shows ERROR with the
        // network message, and hasMore stays true.
        Servers.stop();
        presenter.refreshList();
        Servers.idle();
        assertTrue(footerShows(LoadMoreFooterView.Status.ERROR));
        assertEquals("网络连接失败，请稍后重试", text(footer()));
        assertTrue(adapter.getPaging().hasMore());
    }
}
