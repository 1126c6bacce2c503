/*
 * Lists transfers page by page: an ItemAdapter renders each item, and a BaseListPresenter fetches
 * pages and feeds them to the adapter and the IRecyclerView. The list sits inside a
 * NestedScrollView. The next page is requested both by the recycler's load-more listener and by a
 * scroll listener when the outer view reaches its bottom.
 */
package com.galvanex.cz.ui.finance.activity.zhenlicai;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;

import rx.Observable;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.entity.finance.MoneyResult;
import com.galvanex.cz.paging.BaseListPresenter;
import com.jaydenxiao.common.base.BaseFragment;

/**
 * 功能：资金转让界面
 */

public class AssignmentFragment extends BaseFragment {


    @Bind(R.id.irv)
    IRecyclerView irv;
    @Bind(R.id.nsv)
    NestedScrollView nsv;

    private ItemAdapter adapter;
    private BaseListPresenter pageLoader;


    public static AssignmentFragment newInstance() {
        return new AssignmentFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fra_new;
    }

    @Override
    protected void init() {
        initList();
    }

    private void initList() {
        adapter = new AssignmentFragment$1(this, context, R.layout.adapter_assignment);

        irv.setAdapter(adapter);
        irv.setFocusable(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setSmoothScrollbarEnabled(true);
        // Auto-measure lets the recycler size itself to its rows inside the NestedScrollView.
        layoutManager.setAutoMeasureEnabled(true);
        irv.setLayoutManager(layoutManager);

        // The presenter only supplies the request; createRequest reads the page number from the
        // adapter's paging state on each call, so the adapter tracks which page comes next.
        pageLoader = new BaseListPresenter<MoneyResult.ItemsBean>(adapter, irv, rxManager, context) {


            @Override
            protected Observable createRequest() {
                // Ten items per page, with the page number taken from the same adapter the
                // presenter fills.
                return ApiManager.getService().getTransfers(Integer.valueOf(10),
                        AssignmentFragment.this.adapter.getPaging().getPage(),
                        ApiManager.cacheControl());
            }

        };

        irv.setOnLoadMoreListener(pageLoader);
        // Loads the first page as soon as the list is set up.
        pageLoader.refreshList();

        nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The check is an exact match on the bottom offset: with a 2000 px child and an
                // 800 px viewport it fires only at scrollY 1200, and each scroll event that lands
                // there calls loadMore again.
                View contentView = v.getChildAt(0);
                // load the next page once the content is scrolled to its bottom
                if (scrollY == contentView.getMeasuredHeight() - v.getMeasuredHeight()) {

                    pageLoader.loadMore();

                }
            }
        });
    }
}
