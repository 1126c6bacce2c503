/*
 * Shows a paged, pull-to-refresh list of claims for one house whose id arrives in the launch
 * bundle. start stores the id under "id", and init reads it back before setting up the toolbar and
 * then the list. The adapter turns each claim into a row and opens that claim's detail on tap. A
 * BaseListPresenter subclass builds each page request from the adapter's current page and the
 * house id. That one presenter listens for both refresh and load-more, and a single refreshList
 * call at the end of setup starts the first load.
 */
package com.galvanex.cz.ui.house.claimHouse;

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
 * @describle :认领列表页面
 */
public class ClaimHouseListActivity extends BaseActivity  {

    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.irv_claim)
    IRecyclerView irv_claim_house;

    /**
     * House whose claims are requested; -1 when the intent had no "id" extra.
     */
    private int houseId;
    private BaseListPresenter pageLoader;

    /**
     * 打开该页面
     */
    public static void start(BaseActivity activity,int houseId) {
        // The key "id" must match the one read back in init().
        Bundle bundle = new Bundle();
        bundle.putInt("id",houseId);
        activity.startActivity(ClaimHouseListActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        // Shares this layout with the house report list, which binds the same three view ids.
        return R.layout.act_claim_house_global;
    }

    @Override
    public void init() {
        // The -1 fallback is not checked here and goes unchanged into the claims request as the
        // house id.
        houseId = getIntent().getIntExtra("id",-1);
        initToolbar();
        // Must run after houseId is set, since initList ends with refreshList, whose request reads
        // houseId.
        initList();
    }

    private void initToolbar() {
        tv_title.setText(getString(R.string.claim)+getString(R.string.list));
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtil.finish(context);
            }
        });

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

    private ItemAdapter adapter;
    private void initList() {
        adapter = new ItemAdapter<SecondHouseDetailResult.HouseClaimListBean>(context, R.layout.adapter_claim_house) {
            @Override
            public void convert(AdapterViewHolder holder, SecondHouseDetailResult.HouseClaimListBean item) {
                holder.setImageUrl(R.id.iv_avatar,item.getUser_avatar());
                holder.setText(R.id.tv_nick,item.getUser_nickname());
                // The date text comes from ctime through TimeUtil's dateFormatYMD pattern.
                holder.setText(R.id.tv_date,TimeUtil.formatData(TimeUtil.dateFormatYMD,item.getCtime()));

                holder.setText(R.id.tv_phone,item.getPhone());
                holder.setText(R.id.tv_advantage,item.getAdvantage());

                // Counts become text by appending an empty string, so a view count of 12 shows as
                // "12".
                holder.setText(R.id.tv_look_num,item.getView_count()+"");
                holder.setText(R.id.tv_comment_num,item.getComment_count()+"");
                holder.setText(R.id.tv_look_house_num,item.getAgree_count()+"");
                // The claim column shows point_count.
                holder.setText(R.id.tv_claim_num,item.getPoint_count()+"");
            }
        };

        adapter.setOnItemClickListener(new OnItemClickListener<SecondHouseDetailResult.HouseClaimListBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, SecondHouseDetailResult.HouseClaimListBean item, int position) {
                ClaimHouseDetailActivity.start(context,item.getId());
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, SecondHouseDetailResult.HouseClaimListBean item, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });

        irv_claim_house.setFocusable(false);
        irv_claim_house.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);

        irv_claim_house.setLayoutManager(layoutManager);
        // Auto-measure sizes the list to its content, and with nested scrolling off the
        // RecyclerView does not pass its scroll events to a nested-scrolling parent.
        irv_claim_house.setNestedScrollingEnabled(false);

        // 分页加载当前房源的认领列表，每页 10 条
        pageLoader = new BaseListPresenter<SecondHouseDetailResult.HouseClaimListBean>(adapter, irv_claim_house, rxManager, context) {
            @Override
            protected Observable createRequest() {
                // Called for each load. The page number is read from the adapter's paging state at
                // call time, so this class keeps no page counter of its own.
                return ApiManager.getService()
                        .getHouseClaims(0, 10,  adapter.getPaging().getPage(),
                                houseId, null, ApiManager.cacheControl());
            }
        };

        // One presenter serves both gestures: pull-to-refresh and scrolling to the end both go to
        // pageLoader.
        irv_claim_house.setOnLoadMoreListener(pageLoader);
        irv_claim_house.setOnRefreshListener(pageLoader);
        pageLoader.refreshList();
    }




}
