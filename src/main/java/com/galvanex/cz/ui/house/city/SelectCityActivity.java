/*
 * Shows the current city, a hot-city list and a full city list, and fills both lists from a single
 * switchCity request. A tap in either list updates the label and selectedCityId; submitCity then
 * posts the choice on the "city" channel and closes the screen, but only if the choice differs
 * from the app's current city. The all-city button opens SelectAllCityActivity, and this screen
 * subscribes to "select_city_finish" so it also closes when a city is chosen there.
 */
package com.galvanex.cz.ui.house.city;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import rx.functions.Action1;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.rx.ThreadTransformer;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.house.City;

public class SelectCityActivity extends BaseActivity {

    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_current_city)
    TextView tv_current_city;
    @Bind(R.id.irv_hot_city)
    IRecyclerView irv_hot_city;
    @Bind(R.id.irv_all_city)
    IRecyclerView irv_all_city;

    private ItemAdapter hotCityAdapter;
    private ItemAdapter allCityAdapter;
    /**
     * Starts in init as the app's current city id and then holds the id of the last tapped row, as
     * a String.
     */
    private String selectedCityId;

    public static void start(BaseActivity activity) {

        activity.startActivity(SelectCityActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_select_city;
    }

    @Override
    public void init() {
        initTitleBar();
        selectedCityId = AppApplication.getInstance().getCity();
        tv_current_city.setText(AppApplication.getInstance().getCityName());
        initCityLists();
        loadCities();
        // Closes this screen when SelectAllCityActivity reports a chosen city, so the user returns
        // past both screens.
        rxManager.on("select_city_finish", new Action1<Void>() {
            @Override
            public void call(Void obj) {
                ActivityUtil.finish(context);
            }
        });
    }

    private void initCityLists() {
        hotCityAdapter = new ItemAdapter<City.CityHotBean>(context, R.layout.adapter_city) {
            @Override
            public void convert(AdapterViewHolder holder, City.CityHotBean bean) {
                holder.setText(R.id.tv_city, bean.getSname());
            }
        };
        hotCityAdapter.setOnItemClickListener(new OnItemClickListener<City.CityHotBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, City.CityHotBean bean, int position) {
                tv_current_city.setText(bean.getSname());
                // Appending "" makes the id a String, so submitCity can compare it with the app's
                // city id using equals.
                selectedCityId = bean.getId() + "";
                submitCity();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, City.CityHotBean t, int position) {
                return false;
            }
        });
        irv_hot_city.setFocusable(false);
        irv_hot_city.setAdapter(hotCityAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        irv_hot_city.setLayoutManager(manager);
        irv_hot_city.setNestedScrollingEnabled(false);

        allCityAdapter = new ItemAdapter<City.CityHotBean>(context, R.layout.adapter_city) {
            @Override
            public void convert(AdapterViewHolder holder, City.CityHotBean bean) {
                holder.setText(R.id.tv_city, bean.getSname());
            }
        };
        allCityAdapter.setOnItemClickListener(new OnItemClickListener<City.CityHotBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, City.CityHotBean bean, int position) {
                tv_current_city.setText(bean.getSname());
                selectedCityId = bean.getId() + "";
                submitCity();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, City.CityHotBean t, int position) {
                return false;
            }
        });
        irv_all_city.setFocusable(false);
        irv_all_city.setAdapter(allCityAdapter);
        LinearLayoutManager allManager = new LinearLayoutManager(context);
        allManager.setSmoothScrollbarEnabled(true);
        allManager.setAutoMeasureEnabled(true);
        irv_all_city.setLayoutManager(allManager);
        irv_all_city.setNestedScrollingEnabled(false);

    }

    private void submitCity() {
        // Choosing the city already in use sends nothing and keeps the screen open, even though
        // the label already shows the tapped name. The event bean's name is read back from that
        // label, which the click handler has just set.
        if (!selectedCityId.equals(AppApplication.getInstance().getCity())) {
            City.CityHotBean bean = new City.CityHotBean();
            bean.setId(selectedCityId);
            bean.setSname(tv_current_city.getText().toString());
            // 处理城市
            rxManager.post("city", bean);
            ActivityUtil.finish(context);
        }
    }

    private void loadCities() {

        // One request fills both lists; it is composed with ThreadTransformer, and its
        // subscription is registered with rxManager.
        rxManager.add(ApiManager.getService().switchCity(ApiManager.cacheControl()).compose(ThreadTransformer.create()).subscribe(new ProgressSubscriber(true, context) {
            @Override
            protected void onSuccess(Object result) {
                // The result is cast to City, and its hot and full lists replace whatever rows the
                // two adapters held.
                onResult((City) result);
            }

            protected void onResult(City city) {
                hotCityAdapter.replaceAll(city.getCity_hot());
                allCityAdapter.replaceAll(city.getCity_list());
            }
        }));
    }

    private void initTitleBar() {
        tv_title.setText(R.string.select_city);
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtil.finish(context);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.rel_all_city)
    public void onViewClicked() {
        // Choosing a city there posts "select_city_finish", and the subscription set up in init
        // turns that into closing this screen too.
        SelectAllCityActivity.start(context);
    }
}
