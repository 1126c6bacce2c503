/*
 * Shows the current user's house reports as a list that pages and can be pulled to refresh. init
 * sets up the toolbar first, then builds an ItemAdapter that fills each swipeable row from a
 * HouseReportResult.House. It hands that adapter and the list view to a BaseListPresenter, which
 * serves as both the refresh listener and the load-more listener. The presenter's request takes
 * the user id from AppApplication and the page number from the adapter's paging state. Tapping a
 * row opens MyHouseReportDetailActivity. Each of the two swipe menu buttons closes the menu and
 * shows a toast.
 */
package com.galvanex.cz.ui.my.houseReport;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import rx.Observable;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.house.HouseReportResult;
import com.galvanex.cz.paging.BaseListPresenter;

public class MyHouseReportActivity extends BaseActivity {
    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.irv_claim)
    IRecyclerView irv_claim;

    /**
     * Created after claimAdapter because its request reads the adapter's current page.
     */
    private BaseListPresenter pageLoader;
    private ItemAdapter claimAdapter;

    /**
     * Passes no extras, so the list depends only on the uid stored in AppApplication.
     */
    public static void start(BaseActivity activity) {
        activity.startActivity(MyHouseReportActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_claim_house_global;
    }

    @Override
    public void init() {
        initToolbar();

        initRecyclerView();
    }

    private void initRecyclerView() {
        // Built before the presenter, which is given this adapter and reads its paging for every
        // request.
        claimAdapter = new ItemAdapter<HouseReportResult.House>(context, R.layout.adapter_my_house) {
            @Override
            public void convert(final AdapterViewHolder holder, final HouseReportResult.House house) {
                holder.setImageUrl(R.id.iv_cover, house.getHouse_cover());
                holder.setText(R.id.tv_title,  house.getHouse_title());
                // Joins community name, floor area and sale price with the separator string and
                // unit suffixes. For example, area 89 and price 120 give name + separator + 89 +
                // square_meter + separator + 120 + unit_wan.
                holder.setText(R.id.tv_desc_0,
                        house.getHouse_community_name() + getString(R.string.separator) +
                        house.getHouse_floorage() + getString(R.string.square_meter) + getString(R.string.separator) +
                        house.getHouse_sale_price() + getString(R.string.unit_wan));
                // Formats ctime with TimeUtil's year-month-day pattern and appends the online
                // suffix.
                holder.setText(R.id.tv_date,
                        TimeUtil.formatData(TimeUtil.dateFormatYMD, house.getCtime()) + getString(R.string.online));
                // Appending each count to "" turns it into text before it is passed to setText.
                holder.setText(R.id.tv_look_num,house.getView_count()+"");
                holder.setText(R.id.tv_comment_num,house.getComment_count()+"");
                holder.setText(R.id.tv_integral_num,house.getPoint_count()+"");
                holder.setText(R.id.tv_feedback_num,house.getComplaint_count()+"");
                // The tag strip and the price line in the row layout stay hidden for every row in
                // this list.
                holder.setVisible(R.id.hsv_tag,false);
                holder.setVisible(R.id.line_price,false);
                holder.setText(R.id.tv_advantage,house.getAdvantage());
                holder.setText(R.id.right_menu_0,getString(R.string.edit));
                holder.setText(R.id.right_menu_1,getString(R.string.hide));

                // The cast requires the root view of adapter_my_house to be an
                // EasySwipeMenuLayout, or the click throws ClassCastException.
                holder.setOnClickListener(R.id.right_menu_0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((EasySwipeMenuLayout) holder.getConvertView()).a();
                        ToastUitl.showShort("编辑");
                    }
                });
                holder.setOnClickListener(R.id.right_menu_1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((EasySwipeMenuLayout) holder.getConvertView()).a();
                        ToastUitl.showShort("隐藏");
                    }
                });
                holder.setOnClickListener(R.id.content, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // mContext is the adapter's context, cast because start needs a
                        // BaseActivity; the house id is shown but not passed to the detail screen.
                        ToastUitl.showShort("" + house.getId());
                        MyHouseReportDetailActivity.start((BaseActivity) mContext);
                    }
                });
            }
        };
        // With focus off, auto-measure on and nested scrolling off, the list sizes to its content
        // inside the surrounding layout.
        irv_claim.setFocusable(false);
        irv_claim.setAdapter(claimAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        irv_claim.setLayoutManager(layoutManager);
        irv_claim.setNestedScrollingEnabled(false);

        // The anonymous subclass supplies only the request; refresh and paging stay with
        // BaseListPresenter.
        pageLoader = new BaseListPresenter<HouseReportResult.House>(claimAdapter, irv_claim, rxManager, context) {
            @Override
            protected Observable createRequest() {
                // 10 items per page, starting at the adapter's current page
                return ApiManager.getService().getUserHouseReports(AppApplication.getInstance().getUid(), 10, claimAdapter.getPaging().getPage(), ApiManager.cacheControl());
            }
        };
        // One presenter answers both gestures; each createRequest call reads the page at that
        // moment.
        irv_claim.setOnLoadMoreListener(pageLoader);
        irv_claim.setOnRefreshListener(pageLoader);
        // Loads the first page at once, only after the adapter, layout manager and listeners are
        // all in place.
        pageLoader.refreshList();
    }

    private void initToolbar() {
        tv_title.setText(getString(R.string.house_report));
        // The back arrow finishes this activity through ActivityUtil.
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context);
            }
        });
    }
}
