/*
 * Shows the user's points history as a paged list, ten records per page, with pull-to-refresh and
 * load-more. Each record is labelled by its type, with a sign that shows whether points were added
 * or taken away. The record's remark, resulting balance and formatted creation time are shown as
 * well. Tapping a record opens its detail web page in DynamicDetailActivity. Loading follows the
 * same pattern as the exchange list: a BaseListPresenter builds each request from the adapter's
 * current page and serves both refresh and load-more.
 */
package com.galvanex.cz.ui.my.myPoints;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import rx.Observable;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.my.PointItem;
import com.galvanex.cz.paging.BaseListPresenter;
import com.galvanex.cz.ui.finance.activity.dynamic.DynamicDetailActivity;

public class PointsListActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.t_bar)
    Toolbar tBar;
    @Bind(R.id.irv_claim)
    IRecyclerView irv;
    private BaseListPresenter loader;
    private ItemAdapter adapter;

    public static void start(BaseActivity activity) {
        activity.startActivity(PointsListActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_claim_house_global;
    }

    @Override
    public void init() {
        initToolbar();
        setupList();
    }

    private void setupList() {
        adapter = new ItemAdapter<PointItem>(context, R.layout.adapter_points) {
            @Override
            public void convert(AdapterViewHolder holder, PointItem item) {
                // recharges add points, exchanges and other consumption subtract them
                String action;
                String operation;
                // The constant comes first in each equals call, so a record with a null type falls
                // to the consume branch and does not throw. An "exchange" record, for example,
                // shows the exchange label with the reduce sign.
                if ("recharge".equals(item.getType())) {
                    action = getString(R.string.recharge);
                    operation = getString(R.string.add_);
                } else if ("exchange".equals(item.getType())) {
                    action = getString(R.string.exchange);
                    operation = getString(R.string.reduce);
                } else {
                    action = getString(R.string.consume);
                    operation = getString(R.string.reduce);
                }

                holder.setText(R.id.tv_content, action);

                // This is the balance stored on the record itself, not the one held in
                // AppApplication.
                holder.setText(R.id.tv_balance, item.getBalance() + "");

                holder.setText(R.id.tv_title, item.getRemark());

                // ctime is passed to TimeUtil with the year-month-day-hour-minute-second pattern.
                holder.setText(R.id.tv_date, TimeUtil.formatData(TimeUtil.dateFormatYMDHMS, item.getCtime()));

                // The sign string from the branch above goes before the raw amount, so a 30-point
                // exchange shows the reduce string followed by 30.
                holder.setText(R.id.tv_amount, operation + item.getAmount());
            }
        };

        adapter.setOnItemClickListener(new OnItemClickListener<PointItem>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, PointItem item, int position) {
                // The detail URL puts the record id into its path, and the page title joins two
                // localized strings.
                DynamicDetailActivity.start(context,
                        "http://points.example/h5/my/point/" + item.getId() + "?is_top=0",
                        getString(R.string.points_detail) + getString(R.string.detail));
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, PointItem item, int position) {
                // Returning false leaves long presses unhandled by the list.
                return false;
            }
        });
        irv.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        irv.setLayoutManager(layoutManager);

        loader = new BaseListPresenter<PointItem>(adapter, irv, rxManager, context) {
            @Override
            protected Observable createRequest() {
                // Same paging pattern as the exchange list: the page size is 10, and the page
                // number is read from the adapter on each request.
                return ApiManager.getService().getPoints(AppApplication.getInstance().getUid(),
                        10, PointsListActivity.this.adapter.getPaging().getPage(), ApiManager.cacheControl());
            }
        };

        irv.setOnRefreshListener(loader);
        irv.setOnLoadMoreListener(loader);
        // This starts the first load; afterwards the recycler's refresh and load-more gestures
        // drive the presenter.
        loader.refreshList();
    }

    private void initToolbar() {
        tvTitle.setText(getString(R.string.points_detail));
        tBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context);
            }
        });
    }
}
