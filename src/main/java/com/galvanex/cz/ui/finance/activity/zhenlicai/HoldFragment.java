/*
 * Lists the user's holdings page by page and opens the detail screen for a chosen one. Each row
 * shows serial number, rate, earning progress and earnings, and its button launches
 * HoldDetailActivity with the transfer action enabled. A BaseListPresenter issues the requests,
 * ten items per page, using the adapter's current page. More pages load through the recycler's
 * load-more listener or when the surrounding scroll view reaches its bottom, and refreshData
 * reloads the list from outside.
 */
package com.galvanex.cz.ui.finance.activity.zhenlicai;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;

import rx.Observable;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragment;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.finance.MoneyResult;
import com.galvanex.cz.paging.BaseListPresenter;

public class HoldFragment extends BaseFragment {


    @Bind(R.id.irv)
    IRecyclerView irv;
    @Bind(R.id.nsv)
    NestedScrollView nsv;

    private ItemAdapter adapter;
    private BaseListPresenter paginator;

    public static HoldFragment newInstance() {
        return new HoldFragment();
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
        adapter = new ItemAdapter<MoneyResult.ItemsBean>(context, R.layout.adapter_hold) {
            @Override
            public void convert(AdapterViewHolder holder, final MoneyResult.ItemsBean item) {
                holder.setText(R.id.tv_number, getString(R.string.serial_number) + item.getNumber());
                holder.setText(R.id.tv_percent, item.getAnnualized_rate() + getString(R.string.percent));
                holder.setText(R.id.tv_day, item.getEarning_days() + getString(R.string.slash) + item.getProject_days());
                // Earnings of 10000 or more are shown divided by 10000 with the wan unit, so 25000
                // becomes 2.5; below that the raw float is shown with the yuan unit, so 9999
                // prints as 9999.0.
                float earning_amount = item.getEarning_amount();
                if (earning_amount >= 10000) {
                    holder.setText(R.id.tv_residue_money, getString(R.string.have_earnings) + earning_amount / 10000 + getString(R.string.unit_wan));
                } else {
                    holder.setText(R.id.tv_residue_money, getString(R.string.have_earnings) + earning_amount + getString(R.string.yuan));
                }
                holder.setOnClickListener(R.id.bt_buying, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passing true makes the detail screen show its transfer button; context
                        // must be a BaseActivity for this cast.
                        HoldDetailActivity.start((BaseActivity) context, item.getId(), true);
                    }
                });
            }
        };

        irv.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        irv.setLayoutManager(linearLayoutManager);
        paginator = new BaseListPresenter<MoneyResult.ItemsBean>(adapter, irv, rxManager, context) {
            @Override
            protected Observable createRequest() {
                // Requests page size 10 for the current user, taking the page number from the
                // adapter's paging state.
                return ApiManager.getService().getShareMoneyItems(AppApplication.getInstance().getUid(), 10, adapter.getPaging().getPage(), ApiManager.cacheControl());
            }
        };
        irv.setOnLoadMoreListener(paginator);
        paginator.refreshList();
        // Loads the next page once the scroll view reaches its bottom
        nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Equality holds only at the exact bottom: content 2000 tall in an 800 viewport
                // triggers at scrollY 1200.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    paginator.loadMore();
                }
            }
        });
    }
    /**
     * Public entry for a host to reload the list through the presenter.
     */
    public void refreshData() {
        paginator.refreshList(true,true);
    }
}
