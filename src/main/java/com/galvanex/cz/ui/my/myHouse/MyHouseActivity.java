/*
 * Lists the current user's houses as paged cards showing price, counts and tag badges, with two
 * swipe-menu buttons on each row. A toolbar menu opens the publish screen for either a sale or a
 * rental listing. init sets up the toolbar, then the adapter, the recycler and a paging presenter.
 * The presenter's request reads the adapter's current page with a page size of 10. The same
 * presenter handles pull-to-refresh and load-more, and refreshList starts the first load.
 */
package com.galvanex.cz.ui.my.myHouse;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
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

public class MyHouseActivity extends BaseActivity {
    @Bind(R.id.t_bar)
    Toolbar t_bar;

    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.irv_claim)
    IRecyclerView irv_claim;

    private ItemAdapter<HouseReportResult.House> adapter;

    private BaseListPresenter pageLoader;

    public static void start(BaseActivity act) {
        act.startActivity(MyHouseActivity.class);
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
        // convert runs each time a row is bound; because rows are recycled, every badge's
        // visibility is set on each call so a row never keeps a badge from the item it showed
        // before.
        adapter = new ItemAdapter<HouseReportResult.House>(context, R.layout.adapter_my_house) {
            @Override
            public void convert(final AdapterViewHolder holder, final HouseReportResult.House item) {
                holder.setImageUrl(R.id.iv_cover, item.getHouse_cover());
                holder.setText(R.id.tv_title, item.getHouse_title());
                // Builds one summary line from room type, floor area followed by the square-meter
                // unit, orientation and community name, each part joined by the separator string.
                holder.setText(R.id.tv_desc_0, item.getHouse_room_type() + getString(R.string.separator)
                        + item.getHouse_floorage() + getString(R.string.square_meter) + getString(R.string.separator)
                        + item.getHouse_orietation() + getString(R.string.separator)
                        + item.getCommunity_name());//小区名
                // Creation time is formatted with TimeUtil.dateFormatYMD and followed by the
                // "online" suffix string.
                holder.setText(R.id.tv_date, TimeUtil.formatData(TimeUtil.dateFormatYMD, item.getCtime()) + getString(R.string.online));
                // Each count is concatenated with an empty string so the number is passed as text.
                holder.setText(R.id.tv_look_num, item.getView_count() + "");
                holder.setText(R.id.tv_comment_num, item.getComment_count() + "");
                holder.setText(R.id.tv_integral_num, item.getPoint_count() + "");
                holder.setText(R.id.tv_feedback_num, item.getComplaint_count() + "");
                //满五年
                holder.setVisible(R.id.tv_full_five_years, item.getTag_five_years() == 1);
                //满两年
                holder.setVisible(R.id.tv_full_two_years, item.getTag_two_years() == 1);
                //本人住宅
                holder.setVisible(R.id.tv_person_house, item.getTag_owner() == 1);
                //地铁附近
                holder.setVisible(R.id.tv_near_subway, item.getTag_subway() == 1);
                //无人名房
                holder.setVisible(R.id.tv_un_name_house, item.getTag_wm() == 1);
                // As with the badges above, a flag equal to exactly 1 shows the badge and any
                // other value hides it; tv_advantage is hidden for every item.
                holder.setVisible(R.id.tv_urgent_sale, item.getTag_urgent_sale() == 1);
                holder.setVisible(R.id.tv_new_house, item.getTag_new() == 1);
                holder.setVisible(R.id.tv_advantage, false);

                //售房和租房价格展示
                if (item.getType().equals("house_second")) {
                    // Type "house_second" shows the sale price with the wan unit plus the unit
                    // price, and "house_rent" shows the monthly rent plus the pay type; for any
                    // other type both price views are left as they were.
                    holder.setText(R.id.tv_price, item.getHouse_sale_price() + getString(R.string.unit_wan));
                    //单价
                    holder.setText(R.id.tv_unit_price, item.getHouse_unit_price() + getString(R.string.unit_flat));
                } else if (item.getType().equals("house_rent")) {
                    holder.setText(R.id.tv_price, item.getHouse_rent_price() + getString(R.string.unit_month));
                    //付款方式
                    holder.setText(R.id.tv_unit_price, item.getHouse_pay_type());
                }

                //点击修改
                holder.setOnClickListener(R.id.right_menu_0, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((EasySwipeMenuLayout) holder.getConvertView()).a();
                        ToastUitl.showShort("修改");
                    }
                });
                //点击下线
                holder.setOnClickListener(R.id.right_menu_1, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((EasySwipeMenuLayout) holder.getConvertView()).a();
                        ToastUitl.showShort("下线");
                    }
                });
            }
        };

        // Focus and nested scrolling are turned off and auto-measure is on, so the list measures
        // its full height and leaves scrolling to an enclosing container, if the layout has one.
        irv_claim.setFocusable(false);
        irv_claim.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        irv_claim.setLayoutManager(layoutManager);
        irv_claim.setNestedScrollingEnabled(false);

        // createRequest runs for every load, reading the current uid and the adapter's page at
        // that moment, and asks for 10 items per page.
        pageLoader = new BaseListPresenter<HouseReportResult.House>(adapter, irv_claim, rxManager, context) {
            @Override
            protected Observable createRequest() {
                return ApiManager.getService().getUserHouseClaims(AppApplication.getInstance().getUid(),
                        10,
                        MyHouseActivity.this.adapter.getPaging().getPage(),
                        ApiManager.cacheControl());
            }
        };
        irv_claim.setOnLoadMoreListener(pageLoader);
        irv_claim.setOnRefreshListener(pageLoader);
        pageLoader.refreshList();
    }

    private void initToolbar() {
        tv_title.setText(getString(R.string.my_house));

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
                    case R.id.sale_house:
                        // The second argument picks the listing kind: 0 for the sale menu item and
                        // 1 for rent.
                        PublishHouseActivity.start(context, 0);
                        break;
                    case R.id.rent:
                        PublishHouseActivity.start(context, 1);
                        break;
                }
                // True is returned for every item, including ids the switch does not handle.
                return true;
            }
        });
    }
}
