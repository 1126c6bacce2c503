/*
 * Lists cities page by page and filters them as the user types, reloading through the paging
 * presenter on every text change. init sets up the toolbar, then the adapter and loader, then the
 * search box, and the loader's first refresh runs inside initCityList. Tapping a city that differs
 * from the app's current one does three things in order: it posts the city on the "city" channel,
 * posts "select_city_finish" so SelectCityActivity closes itself, and then closes this screen.
 */
package com.galvanex.cz.ui.house.city;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import rx.Observable;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.house.City;
import com.galvanex.cz.paging.BaseListPresenter;

public class SelectAllCityActivity extends BaseActivity {
    @Bind(R.id.sv_content)
    android.support.v7.widget.SearchView svContent;
    @Bind(R.id.t_bar)
    Toolbar tBar;
    @Bind(R.id.irv)
    IRecyclerView irv;

    private ItemAdapter<City.CityHotBean> cityAdapter;

    private BaseListPresenter<City.CityHotBean> cityLoader;

    public static void start(BaseActivity activity) {

        activity.startActivity(SelectAllCityActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_all_city;
    }

    @Override
    public void init() {
        initToolbar();
        initCityList();
        initSearchView();
    }

    private void initSearchView() {
        svContent.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submit adds nothing, because filtering already happened as the text changed, and
                // false leaves SearchView's default handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Every change, including clearing the box, starts a new keyword load.
                cityLoader.loadByKeyword(s, false);
                return true;
            }
        });
    }

    private void initCityList() {
        cityAdapter = new ItemAdapter<City.CityHotBean>(context, R.layout.adapter_city) {
            @Override
            public void convert(AdapterViewHolder holder, City.CityHotBean bean) {

                holder.setText(R.id.tv_city, bean.getSname());
            }
        };
        cityAdapter.setOnItemClickListener(new OnItemClickListener<City.CityHotBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, City.CityHotBean bean, int position) {
                selectCity(bean);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, City.CityHotBean t, int position) {
                return false;
            }
        });
        irv.setFocusable(false);
        irv.setAdapter(cityAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        irv.setLayoutManager(manager);

        cityLoader = new BaseListPresenter<City.CityHotBean>(cityAdapter, irv, rxManager, context) {
            @Override
            protected Observable createRequest() {
                // Reads the keyword kept in the adapter's paging state, with 10 items per page.
                return ApiManager.getService().getCityHotList(cityAdapter.getPaging().getKeyword(), 10, cityAdapter.getPaging().getPage(), ApiManager.cacheControl());
            }
        };
        irv.setOnLoadMoreListener(cityLoader);
        irv.setOnRefreshListener(cityLoader);
        // Starts the first load as soon as the list is wired, before any text is typed.
        cityLoader.refreshList();
    }

    private void selectCity(City.CityHotBean bean) {

        // Picking the city already in use does nothing, and the screen stays open.
        if (!bean.getId().equals(AppApplication.getInstance().getCity())) {

            // Only the id and name are carried into a fresh bean for the event.
            City.CityHotBean copy = new City.CityHotBean();
            copy.setId(bean.getId());
            copy.setSname(bean.getSname());
            // 处理城市
            rxManager.post("city", copy);
            // the cast picks the (Object, Object) overload
            rxManager.post("select_city_finish", null);
            ActivityUtil.finish(context, svContent);
        }
    }

    private void initToolbar() {
        tBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ActivityUtil.finish(context, svContent);
            }
        });
    }
}
