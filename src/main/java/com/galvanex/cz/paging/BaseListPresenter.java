/*
 * Drives a paged list in an IRecyclerView: refresh, load-more, keyword search and reload each
 * reset or advance the adapter's paging state and then call requestData, which subscribes to the
 * subclass's createRequest and writes the result into the adapter. The paging object held by the
 * adapter is the shared state: its refresh flag decides whether results replace or append, its
 * page holds the cursor taken from the last result's min_id, and its hasMore flag gates the next
 * load-more. requestData removes the previous subscription from the RxManager before each new one,
 * and delayed timers on the same RxManager hide or update the footer.
 */
package com.galvanex.cz.paging;

import android.content.Context;
import android.view.View;

import rx.functions.Action1;
import rx.Observable;
import rx.Subscription;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.rx.ThreadTransformer;
import com.jaydenxiao.common.rx.RxManager;
import com.jaydenxiao.common.basebean.BaseRespose;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.galvanex.cz.entity.common.CommonListResult;

import java.util.concurrent.TimeUnit;

public abstract class BaseListPresenter<T>
    implements OnRefreshListener, OnLoadMoreListener {

    private IRecyclerView recyclerView;
    private ItemAdapter adapter;
    private RxManager subscriptions;
    private Context context;
    private Subscription subscription;
    private int pageSize;
    /**
     * First argument to ProgressSubscriber; the two-argument refreshList sets it from its caller,
     * and the keyword and reload paths clear it.
     */
    private boolean isRefresh;
    /**
     * Applies to the next request only: requestData resets it to false after subscribing, so later
     * pages load without the progress UI unless a caller sets it again.
     */
    private boolean showProgress;
    private boolean lastShowProgress;

    /**
     * Lets loadMore schedule its delayed footer hide once at the end of the data; a short page
     * sets it back to true, an empty page to false.
     */
    private boolean canLoadMore = true;

    public BaseListPresenter(ItemAdapter adapter, IRecyclerView recyclerView, RxManager subscriptions, Context context, int pageSize, boolean showProgress, boolean isRefresh) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.subscriptions = subscriptions;
        this.context = context;
        this.pageSize = pageSize;
        this.showProgress = showProgress;
        this.isRefresh = isRefresh;
    }

    public BaseListPresenter(ItemAdapter adapter, IRecyclerView recyclerView, RxManager subscriptions, Context context) {
        // Defaults: pages of 10 items, progress shown, refresh flag set.
        this(adapter, recyclerView, subscriptions, context, 10, true, true);
    }

    public BaseListPresenter(ItemAdapter adapter, IRecyclerView recyclerView, RxManager subscriptions, Context context, boolean showProgress) {
        this(adapter, recyclerView, subscriptions, context, 10, showProgress, true);
    }

    public BaseListPresenter(ItemAdapter adapter, IRecyclerView recyclerView, RxManager subscriptions, Context context, boolean showProgress, boolean isPageUp) {
        this(adapter, recyclerView, subscriptions, context, 10, showProgress, isPageUp);
    }

    /**
     * The no-argument override restarts the list; the View override below asks for the next page.
     */
    @Override
    public void a() {
        refreshList();
    }

    @Override
    public void a(View v) {
        loadMore();
    }

    /**
     * hasMore is cleared before requesting so a second scroll event cannot start another load for
     * the same page; handleResult sets it again on a full page and onFailure sets it to allow a
     * retry, while setRefresh(false) makes the result append.
     */
    public void loadMore()
    {
        if (adapter.getPaging().hasMore())
        {
            adapter.getPaging().setHasMore(false);
            adapter.getPaging().setRefresh(false);
            recyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);

            requestData();
        }
        else if (recyclerView.getLoadMOreStatus() != LoadMoreFooterView.Status.LOADING && canLoadMore)
        {
            LogUtils.logi("gone");
            canLoadMore = false;

            subscriptions.add(Observable.timer(2000, TimeUnit.MILLISECONDS)
                    .compose(ThreadTransformer.create())
                    .subscribe(new Action1<Object>()
            {
                @Override
                public void call(Object o) {
                    hideLoadMoreFooter();
                }
            }));
        }
    }


    /**
     * Starts over from the first page with no page cursor and no keyword, keeping the current
     * isRefresh and showProgress values.
     */
    public void refreshList()
    {
        adapter.getPaging().setRefresh(true);
        adapter.getPaging().setPage(null);
        adapter.getPaging().setKeyword(null);

        hideLoadMoreFooter();
        requestData();
    }

    /**
     * Same reset, but the caller's flags are stored first so this request uses them.
     */
    public void refreshList(boolean isPageUp, boolean showProgress)
    {
        adapter.getPaging().setRefresh(true);
        adapter.getPaging().setPage(null);
        adapter.getPaging().setKeyword(null);

        hideLoadMoreFooter();

        this.showProgress = showProgress;
        this.isRefresh = isPageUp;

        requestData();
    }

    public void hideLoadMoreFooter(){
        recyclerView.setLoadMoreFooterViewVisibility(false);
    }

    /**
     * Searches from the first page with progress forced on and the refresh flag off.
     */
    public void loadByKeyword(String keyword)
    {
        adapter.getPaging().setRefresh(true);
        adapter.getPaging().setPage(null);
        adapter.getPaging().setKeyword(keyword);

        hideLoadMoreFooter();

        showProgress = true;
        isRefresh = false;

        requestData();
    }

    /**
     * Unlike the one-argument form, leaves the footer visibility as it is.
     */
    public void loadByKeyword(String keyword, boolean showProgress)
    {
        adapter.getPaging().setRefresh(true);
        adapter.getPaging().setPage(null);
        adapter.getPaging().setKeyword(keyword);

        this.showProgress = showProgress;

        isRefresh = false;

        requestData();
    }

    /**
     * Goes back to the first page but keeps the current keyword, since setKeyword is not called.
     */
    public void reloadList(boolean showProgress)
    {
        adapter.getPaging().setRefresh(true);
        adapter.getPaging().setPage(null);
        this.showProgress = showProgress;

        isRefresh = false;

        requestData();
    }

    /**
     * Removes the previous request's subscription from the RxManager before a new one is created,
     * so only the latest request is held in the subscription field.
     */
    private void requestData()
    {
        if (lastShowProgress)
            subscriptions.remove(subscription);
        else
            subscriptions.remove(subscription);

        // The ProgressSubscriber reads isRefresh and showProgress now, so flag changes made after
        // this call only affect the next request.
        subscription = createRequest().compose(LoadingTransformer.create(false))
                .subscribe(new ProgressSubscriber(isRefresh, showProgress, context)
        {
            @Override
            protected void onSuccess(Object o) {
                handleResult((CommonListResult<T>)o);
            }

            protected void handleResult(CommonListResult<T> result)
            {
                // The result's min_id is stored as the page cursor the next request uses.
                adapter.getPaging().setPage(result.getMin_id());
                // Refresh results replace the adapter's items and call setRefreshing(false);
                // load-more results are appended.
                if (adapter.getPaging().isRefresh())
                {
                    recyclerView.setRefreshing(false);
                    adapter.replaceAll(result.getItems());
                }
                else
                {
                    adapter.addAll(result.getItems());
                }

                // With pageSize 10: 10 items set hasMore and hide the footer status; 0 items show
                // THE_END and hide the footer after 2 s; 7 items leave hasMore false and show
                // THE_END after 500 ms.
                if(result.getItems().size() == pageSize)
                {
                    adapter.getPaging().setHasMore(true);
                    recyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                }
                else if(result.getItems().size() == 0)
                {//没有数据
                    // An empty page blocks loadMore's own delayed hide, since this branch already
                    // schedules one.
                    canLoadMore = false;
                    recyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                    subscriptions.add(Observable.timer(2000, TimeUnit.MILLISECONDS)
                            .compose(ThreadTransformer.create())
                            .subscribe(new Action1<Object>()
                    {
                        @Override
                        public void call(Object o) {
                            hideLoadMoreFooter();
                        }
                    }));
                }
                else
                {
                    adapter.getPaging().setHasMore(false);
                    // A short page lets a later scroll past the end schedule the delayed hide in
                    // loadMore.
                    canLoadMore = true;
                    subscriptions.add(Observable.timer(500, TimeUnit.MILLISECONDS)
                            .compose(ThreadTransformer.create())
                            .subscribe(new Action1<Object>()
                    {
                        @Override
                        public void call(Object o) {
                            recyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                        }
                    }));
                }
            }

            @Override
            protected void onFailure(String msg) {
                // The ERROR status and message go to recyclerView.a, and hasMore is set so the
                // next load-more retries with the unchanged page cursor.
                if (adapter.getPaging().isRefresh())
                    recyclerView.setRefreshing(false);

                recyclerView.a(LoadMoreFooterView.Status.ERROR, msg);
                adapter.getPaging().setHasMore(true);
            }
        });

        subscriptions.add(subscription);

        // Remembers the progress flag just used and clears it, so later requests show progress
        // only when asked.
        lastShowProgress = showProgress;
        showProgress  = false;
    }

    public void setShowProgress(boolean val)
    {
        this.showProgress = val;
    }

    /**
     * Subclasses supply the request; the value reaching onSuccess is cast to CommonListResult<T>.
     */
    protected abstract Observable<BaseRespose<CommonListResult<T>>> createRequest();

}
