/*
 * Shows a paged, pull-to-refresh list of house reports for the city the application currently
 * holds; unlike the claim list it needs no launch extras. init sets up the toolbar and then the
 * list. The adapter renders each report's author, house summary, cover and counts, and opens the
 * report detail on tap. A BaseListPresenter subclass builds each page request from the adapter's
 * current page and the city. That presenter handles both refresh and load-more, and one
 * refreshList call at the end of setup starts the first load.
 */
package com.galvanex.cz.ui.house.houseReport;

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

/**
 * @describle :房报列表页面
 */
public class HouseReportActivity extends BaseActivity {

    @Bind(R.id.t_bar)   Toolbar t_bar;
    @Bind(R.id.tv_title)    TextView tv_title;
    /**
     * Bound from R.id.irv_claim in the shared act_claim_house_global layout.
     */
    @Bind(R.id.irv_claim)   IRecyclerView irv_claim;

    private ItemAdapter adapter;
    private BaseListPresenter pageLoader;

    /**
     * 打开该页面
     */
    public static void start(BaseActivity activity) {
        // No extras are passed; the list depends only on the application's city.
        activity.startActivity(HouseReportActivity.class);
    }


    @Override
    public int getLayoutId() {
        return R.layout.act_claim_house_global;
    }

    @Override
    public void init() {
        initToolbar();
        initList();
    }

    private void initList() {
        adapter = new ItemAdapter<SecondHouseDetailResult.HouseReportListBean>(context, R.layout.adapter_house_report) {
            @Override
            public void convert(AdapterViewHolder holder, SecondHouseDetailResult.HouseReportListBean item) {
                holder.setAvatarUrl(R.id.iv_avatar,item.getUser_avatar());
                holder.setText(R.id.tv_nick,item.getUser_nickname());
                holder.setText(R.id.tv_date,TimeUtil.formatData(TimeUtil.dateFormatYMD,item.getCtime()));

                holder.setText(R.id.tv_title,item.getHouse_title());
                // The summary line is room type, floorage with the square-meter unit, orientation
                // and community name, joined by the separator string; a floorage of 90 gives "90"
                // followed by that unit.
                holder.setText(R.id.tv_desc_0,
                        item.getHouse_room_type()+getString(R.string.separator)+
                        item.getHouse_floorage()+getString(R.string.square_meter)+getString(R.string.separator)+
                        item.getHouse_orietation()+ getString(R.string.separator)+
                        item.getHouse_community_name());

                holder.setImageUrl(R.id.iv_cover,item.getHouse_cover());

                // The visit time is followed by the space_0 and look_house strings.
                holder.setText(R.id.tv_see_time,item.getSee_time()+getString(R.string.space_0)+
                        getString(R.string.look_house));

                holder.setText(R.id.tv_advantage,item.getAdvantage());



                holder.setText(R.id.tv_look_num,item.getView_count()+"");
                holder.setText(R.id.tv_comment_num,item.getComment_count()+"");
                holder.setText(R.id.tv_look_house_num,item.getAgree_count()+"");
                // This column shows point_cost, where the claim list shows point_count.
                holder.setText(R.id.tv_claim_num,item.getPoint_cost()+"");
            }
        };

        adapter.setOnItemClickListener(new OnItemClickListener<SecondHouseDetailResult.HouseReportListBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, SecondHouseDetailResult.HouseReportListBean item, int position) {
                HouseReportDetailActivity.start(context,item.getId());
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, SecondHouseDetailResult.HouseReportListBean item, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });

        irv_claim.setFocusable(false);
        irv_claim.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);

        irv_claim.setLayoutManager(layoutManager);
        // Same list setup as the claim list: auto-measure, with nested scrolling off.
        irv_claim.setNestedScrollingEnabled(false);

        // 分页加载当前城市的房报列表，每页 10 条
        pageLoader = new BaseListPresenter<SecondHouseDetailResult.HouseReportListBean>(adapter, irv_claim, rxManager, context) {
            @Override
            protected Observable createRequest() {
                // Reads the adapter's current page and the application's city at call time, so a
                // changed city is used from the next request on. The fourth argument is null and
                // the city goes in the fifth.
                return ApiManager.getService()
                        .getHouseReportList(0, 10,  adapter.getPaging().getPage(),
                                null, AppApplication.getInstance().getCity(), ApiManager.cacheControl());
            }
        };

        irv_claim.setOnLoadMoreListener(pageLoader);
        irv_claim.setOnRefreshListener(pageLoader);
        // Starts the first page load once both listeners are attached.
        pageLoader.refreshList();
    }

    private void initToolbar() {
        // The title is the house_report and list strings joined with no separator.
        tv_title.setText(getString(R.string.house_report)+getString(R.string.list));
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtil.finish(context);
            }
        });
    }
}
