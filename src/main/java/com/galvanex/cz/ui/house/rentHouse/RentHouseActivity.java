/*
 * Shows a paged list of rental listings under a drop-down filter menu with four pages: district
 * with its counties, rent price, bedroom count, and a 'more' page of multi-select groups. init
 * builds the search box, toolbar, menu pages and list in that order, then fetches the filter
 * options for the current city and fills each condition adapter. applyFilter turns selections into
 * entries of the shared queryParams map, and createRequest reads that map and the paging keyword
 * on every list request, so a changed filter takes effect when the list reloads. Price, bedroom
 * and county picks reload at once, while toggles on the 'more' page wait for its confirm button.
 */
package com.galvanex.cz.ui.house.rentHouse;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.StaggeredGridLayoutManager;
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
import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.KeyBordUtil;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.galvanex.cz.R;
import com.galvanex.cz.adapter.CityConditionAdapter;
import com.galvanex.cz.adapter.MultiConditionAdapter;
import com.galvanex.cz.adapter.SingleConditionAdapter;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.house.HouseConditionItems;
import com.galvanex.cz.entity.house.HouseConditionResult;
import com.galvanex.cz.entity.house.HouseRentResult;
import com.galvanex.cz.paging.BaseListPresenter;
import com.yyydjk.library.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RentHouseActivity extends BaseActivity {
    @Bind(R.id.sv_content)
    SearchView sv_content;
    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    /**
     * Tab titles read from a string array; indices 0, 1 and 2 are the fallback tab texts for the
     * district, price and bedroom pages when their first item is picked.
     */
    private String[] conditionTitles;

    /**
     * 所有列表
     */
    private IRecyclerView mainRecyclerView;
    /**
     * mainRecyclerView holds the listings; the others each show one filter group inside a page in
     * pageViews.
     */
    private IRecyclerView cityRecyclerView;
    private IRecyclerView countyRecyclerView;
    private IRecyclerView rentPriceRecyclerView;
    private IRecyclerView bedroomRecyclerView;
    private IRecyclerView typeRecyclerView;
    private IRecyclerView orientationRecyclerView;
    private IRecyclerView floorAreaRecyclerView;
    private IRecyclerView storeyRecyclerView;
    private IRecyclerView elevatorRecyclerView;
    private IRecyclerView sortRecyclerView;
    private IRecyclerView tagRecyclerView;

    /**
     * 适配器
     */
    private CityConditionAdapter districtAdapter;
    /**
     * countyAdapter gets items only from a district click, never from loadConditions.
     */
    private CityConditionAdapter countyAdapter;
    private SingleConditionAdapter rentPriceAdapter;
    private SingleConditionAdapter bedroomAdapter;
    private MultiConditionAdapter typeAdapter;
    private MultiConditionAdapter orientationAdapter;
    private MultiConditionAdapter floorAreaAdapter;
    private MultiConditionAdapter storeyAdapter;
    private MultiConditionAdapter elevatorAdapter;
    private MultiConditionAdapter tagAdapter;
    private MultiConditionAdapter sortAdapter;

    /**
     * 房源adapter
     */
    private ItemAdapter<HouseRentResult.ItemsBean> houseAdapter;
    /**
     * Confirm and clear buttons of the 'more' page; toggling a 'more' item sends nothing by
     * itself, so those selections reach queryParams on the next refreshFilter, such as a confirm
     * click.
     */
    private TextView sureView;
    private TextView clearConditionView;


    //  租房过滤条件
    private Map<String, String> queryParams = new HashMap<>();
    //房源数据源上拉加载和下拉刷新帮助类
    private BaseListPresenter<HouseRentResult.ItemsBean> loadMoreHelper;
    /**
     * Filter pages handed to dropDownMenu.a together with the titles; they are added district,
     * price, bedroom, more, matching the title indices 0, 1 and 2 used as fallbacks, so reordering
     * the init calls in initConditionMenu reorders the pages.
     */
    private List<View> pageViews = new ArrayList<>();

    /**
     * Launches this activity from any BaseActivity.
     */
    public static void start(BaseActivity activity) {
        activity.startActivity(RentHouseActivity.class);
    }

    /**
     * 页面布局
     */
    @Override
    public int getLayoutId() {
        // The layout must contain sv_content, t_bar and dropDownMenu, since the binder looks them
        // up with findRequiredView.
        return R.layout.act_second_house;
    }

    /**
     * 初始化页面
     */
    @Override
    public void init() {
        // Order matters: initConditionMenu creates mainRecyclerView and all condition adapters, so
        // initHouseList and loadConditions would hit null fields if run earlier. initHouseList
        // also starts the first list load, so that request goes out with an empty queryParams map.
        initSearch();
        initToolbar();
        initConditionMenu();
        initHouseList();
        loadConditions();
    }


    private void loadConditions() {
        // Fetches the 'house_rent' search options for the current city; the subscription is handed
        // to rxManager.
        rxManager.add(ApiManager.getService()
                .getSearchOptions(AppApplication.getInstance().getCity(), "house_rent", ApiManager.cacheControl())
                .compose(LoadingTransformer.create(false))
                .subscribe(new ProgressSubscriber(true, context) {
                    @Override
                    protected void onSuccess(Object data) {
                        // The payload is cast to HouseConditionResult, so any other type throws
                        // ClassCastException here.
                        onResult((HouseConditionResult) data);
                    }

                    protected void onResult(HouseConditionResult result) {
                        // Each condition adapter's items are replaced by the matching server list;
                        // the county adapter is left out because it is filled from the chosen
                        // district's clist.
                        HouseConditionResult.ListBean list = result.getList();
                        districtAdapter.replaceAll(list.getDistrict_list());
                        rentPriceAdapter.replaceAll(list.getHouse_rent_rent_price());
                        bedroomAdapter.replaceAll(list.getHouse_rent_bedroom_number());
                        typeAdapter.replaceAll(list.getHouse_rent_type());
                        orientationAdapter.replaceAll(list.getHouse_rent_orientation());
                        floorAreaAdapter.replaceAll(list.getHouse_rent_floorage());
                        tagAdapter.replaceAll(list.getHouse_rent_tag());
                        storeyAdapter.replaceAll(list.getHouse_rent_floor_type());
                        elevatorAdapter.replaceAll(list.getHouse_rent_elevator());
                        sortAdapter.replaceAll(list.getHouse_rent_orderby());
                    }
                }));
    }


    /**
     * Builds a plain vertical list for a single-choice page, with pull to refresh and load more
     * switched off and nested scrolling disabled.
     */
    private IRecyclerView createRecyclerView() {
        IRecyclerView recyclerView = new IRecyclerView(context);
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.setRefreshEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setNestedScrollingEnabled(false);
        return recyclerView;
    }

    /**
     * Lays multi-select items out in a vertical staggered grid of three columns, replacing any
     * earlier layout manager.
     */
    private void setupGridRecyclerView(IRecyclerView recyclerView, ItemAdapter adapter) {
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * One-column variant of the grid setup, used for the district and county lists found in the
     * inflated district layout.
     */
    private void setupLinearRecyclerView(IRecyclerView recyclerView, ItemAdapter adapter) {
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void initConditionMenu() {
        conditionTitles = getResources().getStringArray(R.array.house_rent_condition);

        // This is the listing list, not a filter page; it gets its refresh header and load-more
        // footer here, while its adapter, layout manager and listeners are set in initHouseList.
        mainRecyclerView = new IRecyclerView(context);
        mainRecyclerView.setLoadMoreEnabled(true);
        mainRecyclerView.setRefreshEnabled(true);
        mainRecyclerView.setLoadMoreFooterView(R.layout.layout_irecyclerview_load_more_footer);
        mainRecyclerView.setRefreshHeaderView(R.layout.layout_irecyclerview_classic_refresh_header);


        //init district menu
        initDistrictPage();

        //init price menu
        initRentPricePage();

        //init bedroom menu
        initBedroomPage();

        //init more menu
        initMorePage();

        // Titles, filter pages and the listing list go to the menu in one call, so pageViews must
        // be complete before this line.
        dropDownMenu.a(Arrays.asList(conditionTitles), pageViews, mainRecyclerView);
    }

    private void initDistrictPage() {
        // Inflated with no parent; the page is attached only through pageViews.
        View view = getLayoutInflater().inflate(R.layout.lay_house_condition_district, null);
        cityRecyclerView = (IRecyclerView) view.findViewById(R.id.irv_city);
        countyRecyclerView = (IRecyclerView) view.findViewById(R.id.irv_county);
        pageViews.add(view);

        districtAdapter = new CityConditionAdapter(context, R.layout.adapter_price_condition);
        districtAdapter.setOnItemClickListener(new OnItemClickListener<HouseConditionResult.ListBean.HouseConditionCityItems>() {
            @Override
            public void onItemClick(ViewGroup parent, View itemView, HouseConditionResult.ListBean.HouseConditionCityItems itemData, int position) {
                // New county items or tab text follow only a true result from setSelectedPosition.
                // A district click never calls refreshFilter, so the listing is filtered by
                // district only after a county is picked or another filter is applied.
                if (districtAdapter.setSelectedPosition(position)) {
                    //选中的不是全部,加载县/区
                    if (position != 0) {
                        // Shows the chosen district's counties and names the tab after it, without
                        // calling dropDownMenu.a() as the position 0 branch does.
                        countyAdapter.replaceAll(itemData.getClist());
                        dropDownMenu.setTabText(itemData.getName());
                    } else {
                        //选中是全部,隐藏县/区
                        countyAdapter.clear();
                        // Position 0 empties the county list and restores the first title as the
                        // tab text.
                        dropDownMenu.setTabText(conditionTitles[0]);
                        dropDownMenu.a();
                    }
                } else {
                    //再次点击市,则收起条件选择框
                    if (position == 0) {
                        dropDownMenu.a();
                    }
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View itemView, HouseConditionResult.ListBean.HouseConditionCityItems itemData, int position) {
                return false;
            }
        });
        setupLinearRecyclerView(cityRecyclerView, districtAdapter);


        countyAdapter = new CityConditionAdapter(context, R.layout.adapter_county_condition);
        countyAdapter.setOnItemClickListener(new OnItemClickListener<HouseConditionResult.ListBean.HouseConditionCityItems>() {
            @Override
            public void onItemClick(ViewGroup parent, View itemView, HouseConditionResult.ListBean.HouseConditionCityItems itemData, int position) {
                // The return value is ignored, so picking the same county again still runs
                // refreshFilter, which reloads only if a parameter changed.
                countyAdapter.setSelectedPosition(position);
                // Position 0 shows the district's name instead of the county's; this needs
                // districtAdapter.getSelectedItem() to be non-null, which is expected because the
                // county list is filled only by a district click.
                dropDownMenu.setTabText(position == 0 ? districtAdapter.getSelectedItem().getName() : itemData.getName());
                dropDownMenu.a();
                refreshFilter();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View itemView, HouseConditionResult.ListBean.HouseConditionCityItems itemData, int position) {
                return false;
            }
        });
        setupLinearRecyclerView(countyRecyclerView, countyAdapter);

    }

    private void initMorePage() {

        View view = getLayoutInflater().inflate(R.layout.lay_house_rent_condition_more, null);
        typeRecyclerView = (IRecyclerView) view.findViewById(R.id.irv_type);
        orientationRecyclerView = (IRecyclerView) view.findViewById(R.id.irv_orientation);
        tagRecyclerView = (IRecyclerView) view.findViewById(R.id.irv_tag);
        floorAreaRecyclerView = (IRecyclerView) view.findViewById(R.id.irv_floor_area);
        storeyRecyclerView = (IRecyclerView) view.findViewById(R.id.irv_storey);
        elevatorRecyclerView = (IRecyclerView) view.findViewById(R.id.irv_elevator);
        sortRecyclerView = (IRecyclerView) view.findViewById(R.id.irv_sort);
        sureView = (TextView) view.findViewById(R.id.tv_sure);
        clearConditionView = (TextView) view.findViewById(R.id.tv_clear_condition);
        pageViews.add(view);

        // Clearing resets only the seven multi-select adapters; queryParams and the list stay as
        // they are until refreshFilter runs from confirm or a single-choice pick.
        clearConditionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeAdapter.clearSelections();
                orientationAdapter.clearSelections();
                floorAreaAdapter.clearSelections();
                tagAdapter.clearSelections();
                storeyAdapter.clearSelections();
                elevatorAdapter.clearSelections();
                sortAdapter.clearSelections();
            }
        });
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dropDownMenu.a();
                refreshFilter();
            }
        });


        // Every 'more' group repeats this pattern: a MultiConditionAdapter on the shared item
        // layout, a click that only toggles, and a three-column grid.
        typeAdapter = new MultiConditionAdapter(context, R.layout.adapter_more_condition);
        typeAdapter.setOnItemClickListener(new OnItemClickListener<HouseConditionItems>() {
            @Override
            public void onItemClick(ViewGroup parent, View itemView, HouseConditionItems itemData, int position) {
                // Toggles the item in or out of the selection; nothing is sent until refreshFilter
                // runs.
                typeAdapter.toggleSelection(position);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View itemView, HouseConditionItems itemData, int position) {
                return false;
            }
        });
        setupGridRecyclerView(typeRecyclerView, typeAdapter);


        orientationAdapter = new MultiConditionAdapter(context, R.layout.adapter_more_condition);
        orientationAdapter.setOnItemClickListener(new OnItemClickListener<HouseConditionItems>() {
            @Override
            public void onItemClick(ViewGroup parent, View itemView, HouseConditionItems itemData, int position) {
                orientationAdapter.toggleSelection(position);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View itemView, HouseConditionItems itemData, int position) {
                return false;
            }
        });
        setupGridRecyclerView(orientationRecyclerView, orientationAdapter);


        floorAreaAdapter = new MultiConditionAdapter(context, R.layout.adapter_more_condition);
        floorAreaAdapter.setOnItemClickListener(new OnItemClickListener<HouseConditionItems>() {
            @Override
            public void onItemClick(ViewGroup parent, View itemView, HouseConditionItems itemData, int position) {
                floorAreaAdapter.toggleSelection(position);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View itemView, HouseConditionItems itemData, int position) {
                return false;
            }
        });
        setupGridRecyclerView(floorAreaRecyclerView, floorAreaAdapter);


        tagAdapter = new MultiConditionAdapter(context, R.layout.adapter_more_condition);
        tagAdapter.setOnItemClickListener(new OnItemClickListener<HouseConditionItems>() {
            @Override
            public void onItemClick(ViewGroup parent, View itemView, HouseConditionItems itemData, int position) {
                tagAdapter.toggleSelection(position);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View itemView, HouseConditionItems itemData, int position) {
                return false;
            }
        });
        setupGridRecyclerView(tagRecyclerView, tagAdapter);


        storeyAdapter = new MultiConditionAdapter(context, R.layout.adapter_more_condition);
        storeyAdapter.setOnItemClickListener(new OnItemClickListener<HouseConditionItems>() {
            @Override
            public void onItemClick(ViewGroup parent, View itemView, HouseConditionItems itemData, int position) {
                storeyAdapter.toggleSelection(position);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View itemView, HouseConditionItems itemData, int position) {
                return false;
            }
        });
        setupGridRecyclerView(storeyRecyclerView, storeyAdapter);


        elevatorAdapter = new MultiConditionAdapter(context, R.layout.adapter_more_condition);
        elevatorAdapter.setOnItemClickListener(new OnItemClickListener<HouseConditionItems>() {
            @Override
            public void onItemClick(ViewGroup parent, View itemView, HouseConditionItems itemData, int position) {
                elevatorAdapter.toggleSelection(position);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View itemView, HouseConditionItems itemData, int position) {
                return false;
            }
        });
        setupGridRecyclerView(elevatorRecyclerView, elevatorAdapter);


        sortAdapter = new MultiConditionAdapter(context, R.layout.adapter_more_condition);
        sortAdapter.setOnItemClickListener(new OnItemClickListener<HouseConditionItems>() {
            @Override
            public void onItemClick(ViewGroup parent, View itemView, HouseConditionItems itemData, int position) {
                sortAdapter.toggleSelection(position);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View itemView, HouseConditionItems itemData, int position) {
                return false;
            }
        });
        setupGridRecyclerView(sortRecyclerView, sortAdapter);
    }

    private void initBedroomPage() {

        // Unlike the district and 'more' pages, the bedroom and price pages are lists built in
        // code, and the list itself is added to pageViews as the page.
        bedroomRecyclerView = createRecyclerView();
        bedroomAdapter = new SingleConditionAdapter(context, R.layout.adapter_price_condition);
        bedroomAdapter.setOnItemClickListener(new OnItemClickListener<HouseConditionItems>() {
            @Override
            public void onItemClick(ViewGroup parent, View itemView, HouseConditionItems itemData, int position) {
                bedroomAdapter.setSelectedPosition(position);
                // Position 0 shows the bedroom title conditionTitles[2] instead of an item name;
                // refreshFilter then reloads only if some parameter changed.
                dropDownMenu.setTabText(position == 0 ? conditionTitles[2] : itemData.getName());
                dropDownMenu.a();
                refreshFilter();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View itemView, HouseConditionItems itemData, int position) {
                return false;
            }
        });
        bedroomRecyclerView.setAdapter(bedroomAdapter);
        pageViews.add(bedroomRecyclerView);
    }

    private void initRentPricePage() {
        rentPriceRecyclerView = createRecyclerView();
        rentPriceAdapter = new SingleConditionAdapter(context, R.layout.adapter_price_condition);
        rentPriceAdapter.setOnItemClickListener(new OnItemClickListener<HouseConditionItems>() {
            @Override
            public void onItemClick(ViewGroup parent, View itemView, HouseConditionItems itemData, int position) {
                rentPriceAdapter.setSelectedPosition(position);
                // Same flow as the bedroom page, with conditionTitles[1] as the fallback tab text.
                dropDownMenu.setTabText(position == 0 ? conditionTitles[1] : itemData.getName());
                dropDownMenu.a();
                refreshFilter();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View itemView, HouseConditionItems itemData, int position) {
                return false;
            }
        });
        rentPriceRecyclerView.setAdapter(rentPriceAdapter);
        pageViews.add(rentPriceRecyclerView);
    }

    /**
     * 初始化主列表列表
     */
    private void initHouseList() {
        houseAdapter = new ItemAdapter<HouseRentResult.ItemsBean>(context, R.layout.adapter_rent_house) {
            @Override
            public void convert(AdapterViewHolder holder, HouseRentResult.ItemsBean data) {
                holder.setImageUrl(R.id.iv_cover, data.getCover());
                holder.setText(R.id.tv_title, data.getTitle());
                // The first description line joins room type, floorage with the square-meter unit,
                // orientation and community name, each pair split by the separator string.
                holder.setText(R.id.tv_desc_0, data.getRoom_type() + getString(R.string.separator) + data.getFloorage() + getString(R.string.square_meter)
                        + getString(R.string.separator) + data.getOrientation() + getString(R.string.separator) + data.getCommunity_name());
                holder.setText(R.id.tv_desc_1, data.getType() + getString(R.string.separator) + data.getPay_type());
                // ctime is formatted with TimeUtil's year-month-day format and followed by the
                // 'online' text.
                holder.setText(R.id.tv_date, TimeUtil.formatData(TimeUtil.dateFormatYMD, data.getCtime()) + getString(R.string.online));
                holder.setText(R.id.tv_price, data.getRent_price() + getString(R.string.unit_month));
                // Prefixing "" turns the count into a String before it reaches holder.setText.
                holder.setText(R.id.tv_look_num, "" + data.getView_count());
                holder.setText(R.id.tv_comment_num, "" + data.getComment_count());
                holder.setText(R.id.tv_look_house_num, "" + data.getReport_count());
                holder.setText(R.id.tv_claim_num, "" + data.getClaim_count());
                // Each badge is visible only when its flag is exactly 1; any other value,
                // including 0, hides it.
                holder.setVisible(R.id.tv_full_five_years, data.getIs_tag_five_years() == 1);
                holder.setVisible(R.id.tv_full_two_years, data.getIs_tag_two_years() == 1);
                holder.setVisible(R.id.tv_person_house, data.getIs_tag_owner() == 1);
                holder.setVisible(R.id.tv_near_subway, data.getIs_tag_subway() == 1);
                holder.setVisible(R.id.tv_un_name_house, data.getIs_tag_wm() == 1);
                holder.setVisible(R.id.tv_urgent_sale, data.getIs_tag_urgent_sale() == 1);
                holder.setVisible(R.id.tv_new_house, data.getIs_tag_new() == 1);
            }
        };
        houseAdapter.setOnItemClickListener(new OnItemClickListener<HouseRentResult.ItemsBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View itemView, HouseRentResult.ItemsBean itemData, int position) {
                // Opens the detail screen for the tapped listing's id.
                RentHouseDetailActivity.start(context, itemData.getId());
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View itemView, HouseRentResult.ItemsBean itemData, int position) {
                return false;
            }
        });

        // Keeps the list itself from taking focus.
        mainRecyclerView.setFocusable(false);
        mainRecyclerView.setAdapter(houseAdapter);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setSmoothScrollbarEnabled(true);
        mainRecyclerView.setLayoutManager(layoutManager);

        // The presenter drives paging; createRequest runs for each page and reads queryParams, the
        // paging keyword and the city at that moment, so it sees filter and search changes made
        // since the last request.
        loadMoreHelper = new BaseListPresenter<HouseRentResult.ItemsBean>(houseAdapter, mainRecyclerView, rxManager, context) {
            @Override
            protected Observable createRequest() {
                // Page size is fixed at 10 and the page number comes from the adapter's paging
                // state.
                return ApiManager.getService().getRentHouses(10, houseAdapter.getPaging().getPage(), houseAdapter.getPaging().getKeyword(), AppApplication.getInstance().getCity(), queryParams, ApiManager.cacheControl());
            }
        };
        // The same presenter serves both pull to refresh and load more.
        mainRecyclerView.setOnLoadMoreListener(loadMoreHelper);
        mainRecyclerView.setOnRefreshListener(loadMoreHelper);
        // Starts the first load right away, before loadConditions has filled any filter, so it
        // carries no filter parameters.
        loadMoreHelper.refreshList();
    }

    /**
     * 初始化工具栏
     */
    private void initToolbar() {
        // Hides the keyboard from the search view before finishing the activity.
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBordUtil.hideSoftKeyboard(sv_content);
                ActivityUtil.finish(context);
            }
        });
    }

    /**
     * 应用过滤条件并刷新列表
     */
    private void refreshFilter() {
        // Applies the current selections and reloads only when one of them changed.
        applyFilter(true);
    }


    /**
     * 设置过滤条件
     */
    private void applyFilter(boolean isUpdate) {
        // Each later line calls updateParam before reading the old shouldUpdate, since && binds
        // tighter than ||; so every parameter is written even after an earlier one changed, while
        // putting shouldUpdate first would short-circuit and skip the rest. For example, if only
        // the tag codes change, only that line returns true and the true carries through to the
        // reload check. The single-choice lines touch their key only when an item is selected.
        boolean shouldUpdate = districtAdapter.getSelectedItem() != null && updateParam(districtAdapter.getSelectedItem().getId(), "discounty");
        shouldUpdate = countyAdapter.getSelectedItem() != null && updateParam(countyAdapter.getSelectedItem().getId(), "busitrict") || shouldUpdate;

        shouldUpdate = rentPriceAdapter.getSelectedItem() != null && updateParam(rentPriceAdapter.getSelectedItem().getCode(), "sale_price") || shouldUpdate;
        shouldUpdate = bedroomAdapter.getSelectedItem() != null && updateParam(bedroomAdapter.getSelectedItem().getCode(), "bedroom_number") || shouldUpdate;
        shouldUpdate = updateParam(typeAdapter.getSelectedCodes(), "type") || shouldUpdate;
        shouldUpdate = updateParam(orientationAdapter.getSelectedCodes(), "orientation") || shouldUpdate;
        shouldUpdate = updateParam(floorAreaAdapter.getSelectedCodes(), "floorage") || shouldUpdate;
        shouldUpdate = updateParam(tagAdapter.getSelectedCodes(), "tag") || shouldUpdate;
        shouldUpdate = updateParam(storeyAdapter.getSelectedCodes(), "floor_type") || shouldUpdate;
        shouldUpdate = updateParam(elevatorAdapter.getSelectedCodes(), "elevator") || shouldUpdate;
        shouldUpdate = updateParam(sortAdapter.getSelectedCodes(), "orderby") || shouldUpdate;


        // With isUpdate false the map is updated but reloading is left to the caller, as the
        // search submit does.
        if (isUpdate && shouldUpdate) {
            loadMoreHelper.reloadList(false);
        }
    }


    /**
     * 比较两个字符串
     *
     * @param oldValue 要比较的值
     * @param newValue 要比较的另一个值
     * @return 两个值是否相同
     */
    private boolean valuesEqual(String oldValue, String newValue) {
        // Null-safe equality: two nulls count as equal, one null against a value does not.
        if (oldValue == null && newValue == null) {
            return true;
        } else if (oldValue != null && newValue != null) {
            return newValue.equals(oldValue);
        } else {
            return false;
        }
    }

    /**
     * 更新参数
     *
     * @return 参数是否有变化
     */
    private boolean updateParam(String newValue, String key) {
        // Example: with 'type' mapped to '2', a new value '2' changes nothing and returns false,
        // while null removes 'type' and returns true. A missing key reads as null, so null against
        // a missing key is no change.
        if (!valuesEqual(newValue, queryParams.get(key))) {
            putParam(key, newValue);
            return true;
        }
        return false;
    }

    /**
     * 设置参数, 值为空时移除
     */
    private void putParam(String key, String value) {
        // A null value removes the key, so that filter is absent from the map handed to
        // createRequest.
        if (value != null) {
            queryParams.put(key, value);
        } else {
            queryParams.remove(key);
        }
    }

    /**
     * 初始化搜索
     */
    private void initSearch() {

        //点击右侧搜索按钮,开始搜索
        sv_content.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                //点击键盘时,处理过滤条件
                applyFilter(false);
                // applyFilter(false) only updates queryParams and this call reloads regardless, so
                // a submit always reloads once, even with no filter change. Returning false lets
                // the SearchView run its default submit handling.
                loadMoreHelper.reloadList(true);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every text change updates the paging keyword without sending a request;
                // createRequest picks it up on the next load, so the typed text also reaches later
                // pages and filter reloads before any submit.
                houseAdapter.getPaging().setKeyword(newText);
                return true;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When dropDownMenu.b() is true the press goes to dropDownMenu.a() and the activity stays;
        // otherwise the default back handling runs.
        if (dropDownMenu.b()) {
            dropDownMenu.a();
            return;
        }
        super.onBackPressed();
    }
}
