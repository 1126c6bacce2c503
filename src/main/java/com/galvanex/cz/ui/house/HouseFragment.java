/*
 * Drives the house home screen: listing counts, the two latest reports and claims for the current
 * city, a paged recommended list, a search box and buttons to related screens. init wires views
 * and adapters and then calls loadAll, which must follow initRecommend because it uses the
 * paginator created there. Each loader saves the server's returned version under a ServerFlags key
 * that it also passes to ApiManager.cacheControl. A city change zeroes those keys, updates the
 * app-wide city and reloads everything. Counts are kept in shared preferences, so a failed load
 * still shows the last saved values.
 */
package com.galvanex.cz.ui.house;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import rx.Observable;
import rx.functions.Action1;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.SPOUtils;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.common.CommonListResult;
import com.galvanex.cz.entity.common.StatisticsResult;
import com.galvanex.cz.entity.house.City;
import com.galvanex.cz.entity.house.RemomendResult;
import com.galvanex.cz.entity.house.SecondHouseDetailResult;
import com.galvanex.cz.paging.BaseListPresenter;
import com.galvanex.cz.ui.house.city.SelectCityActivity;
import com.galvanex.cz.ui.house.claimHouse.ClaimHouseActivity;
import com.galvanex.cz.ui.house.claimHouse.ClaimHouseDetailActivity;
import com.galvanex.cz.ui.house.houseReport.HouseReportActivity;
import com.galvanex.cz.ui.house.houseReport.HouseReportDetailActivity;
import com.galvanex.cz.ui.house.rentHouse.RentHouseActivity;
import com.galvanex.cz.ui.house.secondHouse.SecondHouseActivity;
import com.galvanex.cz.ui.house.secondHouse.SecondHouseDetailActivity;
import com.galvanex.cz.util.ServerFlags;

import java.util.List;

public class HouseFragment extends BaseFragment implements View.OnClickListener{


    /**
     * These fields are filled by the view binder before init runs and set back to null on unbind.
     * Every id must exist in fra_house, because binding requires each one.
     */
    @Bind(R.id.spinner_city)       AppCompatSpinner spinner_city;
    @Bind(R.id.irv_house_report)   IRecyclerView irv_house_report;
    @Bind(R.id.irv_claim)          IRecyclerView irv_claim;
    @Bind(R.id.irv_recommend)      IRecyclerView irv_recommend;
    @Bind(R.id.tv_house_total_count)      TextView tv_house_total_count;
    @Bind(R.id.tv_house_total)            TextView tv_house_total;
    @Bind(R.id.tv_house_personal_count)   TextView tv_house_personal_count;
    @Bind(R.id.tv_house_personal)         TextView tv_house_personal;
    @Bind(R.id.tv_house_owner_count)      TextView tv_house_owner_count;
    @Bind(R.id.tv_house_owner)            TextView tv_house_owner;
    @Bind(R.id.tv_current_city)           TextView tv_current_city;
    @Bind(R.id.nsv)                       NestedScrollView nsv;
    @Bind(R.id.sv_content)                SearchView sv_content;     //搜索view

    /**
     * Created in initRecommend. It serves the recommended list's refresh and load-more, and
     * loadAll calls it directly, so it is null until initRecommend has run.
     */
    private BaseListPresenter paginator;
    private ItemAdapter<RemomendResult.ItemsBean> recommendAdapter;
    private ItemAdapter<SecondHouseDetailResult.HouseReportListBean> reportAdapter;   //举报
    private ItemAdapter<SecondHouseDetailResult.HouseClaimListBean> claimAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fra_house;
    }

    @Override
    protected void init() {

        // The label starts from the app-wide city name; the city event below later overwrites both
        // that name and the label.
        tv_current_city.setText(AppApplication.getInstance().getCityName());

        initSearchView();   //设置searchView

        initReport();

        initClaim();

        initRecommend();

        loadAll();  //加载首页所有数据

        //城市切换 状态
        rxManager.on("city", new Action1<City.CityHotBean>() {
            @Override
            public void call(City.CityHotBean cityHotBean) {
                //可以进行页面刷新
                tv_current_city.setText(cityHotBean.getSname());
                // The new city id is stored before loadAll because the claim, report and recommend
                // requests all read getCity() when they are built.
                AppApplication.getInstance().setCity(cityHotBean.getId() );
                AppApplication.getInstance().setCityName(cityHotBean.getSname());
                // These are the same keys the loaders pass to ApiManager.cacheControl and later
                // overwrite with the server's version. Zeroing them here resets that stored
                // version before the reload for the new city.
                ServerFlags.setLocalInt("house_index_statistics",0) ;
                ServerFlags.setLocalInt("house_index_report",0) ;
                ServerFlags.setLocalInt("house_index_claim",0) ;
                loadAll();   //重新请求首页数据
            }
        });
    }

    /**
     *  对搜索框设置
     */
    private void initSearchView() {

        sv_content.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // A submitted query opens SearchActivity. The box is then emptied without
                // resubmitting (the false argument) and collapsed back to its icon, which fires
                // the close listener below.
                SearchActivity.start((BaseActivity) context,s);
                //清空输入框 而且需要收起键盘
                sv_content.setQuery("",false);
                sv_content.setIconified(true);
                // Returning false leaves the SearchView's own submit handling in place after the
                // activity launch.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });

        // Lets the expanded search field grow to the full screen width instead of the SearchView's
        // default maximum.
        sv_content.setMaxWidth(DisplayUtil.getScreenWidth(context));

        //当搜索框被点击的时候隐藏城市
        sv_content.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_current_city.setVisibility(View.INVISIBLE);
            }
        });

        //搜索框关闭的时候回调
        sv_content.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Closing undoes the click listener below: the city label comes back and the white
                // oval background is replaced by transparent. Returning false lets the SearchView
                // collapse itself.
                tv_current_city.setVisibility(View.VISIBLE);
                sv_content.setBackgroundResource(R.color.transparent);
                return false;
            }
        });

        //当searchView被点击的时候隐藏城市并将他的背景颜色置白
        sv_content.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the search hides the city label with INVISIBLE, not GONE, so it keeps
                // its space, and gives the box a white oval that onClose removes.
                tv_current_city.setVisibility(View.INVISIBLE);
                sv_content.setBackgroundResource(R.drawable.shape_oval_white);
            }
        });


    }

    /**
     * Starts all four loads at once with no ordering between them; each updates its own views when
     * its response arrives. The recommended list is reloaded from its first page through the
     * paginator with progress shown.
     */
    private void loadAll() {
        loadStatistics();
        loadReportList();
        loadClaimList();
        paginator.setShowProgress(true);
        paginator.refreshList();
    }

    /**
     * 房源统计
     */
    private void loadStatistics() {
        rxManager.add(ApiManager.getService().getStatistics(ApiManager.cacheControl("house_index_statistics"))
                .compose(LoadingTransformer.<StatisticsResult>create(false))
                .subscribe(new ProgressSubscriber<StatisticsResult>(context) {
                    @Override
                    protected void onSuccess(StatisticsResult t) {
                        // On success the counts are written to preferences before the version is
                        // saved, so a stored version always has matching counts behind it.
                        handleResult(t);
                    }

                    protected void handleResult(StatisticsResult t) {
                        saveStatistics(t.getItems());
                        ServerFlags.setLocalInt("house_index_statistics",t.getVersion()) ;
                    }

                    @Override
                    protected void onFailure(String msg) {
                        // After the base class handles the failure message, the counts are still
                        // shown from whatever an earlier successful load saved.
                        super.onFailure(msg);
                        showStatistics();
                    }
                }));
    }

    /**
     * Each item is stored under its own name, so the three fixed keys read by showStatistics only
     * show up when the server sends items with exactly those names. For example, an item named
     * house_total_count with content 1234 ends up as the text 1234 in tv_house_total_count. Items
     * with other names are saved but never displayed.
     */
    private void saveStatistics(List<StatisticsResult.ItemsBean> items) {
        for (StatisticsResult.ItemsBean bean : items) {
            SPOUtils.setSharedStringData(bean.getName(),bean.getContent());
        }
        showStatistics();
    }

    private void showStatistics() {
        // Reads back only what saveStatistics wrote. This is the single display path for both the
        // success and the failure case.
        tv_house_total_count.setText(SPOUtils.getSharedStringData("house_total_count"));
        tv_house_personal_count.setText(SPOUtils.getSharedStringData("house_personal_count"));
        tv_house_owner_count.setText(SPOUtils.getSharedStringData("house_owner_count"));
    }

    /**
     * 获取认领信息
     */
    private void loadClaimList() {
        //请求2条数据
        rxManager.add(ApiManager.getService().getHouseClaims(1,2,null,null,AppApplication.getInstance().getCity(),ApiManager.cacheControl("house_index_claim"))
                .compose(LoadingTransformer.<CommonListResult<SecondHouseDetailResult.HouseClaimListBean>>create(false))
                .subscribe(new ProgressSubscriber<CommonListResult<SecondHouseDetailResult.HouseClaimListBean>>(context) {
                    @Override
                    protected void onSuccess(CommonListResult<SecondHouseDetailResult.HouseClaimListBean> t) {
                        handleResult(t);
                    }

                    protected void handleResult(CommonListResult<SecondHouseDetailResult.HouseClaimListBean> t) {
                        // replaceAll swaps out the whole list, so a reload after a city change
                        // drops the previous city's claims instead of appending. There is no
                        // onFailure override, so a failed load leaves the old items and the old
                        // version in place.
                        claimAdapter.replaceAll(t.getItems());
                        ServerFlags.setLocalInt("house_index_claim",t.getVersion()) ;
                    }

                }));
    }
    /**
     * 举报信息
     */
    private void loadReportList() {
        // 请求2条数据
        rxManager.add(ApiManager.getService().getHouseReportList(1,2,null,null,AppApplication.getInstance().getCity(),ApiManager.cacheControl("house_index_report"))
                .compose(LoadingTransformer.<CommonListResult<SecondHouseDetailResult.HouseReportListBean>>create(false))
                .subscribe(new ProgressSubscriber<CommonListResult<SecondHouseDetailResult.HouseReportListBean>>(context) {
                    @Override
                    protected void onSuccess(CommonListResult<SecondHouseDetailResult.HouseReportListBean> t) {
                        handleResult(t);
                    }

                    protected void handleResult(CommonListResult<SecondHouseDetailResult.HouseReportListBean> t) {
                        // Works like the claim loader: the list is replaced wholesale, and the
                        // version is recorded only after a successful response.
                        reportAdapter.replaceAll(t.getItems());
                        ServerFlags.setLocalInt("house_index_report",t.getVersion()) ;
                    }

                }));

    }

    /**
     * 推荐
     */
    private void initRecommend() {
        // 设置recommend view
        recommendAdapter = new ItemAdapter<RemomendResult.ItemsBean>(context, R.layout.adapter_recmommend) {
            @Override
            public void convert(final AdapterViewHolder avh, final RemomendResult.ItemsBean remomendItemsBean) {
                avh.setImageUrl(R.id.iv_cover,  remomendItemsBean.getCover());
                avh.setText(R.id.tv_title,  remomendItemsBean.getTitle());
                // Prices are shown as the raw numbers with a unit string appended, and the
                // description joins four fields with the separator string.
                avh.setText(R.id.tv_price,  remomendItemsBean.getSale_price() + getString(R.string.unit_wan));
                avh.setText(R.id.tv_unit_price,  remomendItemsBean.getUnit_price() + getString(R.string.unit_flat));
                avh.setText(R.id.tv_desc,
                        remomendItemsBean.getRoom_type()
                        + getString(R.string.separator)
                        + remomendItemsBean.getFloorage()
                        + getString(R.string.separator)
                        + remomendItemsBean.getOrientation()
                        + getString(R.string.separator)
                        + remomendItemsBean.getDistrict_sub());
                // Each tag shows only when its flag is exactly 1; any other value, including 0,
                // hides it.
                avh.setVisible(R.id.tv_full_five_years, remomendItemsBean.getIs_tag_five_years() == 1);
                avh.setVisible(R.id.tv_full_two_years,remomendItemsBean.getIs_tag_two_years() == 1 );
                avh.setVisible(R.id.tv_person_house,remomendItemsBean.getIs_tag_owner() == 1  );
                avh.setVisible(R.id.tv_near_subway,remomendItemsBean.getIs_tag_subway() == 1);
                avh.setVisible(R.id.tv_un_name_house,remomendItemsBean.getIs_tag_wm() == 1 );
                avh.setVisible(R.id.tv_urgent_sale,remomendItemsBean.getIs_tag_urgent_sale() == 1 );
                avh.setVisible(R.id.tv_new_house, remomendItemsBean.getIs_tag_new() == 1);
            }
        };

        recommendAdapter.setOnItemClickListener(new OnItemClickListener<RemomendResult.ItemsBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, RemomendResult.ItemsBean itemsBean, int position) {
                // A tap opens the second-hand house detail screen for the tapped item's id. Long
                // presses return false and so are left unhandled.
                SecondHouseDetailActivity.start((BaseActivity)context,itemsBean.getId());
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, RemomendResult.ItemsBean itemsBean, int position) {
                return false;
            }
        });

        // The list is kept non-focusable, and its nested scrolling is turned off below, so the
        // enclosing NestedScrollView does all the scrolling. Auto-measure lets the list take its
        // full content height inside that scroll view.
        irv_recommend.setFocusable(false);
        irv_recommend .setAdapter(recommendAdapter);
        final LinearLayoutManager manager =  new LinearLayoutManager(context);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        irv_recommend.setLayoutManager(manager);
        irv_recommend.setNestedScrollingEnabled(false);
        //List分页
      paginator = new BaseListPresenter<RemomendResult.ItemsBean>(recommendAdapter, irv_recommend, rxManager, context, 3,true,false) {
            @Override
            protected Observable createRequest() {
                // The page number comes from recommendAdapter's paging state on every call, so
                // each refresh or load-more builds a request for whatever page that state holds at
                // that moment.
                return  ApiManager.getService().getRecommendedHouses(1,3,recommendAdapter.getPaging().getPage(),AppApplication.getInstance().getCity(),ApiManager.cacheControl());
            }
        } ;
        // One paginator serves both pull-to-refresh and load-more on this list.
        irv_recommend.setOnLoadMoreListener(paginator);
        irv_recommend.setOnRefreshListener(paginator);
        // 设置自动加载
        nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Load-more fires only when the scroll position is exactly at the bottom: child
                // height minus viewport height. With 3000 px of content in a 1200 px viewport,
                // that is at scrollY 1800. This replaces the list's own scrolling-based trigger,
                // which is disabled above.
                if (scrollY == v.getChildAt(0).getMeasuredHeight()
                        - v.getMeasuredHeight()) {
                    paginator.loadMore();
                }
            }
        });

    }

    /**
     * 初始化认领
     */
    private void initClaim() {
        // Claim rows show the creation date in dateFormatYMD, then a space and the claim label.
        // The numeric counts are turned into text with +"" before being set.
        claimAdapter =  new ItemAdapter<SecondHouseDetailResult.HouseClaimListBean>(context, R.layout.adapter_claim) {
            @Override
            public void convert(AdapterViewHolder avh, final SecondHouseDetailResult.HouseClaimListBean houseClaimBean) {
                avh.setImageUrl(R.id.iv_cover,  houseClaimBean.getHouse_cover());
                avh.setText(R.id.tv_title,  houseClaimBean.getHouse_title());
                avh.setText(R.id.tv_see_time,
                        TimeUtil.formatData(TimeUtil.dateFormatYMD,houseClaimBean.getCtime())
                        + getString(R.string.space_0)
                        + getString(R.string.claim_));
                avh.setText(R.id.tv_phone,  houseClaimBean.getPhone());
                avh.setText(R.id.tv_nick,  houseClaimBean.getUser_nickname());
                avh.setText(R.id.tv_user_type,  houseClaimBean.getUser_type_t());
                avh.setText(R.id.tv_advantage ,  houseClaimBean.getAdvantage());
                avh.setText(R.id.tv_look_num ,  houseClaimBean.getView_count()+"");
                avh.setText(R.id.tv_comment_num ,  houseClaimBean.getComment_count()+"");
                avh.setText(R.id.tv_look_house_num,  houseClaimBean.getAgree_count()+"");
                avh.setText(R.id.tv_claim_num,  houseClaimBean.getPoint_cost()+"");
            }
        };
        claimAdapter.setOnItemClickListener(new OnItemClickListener<SecondHouseDetailResult.HouseClaimListBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, SecondHouseDetailResult.HouseClaimListBean houseClaimBean, int position) {
                // A tap opens the claim detail screen for the claim's id.
                ClaimHouseDetailActivity.start((BaseActivity) context,houseClaimBean.getId());
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, SecondHouseDetailResult.HouseClaimListBean houseClaimBean, int position) {
                return false;
            }
        });

        // Same layout setup as the recommended list, but with no paginator: this list only ever
        // holds the items the last loadClaimList returned.
        irv_claim.setFocusable(false);
        irv_claim .setAdapter(claimAdapter);
        final LinearLayoutManager manager =  new LinearLayoutManager(context);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        irv_claim.setLayoutManager(manager);
        irv_claim.setNestedScrollingEnabled(false);
    }

    /**
     * 设置举报
     */
    private void initReport() {

        reportAdapter =  new ItemAdapter<SecondHouseDetailResult.HouseReportListBean>(context, R.layout.adapter_house_report) {
            @Override
            public void convert(AdapterViewHolder avh, final SecondHouseDetailResult.HouseReportListBean houseReportListBean) {
                avh.setAvatarUrl(R.id.iv_avatar,  houseReportListBean.getUser_avatar());
                avh.setText(R.id.tv_nick,  houseReportListBean.getUser_nickname());
                avh.setText(R.id.tv_date, TimeUtil.formatData(TimeUtil.dateFormatYMD,houseReportListBean.getCtime()));
                avh.setText(R.id.tv_title,  houseReportListBean.getHouse_title());
                // The floorage gets the square-meter unit, and four fields are joined with the
                // separator string.
                avh.setText(R.id.tv_desc_0,houseReportListBean.getHouse_room_type()
                        + getString(R.string.separator)
                        + houseReportListBean.getHouse_floorage()
                        + getString(R.string.square_meter)
                        + getString(R.string.separator)
                        + houseReportListBean.getHouse_orietation()
                        + getString(R.string.separator)
                        + houseReportListBean.getHouse_community_name());
                avh.setImageUrl(R.id.iv_cover, houseReportListBean.getHouse_cover());
                // Unlike ctime above, see_time is shown as received, without date formatting, and
                // followed by the look-house label.
                avh.setText(R.id.tv_see_time,
                        houseReportListBean.getSee_time()
                        + getString(R.string.space_0)
                        + getString(R.string.look_house));
                avh.setText(R.id.tv_advantage ,  houseReportListBean.getAdvantage());
                avh.setText(R.id.tv_look_num ,  houseReportListBean.getView_count()+"");
                avh.setText(R.id.tv_comment_num ,  houseReportListBean.getComment_count()+"");
                avh.setText(R.id.tv_look_house_num,  houseReportListBean.getAgree_count()+"");
                avh.setText(R.id.tv_claim_num,  houseReportListBean.getPoint_cost()+"");
            }
        };
        reportAdapter.setOnItemClickListener(new OnItemClickListener<SecondHouseDetailResult.HouseReportListBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, SecondHouseDetailResult.HouseReportListBean houseClaimBean, int position) {

                // A tap opens the report detail screen for the report's id.
                HouseReportDetailActivity.start((BaseActivity) context, houseClaimBean.getId());
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, SecondHouseDetailResult.HouseReportListBean houseClaimBean, int position) {
                return false;
            }
        });

        // Same non-scrolling, auto-measured setup as the other two lists, so all three stretch to
        // their content inside the outer NestedScrollView.
        irv_house_report.setFocusable(false);
        irv_house_report .setAdapter(reportAdapter);
        final LinearLayoutManager manager =  new LinearLayoutManager(context);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        irv_house_report.setLayoutManager(manager);
        irv_house_report.setNestedScrollingEnabled(false);

    }



    /**
     * The listed ids match the seven click targets wired by the view binder. Any other id falls
     * through to default and does nothing.
     */
    @OnClick({R.id.rel_second_house, R.id.rel_rent_house,R.id.rel_claim,R.id.rel_claim_,
            R.id.rel_house_report,R.id.tv_current_city,R.id.rel_house_report_})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_second_house:
                SecondHouseActivity.start((BaseActivity)context);
                break;
            case R.id.rel_rent_house:
                RentHouseActivity.start((BaseActivity)context);
                break;
            case R.id.rel_claim:
            // Both claim entry points open the same claim list screen.
            case R.id.rel_claim_:
                //认领房源
                ClaimHouseActivity.start((BaseActivity)context);
                break;
            case R.id.rel_house_report:
            // Both report entry points open the same report list screen.
            case R.id.rel_house_report_:
                //房源举报
                HouseReportActivity.start((BaseActivity)context);
                break;
            case R.id.tv_current_city:
                //城市选择
                SelectCityActivity.start((BaseActivity)context);
                break;
            default:
                break;
        }
    }
}
