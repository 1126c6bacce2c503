/*
 * Shows a paged list of owner identification requests for one plot, with an add action that opens
 * the request form. A BaseListPresenter drives the recycler view: refresh and load-more call
 * createRequest, which asks for the adapter's current page. The adapter draws each item with a
 * status icon. When the form posts "ownerIdentificationCommit" after a successful submit, this
 * screen refreshes from the first page.
 */
package com.galvanex.cz.ui.my.myData;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import rx.functions.Action1;
import rx.Observable;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.entity.house.OwnerIdentificationItems;
import com.galvanex.cz.paging.BaseListPresenter;

/**
 * 业主认证列表
 */
public class OwnerIdentificationListActivity extends BaseActivity {
    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.irv_claim)
    IRecyclerView irv;

    private ItemAdapter adapter;
    private BaseListPresenter presenter;
    /**
     * plotId and content come from the intent and are sent in every list request and forwarded to
     * the form.
     */
    private int plotId;
    private String content;

    /**
     * Keys "id" and "content" match those read in init(), and both values are forwarded unchanged to
     * OwnerIdentificationActivity from the add menu item.
     */
    public static void start(BaseActivity context, int plotId, String plotName) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", plotId);
        bundle.putString("content", plotName);
        context.startActivity(OwnerIdentificationListActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_claim_house_global;
    }

    @Override
    public void init() {
        // Without an "id" extra, plotId is -1 and is still sent as the plot filter.
        plotId = getIntent().getIntExtra("id", -1);
        content = getIntent().getStringExtra("content");
        initToolbar();
        initRecycler();
        // Registered after initRecycler, so presenter already exists when the event arrives.
        rxManager.on("ownerIdentificationCommit", new Action1<Void>() {
            @Override
            public void call(Void data) {
                presenter.refreshList();
            }
        });
    }

    private void initRecycler() {
        adapter = new ItemAdapter<OwnerIdentificationItems>(context, R.layout.adapter_owner_identification) {
            @Override
            public void convert(AdapterViewHolder viewHolder, OwnerIdentificationItems data) {
                viewHolder.setText(R.id.tv_plot, getString(R.string.plot) + data.getCommunity_name());
                viewHolder.setText(R.id.tv_stay_time, getString(R.string.stay_time) +
                        TimeUtil.formatData(TimeUtil.dateFormatYMD, data.getEvent_time()));
                // State -1, 0 and 1 each pick an icon; any other state leaves iv_mark showing
                // whatever the recycled row held before.
                switch (data.getState()) {
                    case -1:
                        viewHolder.setImageResource(R.id.iv_mark, R.mipmap.not_pass);
                        break;
                    case 0:
                        viewHolder.setImageResource(R.id.iv_mark, R.mipmap.review);
                        break;
                    case 1:
                        viewHolder.setImageResource(R.id.iv_mark, R.mipmap.pass);
                        break;
                }
            }
        };
        irv.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        irv.setLayoutManager(layoutManager);
        // The presenter owns paging: it calls createRequest for each page and fills the adapter.
        presenter = new BaseListPresenter<OwnerIdentificationItems>(adapter, irv, rxManager, context) {
            @Override
            protected Observable createRequest() {
                // Each request asks for 10 items of type "owner" on the page the adapter's paging
                // currently points to.
                return ApiManager.getService().getOwnerIdentifications(plotId, "owner", 10,
                        adapter.getPaging().getPage(), ApiManager.cacheControl());
            }
        };
        // The presenter serves both as load-more and refresh listener, so pulling and scrolling
        // both go through it.
        irv.setOnLoadMoreListener(presenter);
        irv.setOnRefreshListener(presenter);
        // The first page is loaded as soon as the list is set up.
        presenter.refreshList();
    }

    /**
     * 初始化toolbar
     */
    private void initToolbar() {
        tv_title.setText(getString(R.string.owner_identification) + getString(R.string.list));
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context);
            }
        });
        // The add menu is inflated onto the toolbar directly, so item clicks arrive through this
        // listener rather than the activity's options menu.
        t_bar.inflateMenu(R.menu.add);
        t_bar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.add:
                        // The form gets this screen's plot, so it opens with that plot already
                        // selected when both values are set.
                        OwnerIdentificationActivity.start(context, plotId, content);
                        break;
                }
                return true;
            }
        });
    }
}
