/*
 * Shows a paged list of house reports for one house and opens a report's detail screen when a row
 * is tapped. start() puts the house id into the launch bundle, and init() reads it back before
 * building the toolbar and the list. initList() wires an item adapter, a linear layout manager and
 * a BaseListPresenter to the IRecyclerView. The presenter serves as both the refresh and load-more
 * listener, and its createRequest() asks the API for the page the adapter's paging currently
 * holds.
 */
package com.galvanex.cz.ui.house.houseReport;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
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
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.entity.house.SecondHouseDetailResult;
import com.galvanex.cz.paging.BaseListPresenter;

/**
 * 房屋报告列表
 */

public class HouseReportListActivity extends BaseActivity {


    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.irv_claim)
    IRecyclerView irv_house_report;
    private BaseListPresenter presenter;
    private ItemAdapter adapter;
    private int houseId;

    public static void start(BaseActivity activity, int houseId) {
        Bundle bundle = new Bundle();
        // The key "id" must match the getIntExtra call in init(), or the list is requested with
        // houseId -1.
        bundle.putInt("id", houseId);
        activity.startActivity(HouseReportListActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_claim_house_global;
    }

    @Override
    public void init() {
        // houseId has to be set before initList(), since createRequest() reads it on every
        // request.
        houseId = getIntent().getIntExtra("id", -1);
        initToolbar();
        initList();
    }

    private void initToolbar() {
        // The title is two string resources joined with no separator between them.
        tv_title.setText(getString(R.string.house_report) + getString(R.string.list));
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context);
            }
        });

        // The menu is inflated before the click listener is set, and each of its two handled items
        // only shows a toast.
        t_bar.inflateMenu(R.menu.my_house);

        t_bar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.rent:
                        ToastUitl.showShort("我要出租");
                        break;
                    case R.id.sale_house:
                        ToastUitl.showShort("我要卖方");
                        break;
                }
                // Returning true marks every menu click as handled, including ids the switch does
                // not match.
                return true;
            }
        });

    }

    private void initList() {

        adapter = new ItemAdapter<SecondHouseDetailResult.HouseReportListBean>
                (context, R.layout.adapter_house_report_) {
            @Override
            public void convert(AdapterViewHolder holder, SecondHouseDetailResult.HouseReportListBean item) {
                holder.setImageUrl(R.id.iv_avatar, item.getUser_avatar());
                holder.setText(R.id.tv_nick, item.getUser_nickname());
                // ctime is formatted with the year-month-day pattern, so only the date part is
                // shown.
                holder.setText(R.id.tv_date, TimeUtil.formatData(TimeUtil.dateFormatYMD, item.getCtime()));
                holder.setText(R.id.tv_look_house_time, getString(R.string.see_house_time)
                        + getString(R.string.space) + item.getSee_time());
                holder.setText(R.id.tv_advantage, item.getAdvantage());
                // Appending "" turns each count into text rather than passing a bare number.
                holder.setText(R.id.tv_look_num, item.getView_count() + "");
                holder.setText(R.id.tv_comment_num, item.getComment_count() + "");
                holder.setText(R.id.tv_look_house_num, item.getAgree_count() + "");
                holder.setText(R.id.tv_claim_num, item.getPoint_cost() + "");
            }
        };

        adapter.setOnItemClickListener(new OnItemClickListener<SecondHouseDetailResult.HouseReportListBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, SecondHouseDetailResult.HouseReportListBean item, int position) {
                // Only the tapped item's id is passed on, and the detail screen loads everything
                // else itself.
                HouseReportDetailActivity.start(context,item.getId());
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, SecondHouseDetailResult.HouseReportListBean item, int position) {
                // Returning false leaves long clicks unconsumed, so they get no special handling.
                return false;
            }
        });

        irv_house_report.setFocusable(false);
        irv_house_report.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        irv_house_report.setLayoutManager(manager);
        // With nested scrolling off, the list does not scroll together with an enclosing scrolling
        // parent, and together with auto-measure it sizes to its content.
        irv_house_report.setNestedScrollingEnabled(false);
        // The presenter takes the same adapter and recycler view that are set up above, so the
        // views and listeners must already exist when it is built.
        presenter = new BaseListPresenter<SecondHouseDetailResult.HouseReportListBean>(adapter, irv_house_report,
                rxManager, context) {
            @Override
            protected Observable createRequest() {
                // The page number is read from the adapter's paging each time a request is
                // created, so refresh and load-more fetch whichever page that paging holds at that
                // moment.
                return ApiManager.getService().getHouseReportList(0, 10, adapter.getPaging().getPage(),
                        houseId, null, ApiManager.cacheControl());
            }
        };
        irv_house_report.setOnLoadMoreListener(presenter);
        irv_house_report.setOnRefreshListener(presenter);
        // The first load is started only after the adapter, layout manager and both listeners are
        // in place.
        presenter.refreshList();

    }

}
