/*
 * Shows a paged, pull-to-refresh list of house claims for the current city, and opens a claim's
 * detail screen when a row is tapped. init sets the toolbar title and back action, then builds the
 * list. The list step creates an adapter that fills each row from a claim bean and a presenter
 * that requests pages from the API service. That presenter is registered as both the refresh and
 * load-more listener, and it starts the first load itself.
 */
package com.galvanex.cz.ui.house.claimHouse;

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
import com.galvanex.cz.entity.house.SecondHouseDetailResult;
import com.galvanex.cz.paging.BaseListPresenter;

public class ClaimHouseActivity extends BaseActivity {
    public static void start(BaseActivity context) {
        context.startActivity(ClaimHouseActivity.class);
    }

    @Bind(R.id.t_bar)
    Toolbar t_bar;

    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.irv_claim)
    IRecyclerView irv_claim;

    private BaseListPresenter loader;

    private ItemAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.act_claim_house_global;
    }

    @Override
    public void init() {
        initToolbar();
        initRecycler();
    }

    private void initRecycler() {
        // Each row maps one HouseClaimListBean field onto a view id in adapter_claim; the row's
        // image is loaded from the cover URL.
        adapter = new ItemAdapter<SecondHouseDetailResult.HouseClaimListBean>(context, R.layout.adapter_claim) {
            @Override
            public void convert(AdapterViewHolder holder, final SecondHouseDetailResult.HouseClaimListBean data) {
                holder.setImageUrl(R.id.iv_cover, data.getHouse_cover());
                holder.setText(R.id.tv_title, data.getHouse_title());
                // The claim time is formatted as year-month-day and then followed by the spacing
                // and claim-label string resources.
                holder.setText(R.id.tv_see_time, TimeUtil.formatData(TimeUtil.dateFormatYMD, data.getCtime()) + getString(R.string.space_0) + getString(R.string.claim_));
                holder.setText(R.id.tv_phone, data.getPhone());
                holder.setText(R.id.tv_nick, data.getUser_nickname());
                holder.setText(R.id.tv_user_type, data.getUser_type_t());
                holder.setText(R.id.tv_advantage, data.getAdvantage());
                // The empty-string prefix turns each numeric count into text before it is set on
                // the row's view.
                holder.setText(R.id.tv_look_num, "" + data.getView_count());
                holder.setText(R.id.tv_comment_num, "" + data.getComment_count());
                holder.setText(R.id.tv_look_house_num, "" + data.getAgree_count());
                holder.setText(R.id.tv_claim_num, "" + data.getPoint_cost());

            }
        };


        adapter.setOnItemClickListener(new OnItemClickListener<SecondHouseDetailResult.HouseClaimListBean>() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, SecondHouseDetailResult.HouseClaimListBean data, int position) {
                // Opens the detail screen for the tapped claim by its id. Long clicks return
                // false, so that event is not consumed.
                ClaimHouseDetailActivity.start(ClaimHouseActivity.this.context, data.getId());
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, SecondHouseDetailResult.HouseClaimListBean data, int position) {
                return false;
            }
        });
        irv_claim.setFocusable(false);
        irv_claim.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setSmoothScrollbarEnabled(true);
        // Auto-measure lets the RecyclerView size itself to its rows instead of filling the
        // available height.
        layoutManager.setAutoMeasureEnabled(true);
        irv_claim.setLayoutManager(layoutManager);
        irv_claim.setNestedScrollingEnabled(false);

        // The presenter receives the adapter, list, rxManager and context, so the adapter and list
        // must be configured before it is created.
        loader = new BaseListPresenter<SecondHouseDetailResult.HouseReportListBean>(adapter, irv_claim, rxManager, context) {
            @Override
            protected Observable createRequest() {
                // The page number is read from the adapter's paging each time a request is built,
                // so refresh and load-more requests use the current page. The city comes from the
                // application singleton at request time.
                return ApiManager.getService().getHouseClaims(0, 10, ClaimHouseActivity.this.adapter.getPaging().getPage(), null,
                        AppApplication.getInstance().getCity(), ApiManager.cacheControl());
            }
        };
        // One presenter object handles both pull-to-refresh and load-more events.
        irv_claim.setOnLoadMoreListener(loader);
        irv_claim.setOnRefreshListener(loader);
        // Starts the first load once the adapter, layout manager and listeners are in place.
        loader.refreshList();

    }


    private void initToolbar() {
        // The title is built by joining two string resources.
        tv_title.setText(getString(R.string.claim) + getString(R.string.list));
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's navigation button closes this screen through ActivityUtil.
                ActivityUtil.finish(ClaimHouseActivity.this.context);
            }
        });
    }

}
