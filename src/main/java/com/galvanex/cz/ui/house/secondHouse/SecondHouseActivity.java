/*
 * Shows a paged list of houses for sale that the user narrows with a search box and four filter
 * panels hosted by a DropDownMenu. init builds the search box, toolbar, panels and list, then
 * requests the filter options, which fill the panel adapters. Tapping a price, bedroom or county
 * entry, or the sure button of the last panel, runs applyConditions. That method copies the
 * selections into conditionMap and reloads the list only when a stored value changed. Each page
 * request built by the BaseListPresenter reads conditionMap together with the keyword held on the
 * list adapter's paging state.
 */
package com.galvanex.cz.ui.house.secondHouse;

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
import com.galvanex.cz.R;
import com.galvanex.cz.adapter.CityConditionAdapter;
import com.galvanex.cz.adapter.MultiConditionAdapter;
import com.galvanex.cz.adapter.SingleConditionAdapter;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.house.HouseConditionItems;
import com.galvanex.cz.entity.house.HouseConditionResult;
import com.galvanex.cz.entity.house.HouseSecondResult;
import com.galvanex.cz.paging.BaseListPresenter;
import com.yyydjk.library.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SecondHouseActivity extends BaseActivity {
    @Bind(R.id.sv_content)
    SearchView sv_content;

    @Bind(R.id.t_bar)
    Toolbar t_bar;

    @Bind(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;

    /**
     * Tab titles from a string array; entries 0, 1 and 2 are reused as the reset labels of the
     * district, price and bedroom tabs, so the array order must match the order in which
     * filterViews is filled.
     */
    private String[] conditionTitles;
    /**
     * Filter panels in tab order: district, price, bedroom, then the more panel, as appended by
     * the four init*Tab calls in initDropDownMenu.
     */
    private List<View> filterViews = new ArrayList<>();
    /**
     * Request parameters built from the selections; it holds only non-null values, because
     * putCondition removes a key instead of storing null. Each applyConditions call compares
     * against it, so it also records what was last applied.
     */
    private Map<String, String> conditionMap = new HashMap<>();

    private IRecyclerView houseRecyclerView;
    private IRecyclerView cityRecyclerView;
    private IRecyclerView countyRecyclerView;
    private IRecyclerView priceRecyclerView;
    private IRecyclerView bedroomRecyclerView;
    private IRecyclerView orientationRecyclerView;
    private IRecyclerView floorAreaRecyclerView;
    private IRecyclerView tagRecyclerView;
    private IRecyclerView storeyRecyclerView;
    private IRecyclerView elevatorRecyclerView;
    private IRecyclerView sortRecyclerView;

    private TextView sureButton;
    private TextView clearButton;

    private ItemAdapter houseAdapter;
    private CityConditionAdapter cityAdapter;
    private CityConditionAdapter countyAdapter;
    private SingleConditionAdapter priceAdapter;
    private SingleConditionAdapter bedroomAdapter;
    private MultiConditionAdapter orientationAdapter;
    private MultiConditionAdapter floorAreaAdapter;
    private MultiConditionAdapter tagAdapter;
    private MultiConditionAdapter storeyAdapter;
    private MultiConditionAdapter elevatorAdapter;
    private MultiConditionAdapter sortAdapter;
    /**
     * Paging presenter for houseRecyclerView; it is created in initHouseList, so any handler that
     * calls reloadList needs initHouseList to have run.
     */
    private BaseListPresenter pagination;

    /**
     * Static entry point that opens this screen from any BaseActivity.
     */
    public static void start(BaseActivity activity) {
        activity.startActivity(SecondHouseActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_second_house;
    }

    @Override
    public void init() {
        // Order matters: initDropDownMenu creates houseRecyclerView and every condition adapter,
        // initHouseList then wires that list to the paging presenter, and loadConditions fills the
        // adapters once its response arrives.
        initSearch();
        initToolbar();
        initDropDownMenu();
        initHouseList();
        loadConditions();
    }

    private void loadConditions() {
        // Fetches the filter options for the current city once, at start-up; the response is cast
        // to HouseConditionResult and spread over the panel adapters.
        rxManager.add(ApiManager.getService()
                .getSearchOptions(AppApplication.getInstance().getCity(), "house_second", ApiManager.cacheControl())
                .compose(LoadingTransformer.create(false))
                .subscribe(new ProgressSubscriber(true, context) {
                    @Override
                    protected void onSuccess(Object data) {
                        fillConditions((HouseConditionResult) data);
                    }

                    // Only the city column of the district panel is filled here; each city entry
                    // carries its own county list, which is read through getClist when that city
                    // is tapped.
                    protected void fillConditions(HouseConditionResult result) {
                        // The adapters used here were all created in initDropDownMenu, which
                        // init() runs before this request is sent.
                        HouseConditionResult.ListBean list = result.getList();
                        cityAdapter.replaceAll(list.getDistrict_list());
                        priceAdapter.replaceAll(list.getHouse_second_sale_price());
                        bedroomAdapter.replaceAll(list.getHouse_second_bedroom_number());
                        orientationAdapter.replaceAll(list.getHouse_second_orientation());
                        floorAreaAdapter.replaceAll(list.getHouse_second_floorage());
                        tagAdapter.replaceAll(list.getHouse_second_tag());
                        storeyAdapter.replaceAll(list.getHouse_second_floor_type());
                        elevatorAdapter.replaceAll(list.getHouse_second_elevator());
                        sortAdapter.replaceAll(list.getHouse_second_orderby());
                    }
                }));
    }

    /**
     * Builds a plain single-column list with paging gestures off, used as the whole panel for the
     * price and bedroom tabs.
     */
    private IRecyclerView createRecyclerView() {
        IRecyclerView iRecyclerView = new IRecyclerView(context);
        iRecyclerView.setLoadMoreEnabled(false);
        iRecyclerView.setRefreshEnabled(false);
        iRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        iRecyclerView.setNestedScrollingEnabled(false);
        return iRecyclerView;
    }

    /**
     * Three-column vertical staggered grid, used for each option group inside the more panel.
     */
    private void setupStaggeredRecyclerView(IRecyclerView iRecyclerView, ItemAdapter adapter) {
        iRecyclerView.setAdapter(adapter);
        iRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        iRecyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Single-column list, used for the city and county columns of the district panel.
     */
    private void setupLinearRecyclerView(IRecyclerView iRecyclerView, ItemAdapter adapter) {
        iRecyclerView.setAdapter(adapter);
        iRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        iRecyclerView.setNestedScrollingEnabled(false);
    }

    private void initDropDownMenu() {
        conditionTitles = getResources().getStringArray(R.array.house_second_condition);

        // The listing is created here rather than in initHouseList because it is passed to
        // dropDownMenu.a below; unlike the filter lists it keeps load-more and pull-to-refresh on,
        // with their footer and header layouts.
        houseRecyclerView = new IRecyclerView(context);
        houseRecyclerView.setLoadMoreEnabled(true);
        houseRecyclerView.setRefreshEnabled(true);
        houseRecyclerView.setLoadMoreFooterView(R.layout.layout_irecyclerview_load_more_footer);
        houseRecyclerView.setRefreshHeaderView(R.layout.layout_irecyclerview_classic_refresh_header);

        // This call order fixes the panel order in filterViews, which must line up with
        // conditionTitles: district at 0, price at 1, bedroom at 2, more at 3.
        initDistrictTab();
        initPriceTab();
        initBedroomTab();
        initMoreTab();

        // Receives the titles, the four panels in that same order, and the house list.
        dropDownMenu.a(Arrays.asList(conditionTitles), filterViews, houseRecyclerView);
    }

    private void initDistrictTab() {
        View filterView = getLayoutInflater().inflate(R.layout.lay_house_condition_district, null);
        cityRecyclerView = (IRecyclerView) filterView.findViewById(R.id.irv_city);
        countyRecyclerView = (IRecyclerView) filterView.findViewById(R.id.irv_county);
        filterViews.add(filterView);

        cityAdapter = new CityConditionAdapter(context, R.layout.adapter_price_condition);
        cityAdapter.setOnItemClickListener(new OnItemClickListener<HouseConditionResult.ListBean.HouseConditionCityItems>() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, HouseConditionResult.ListBean.HouseConditionCityItems houseConditionItems, int i) {
                // setSelectedPosition reports whether the selection moved. Entry 0 acts as the
                // reset entry: choosing it clears the counties, restores the tab title and calls
                // dropDownMenu.a(). Choosing another city only loads its counties and retitles the
                // tab; no condition is applied until a county is picked. Tapping entry 0 again
                // while it is already selected still calls dropDownMenu.a().
                boolean changed = cityAdapter.setSelectedPosition(i);
                if (changed) {
                    if (i != 0) {
                        countyAdapter.replaceAll(houseConditionItems.getClist());
                        dropDownMenu.setTabText(houseConditionItems.getName());
                    } else {
                        countyAdapter.clear();
                        dropDownMenu.setTabText(conditionTitles[0]);
                        dropDownMenu.a();
                    }
                } else if (i == 0) {
                    dropDownMenu.a();
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, HouseConditionResult.ListBean.HouseConditionCityItems houseConditionItems, int i) {
                return false;
            }
        });
        setupLinearRecyclerView(cityRecyclerView, cityAdapter);

        countyAdapter = new CityConditionAdapter(context, R.layout.adapter_county_condition);
        countyAdapter.setOnItemClickListener(new OnItemClickListener<HouseConditionResult.ListBean.HouseConditionCityItems>() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, HouseConditionResult.ListBean.HouseConditionCityItems houseConditionItems, int i) {
                // The county list is filled only after a city other than entry 0 was picked, so
                // cityAdapter has a selected item when county entry 0 asks for its name. Every
                // county tap, including a repeat of the current one, runs onConditionChanged,
                // which reloads only if a stored value differs.
                countyAdapter.setSelectedPosition(i);
                dropDownMenu.setTabText(i == 0 ? cityAdapter.getSelectedItem().getName() : houseConditionItems.getName());
                dropDownMenu.a();
                onConditionChanged();
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, HouseConditionResult.ListBean.HouseConditionCityItems houseConditionItems, int i) {
                return false;
            }
        });
        setupLinearRecyclerView(countyRecyclerView, countyAdapter);
    }

    private void initMoreTab() {
        View filterView = getLayoutInflater().inflate(R.layout.lay_house_second_condition_more, null);
        orientationRecyclerView = (IRecyclerView) filterView.findViewById(R.id.irv_orientation);
        tagRecyclerView = (IRecyclerView) filterView.findViewById(R.id.irv_tag);
        floorAreaRecyclerView = (IRecyclerView) filterView.findViewById(R.id.irv_floor_area);
        storeyRecyclerView = (IRecyclerView) filterView.findViewById(R.id.irv_storey);
        elevatorRecyclerView = (IRecyclerView) filterView.findViewById(R.id.irv_elevator);
        sortRecyclerView = (IRecyclerView) filterView.findViewById(R.id.irv_sort);
        sureButton = (TextView) filterView.findViewById(R.id.tv_sure);
        clearButton = (TextView) filterView.findViewById(R.id.tv_clear_condition);

        filterViews.add(filterView);

        // Only clears the six multi-choice selections; conditionMap and the list stay as they are
        // until the sure button runs onConditionChanged.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orientationAdapter.clearSelections();
                floorAreaAdapter.clearSelections();
                tagAdapter.clearSelections();
                storeyAdapter.clearSelections();
                elevatorAdapter.clearSelections();
                sortAdapter.clearSelections();
            }
        });
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Applies all conditions at once; if nothing changed since the last apply, no
                // reload happens.
                dropDownMenu.a();
                onConditionChanged();
            }
        });

        // Each multi-choice adapter only toggles its own selection on tap; the chosen codes are
        // read by applyConditions through getSelectedCodes when sure is pressed.
        orientationAdapter = new MultiConditionAdapter(context, R.layout.adapter_more_condition);
        orientationAdapter.setOnItemClickListener(new OnItemClickListener<HouseConditionItems>() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, HouseConditionItems houseCondition, int i) {
                orientationAdapter.toggleSelection(i);
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, HouseConditionItems houseCondition, int i) {
                return false;
            }
        });
        setupStaggeredRecyclerView(orientationRecyclerView, orientationAdapter);

        floorAreaAdapter = new MultiConditionAdapter(context, R.layout.adapter_more_condition);
        floorAreaAdapter.setOnItemClickListener(new OnItemClickListener<HouseConditionItems>() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, HouseConditionItems houseCondition, int i) {
                floorAreaAdapter.toggleSelection(i);
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, HouseConditionItems houseCondition, int i) {
                return false;
            }
        });
        setupStaggeredRecyclerView(floorAreaRecyclerView, floorAreaAdapter);

        tagAdapter = new MultiConditionAdapter(context, R.layout.adapter_more_condition);
        tagAdapter.setOnItemClickListener(new OnItemClickListener<HouseConditionItems>() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, HouseConditionItems houseCondition, int i) {
                tagAdapter.toggleSelection(i);
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, HouseConditionItems houseCondition, int i) {
                return false;
            }
        });
        setupStaggeredRecyclerView(tagRecyclerView, tagAdapter);

        storeyAdapter = new MultiConditionAdapter(context, R.layout.adapter_more_condition);
        storeyAdapter.setOnItemClickListener(new OnItemClickListener<HouseConditionItems>() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, HouseConditionItems houseCondition, int i) {
                storeyAdapter.toggleSelection(i);
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, HouseConditionItems houseCondition, int i) {
                return false;
            }
        });
        setupStaggeredRecyclerView(storeyRecyclerView, storeyAdapter);

        elevatorAdapter = new MultiConditionAdapter(context, R.layout.adapter_more_condition);
        elevatorAdapter.setOnItemClickListener(new OnItemClickListener<HouseConditionItems>() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, HouseConditionItems houseCondition, int i) {
                elevatorAdapter.toggleSelection(i);
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, HouseConditionItems houseCondition, int i) {
                return false;
            }
        });
        setupStaggeredRecyclerView(elevatorRecyclerView, elevatorAdapter);

        sortAdapter = new MultiConditionAdapter(context, R.layout.adapter_more_condition);
        sortAdapter.setOnItemClickListener(new OnItemClickListener<HouseConditionItems>() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, HouseConditionItems houseCondition, int i) {
                sortAdapter.toggleSelection(i);
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, HouseConditionItems houseCondition, int i) {
                return false;
            }
        });
        setupStaggeredRecyclerView(sortRecyclerView, sortAdapter);
    }

    private void initBedroomTab() {
        bedroomRecyclerView = createRecyclerView();
        bedroomAdapter = new SingleConditionAdapter(context, R.layout.adapter_price_condition);
        bedroomAdapter.setOnItemClickListener(new OnItemClickListener<HouseConditionItems>() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, HouseConditionItems houseCondition, int i) {
                // Single choice, applied at once. Entry 0 restores the tab's own title,
                // conditionTitles[2]; any other entry shows the chosen option's name, and its code
                // becomes the bedroom_number parameter.
                bedroomAdapter.setSelectedPosition(i);
                dropDownMenu.setTabText(i == 0 ? conditionTitles[2] : houseCondition.getName());
                dropDownMenu.a();
                onConditionChanged();
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, HouseConditionItems houseCondition, int i) {
                return false;
            }
        });
        bedroomRecyclerView.setAdapter(bedroomAdapter);
        // The list itself is the bedroom panel, third in filterViews.
        filterViews.add(bedroomRecyclerView);
    }


    private void initPriceTab() {
        priceRecyclerView = createRecyclerView();
        priceAdapter = new SingleConditionAdapter(context, R.layout.adapter_price_condition);
        priceAdapter.setOnItemClickListener(new OnItemClickListener<HouseConditionItems>() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, HouseConditionItems houseCondition, int i) {
                // Same flow as the bedroom tab, with conditionTitles[1] as the reset label; the
                // chosen item's code becomes the sale_price parameter.
                priceAdapter.setSelectedPosition(i);
                dropDownMenu.setTabText(i == 0 ? conditionTitles[1] : houseCondition.getName());
                dropDownMenu.a();
                onConditionChanged();
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, HouseConditionItems houseCondition, int i) {
                return false;
            }
        });
        priceRecyclerView.setAdapter(priceAdapter);
        filterViews.add(priceRecyclerView);
    }

    private void initHouseList() {
        // Binds one listing row. Example: a sale price of 120 shows as 120 followed by the
        // unit_wan string, and the description joins room type, floorage plus square_meter,
        // orientation and community name with the separator string between them.
        houseAdapter = new ItemAdapter<HouseSecondResult.ItemsBean>(context, R.layout.adapter_second_house) {
            @Override
            public void convert(AdapterViewHolder viewHolder, HouseSecondResult.ItemsBean bean) {
                viewHolder.setImageUrl(R.id.iv_cover, bean.getCover());
                viewHolder.setText(R.id.tv_title, bean.getTitle());
                viewHolder.setText(R.id.tv_price, bean.getSale_price() + getString(R.string.unit_wan));
                viewHolder.setText(R.id.tv_unit_price, bean.getUnit_price() + getString(R.string.unit_flat));
                viewHolder.setText(R.id.tv_desc, bean.getRoom_type()
                        + getString(R.string.separator) + bean.getFloorage() + getString(R.string.square_meter)
                        + getString(R.string.separator) + bean.getOrientation()
                        + getString(R.string.separator) + bean.getCommunity_name());
                // Appending "" turns each count into a String before setText.
                viewHolder.setText(R.id.tv_look_num, bean.getView_count() + "");
                viewHolder.setText(R.id.tv_comment_num, bean.getComment_count() + "");
                viewHolder.setText(R.id.tv_look_house_num, bean.getReport_count() + "");
                viewHolder.setText(R.id.tv_claim_num, bean.getClaim_count() + "");
                // Each tag label is shown only when its flag equals 1; any other value hides it.
                viewHolder.setVisible(R.id.tv_full_five_years, bean.getIs_tag_five_years() == 1);
                viewHolder.setVisible(R.id.tv_full_two_years, bean.getIs_tag_two_years() == 1);
                viewHolder.setVisible(R.id.tv_person_house, bean.getIs_tag_owner() == 1);
                viewHolder.setVisible(R.id.tv_near_subway, bean.getIs_tag_subway() == 1);
                viewHolder.setVisible(R.id.tv_un_name_house, bean.getIs_tag_wm() == 1);
                viewHolder.setVisible(R.id.tv_urgent_sale, bean.getIs_tag_urgent_sale() == 1);
                viewHolder.setVisible(R.id.tv_new_house, bean.getIs_tag_new() == 1);
            }
        };
        houseAdapter.setOnItemClickListener(new OnItemClickListener<HouseSecondResult.ItemsBean>() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, HouseSecondResult.ItemsBean itemsBean, int i) {
                // Opens the detail screen for the tapped listing's id.
                SecondHouseDetailActivity.start(context, itemsBean.getId());
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, HouseSecondResult.ItemsBean itemsBean, int i) {
                return false;
            }
        });
        houseRecyclerView.setFocusable(false);
        houseRecyclerView.setAdapter(houseAdapter);
        LinearLayoutManager llm = new LinearLayoutManager(context);
        llm.setSmoothScrollbarEnabled(true);
        houseRecyclerView.setLayoutManager(llm);

        // The presenter drives paging for houseAdapter and houseRecyclerView; this class supplies
        // only the request.
        pagination = new BaseListPresenter<HouseSecondResult.ItemsBean>(houseAdapter, houseRecyclerView, rxManager, context) {
            @Override
            protected Observable createRequest() {
                // Builds each page request: page size 10, the page number and search keyword kept
                // on houseAdapter's paging state, the current city and conditionMap. Because
                // conditionMap is passed on every call, keys stored by applyConditions reach the
                // next refresh, reload or further page.
                return ApiManager.getService().getSecondHouses(10
                        , houseAdapter.getPaging().getPage()
                        , houseAdapter.getPaging().getKeyword()
                        , AppApplication.getInstance().getCity()
                        , conditionMap
                        , ApiManager.cacheControl());
            }
        };
        // The same presenter answers both load-more and pull-to-refresh.
        houseRecyclerView.setOnLoadMoreListener(pagination);
        houseRecyclerView.setOnRefreshListener(pagination);
        // First load, made while conditionMap is still empty because no selection has been applied
        // yet.
        pagination.refreshList();
    }

    private void initToolbar() {
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dropDownMenu.a() is called only when dropDownMenu.b() returns true; the keyboard
                // is then hidden from the search box before the screen finishes.
                if (dropDownMenu.b()) {
                    dropDownMenu.a();
                }
                KeyBordUtil.hideSoftKeyboard(sv_content);
                ActivityUtil.finish(context);
            }
        });
    }

    private void onConditionChanged() {
        // Every selection handler goes through here, so a confirmed change always asks for a
        // reload.
        applyConditions(true);
    }

    /**
     * Reads every selection, stores it in conditionMap under its request key and reports whether
     * any stored value changed. A single-choice adapter with no selected item leaves its key as it
     * was; a multi-choice result of null removes its key through putCondition. Example: price code
     * "3" with no sale_price stored yet puts the key and makes changed true, so the list reloads;
     * applying the same selections again changes nothing and sends no request.
     */
    private void applyConditions(boolean requestData) {
        // Non-short-circuit | so that every condition is stored in the map
        boolean changed = (cityAdapter.getSelectedItem() != null && updateCondition(cityAdapter.getSelectedItem().getId(), "discounty"))
                | (countyAdapter.getSelectedItem() != null && updateCondition(countyAdapter.getSelectedItem().getId(), "busitrict"))
                | (priceAdapter.getSelectedItem() != null && updateCondition(priceAdapter.getSelectedItem().getCode(), "sale_price"))
                | (bedroomAdapter.getSelectedItem() != null && updateCondition(bedroomAdapter.getSelectedItem().getCode(), "bedroom_number"))
                | updateCondition(orientationAdapter.getSelectedCodes(), "orientation")
                | updateCondition(floorAreaAdapter.getSelectedCodes(), "floorage")
                | updateCondition(tagAdapter.getSelectedCodes(), "tag")
                | updateCondition(storeyAdapter.getSelectedCodes(), "floor_type")
                | updateCondition(elevatorAdapter.getSelectedCodes(), "elevator")
                | updateCondition(sortAdapter.getSelectedCodes(), "orderby");
        // With requestData false, a caller that reloads by itself, such as the search submit, can
        // sync the map without causing a second reload.
        if (requestData && changed) {
            pagination.reloadList(false);
        }
    }

    /**
     * Null-safe equality: two nulls match, and one null against a value never does.
     */
    private boolean isSameValue(String newValue, String oldValue) {
        return (newValue == null && oldValue == null) || (newValue != null && oldValue != null && oldValue.equals(newValue));
    }

    /**
     * Returns true only when the stored value was replaced or removed, which is what marks a
     * condition as changed.
     */
    private boolean updateCondition(String newValue, String key) {
        if (isSameValue(newValue, conditionMap.get(key))) {
            return false;
        } else {
            putCondition(key, newValue);
            return true;
        }
    }

    private void putCondition(String key, String value) {
        if (value != null) {
            conditionMap.put(key, value);
        } else {
            conditionMap.remove(key);
        }
    }

    private void initSearch() {
        sv_content.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String s) {
                // The map is synced without its own reload, then the list reloads unconditionally,
                // since the keyword lives on the adapter's paging state and would not show up as a
                // changed condition. Returning false lets the SearchView run its default submit
                // handling.
                applyConditions(false);
                pagination.reloadList(true);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Stores the keyword on every keystroke; it is sent only when the next request is
                // built, such as after submit. Returning true marks the change as handled.
                houseAdapter.getPaging().setKeyword(s);
                return true;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back calls dropDownMenu.a() while dropDownMenu.b() is true, and leaves the screen only
        // otherwise.
        if (dropDownMenu.b()) {
            dropDownMenu.a();
        } else {
            super.onBackPressed();
        }
    }

}
