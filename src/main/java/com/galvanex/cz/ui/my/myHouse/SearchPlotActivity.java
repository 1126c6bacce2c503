/*
 * Lets the user search plots in the current city and hands the chosen one back to
 * PublishHouseActivity. A BaseListPresenter pages results into the list, building each request
 * from the adapter's paging keyword and the application's city. The search view feeds keywords to
 * that presenter. Tapping an item posts it on the searchPlot rxManager tag and closes the screen.
 */
package com.galvanex.cz.ui.my.myHouse;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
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
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.my.PlotItems;
import com.galvanex.cz.paging.BaseListPresenter;

public class SearchPlotActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Bind(R.id.t_bar)
    Toolbar tBar;

    @Bind(R.id.sv_content)
    SearchView svContent;

    @Bind(R.id.irv)
    IRecyclerView irv;

    private ItemAdapter plotAdapter;
    private BaseListPresenter pageLoader;

    public static void start(BaseActivity context) {
        context.startActivity(SearchPlotActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_search_plot;
    }

    @Override
    public void init() {
        initToolbar();
        // initList creates pageLoader, which the search listeners call, so it has to run before
        // initSearchView.
        initList();
        initSearchView();
    }

    private void initSearchView() {
        svContent.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                pageLoader.loadByKeyword(s);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Each keystroke reloads the list for the current text, not only an explicit
                // submit.
                pageLoader.loadByKeyword(s, false);
                return false;
            }
        });
    }

    private void initList() {
        // Each row shows the plot name in the tv_city view of the adapter_city layout.
        plotAdapter = new ItemAdapter<PlotItems>(context, R.layout.adapter_city) {
            @Override
            public void convert(AdapterViewHolder holder, PlotItems plotItems) {
                holder.setText(R.id.tv_city, plotItems.getName());
            }
        };
        plotAdapter.setOnItemClickListener(new OnItemClickListener<PlotItems>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, PlotItems t, int position) {
                // PublishHouseActivity listens on this tag and fills in the plot name and id
                // before this screen closes.
                rxManager.post("searchPlot", t);
                ActivityUtil.finish(context, svContent);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, PlotItems t, int position) {
                return false;
            }
        });
        irv.setAdapter(plotAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        irv.setLayoutManager(layoutManager);

        // The presenter drives paging for plotAdapter on irv and keeps its subscriptions in this
        // activity's rxManager.
        pageLoader = new BaseListPresenter<PlotItems>(plotAdapter, irv, rxManager, context) {
            @Override
            protected Observable createRequest() {
                return ApiManager.getService().getPlots(
                        plotAdapter.getPaging().getKeyword(),
                        AppApplication.getInstance().getCity(),
                        ApiManager.cacheControl()
                );
            }
        };
        pageLoader.hideLoadMoreFooter();
        // The same presenter handles both load-more and pull-to-refresh on the list.
        irv.setOnLoadMoreListener(pageLoader);
        irv.setOnRefreshListener(pageLoader);
    }

    private void initToolbar() {
        tvTitle.setText(R.string.plot_name);
        tBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow closes the screen without posting, so PublishHouseActivity keeps
                // its previous plot.
                ActivityUtil.finish(context, svContent);
            }
        });
    }
}
