/*
 * Shows a paged list of answers for a community consultation, selected by the id given at launch.
 * setupList builds an adapter that fills each row with the avatar, nickname and title. It then
 * creates a list presenter whose request asks for ten answers at the adapter's current page. The
 * presenter serves as both the refresh and the load-more listener, and refreshList starts the
 * first load. init reads the id before setupList because that first request already uses it.
 */
package com.galvanex.cz.ui.house.secondHouse;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import rx.Observable;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.entity.konwledge.AnswerItems;
import com.galvanex.cz.paging.BaseListPresenter;

/**
 * desc: 积分提问列表
 */

public class IntegralConsultationListActivity extends BaseActivity{
    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.irv_claim)
    IRecyclerView irv;
    /**
     * -1 when no id extra was given; the value is sent as-is in every page request.
     */
    private int consultationId;
    private BaseListPresenter listLoader;
    private ItemAdapter adapter;

    /**
     * start
     */
    public static void start(BaseActivity instance, int consultationId){
        Bundle bundle = new Bundle();
        bundle.putInt("id", consultationId);
        instance.startActivity(IntegralConsultationListActivity.class, bundle);
    }
    @Override
    public int getLayoutId() {
        return R.layout.act_claim_house_global;
    }

    @Override
    public void init() {
        // Must come before setupList, whose refreshList call fires the first request that reads
        // consultationId.
        consultationId = getIntent().getIntExtra("id", -1);
        initToolbar();
        setupList();
    }

    /**
     * setup list
     */
    private void setupList() {
        adapter = new ItemAdapter<AnswerItems>(context, R.layout.adapter_integral_consultation) {
            @Override
            public void convert(AdapterViewHolder helper, AnswerItems item) {
                helper.setAvatarUrl(R.id.iv_avatar, item.getUser_avatar());
                helper.setText(R.id.tv_nick, item.getUser_nickname());
                helper.setText(R.id.tv_title, item.getTitle());
            }
        };
        irv.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        irv.setLayoutManager(manager);
        listLoader = new BaseListPresenter<AnswerItems>(adapter, irv, rxManager, context) {
            @Override
            protected Observable createRequest() {
                // The page size is fixed at 10, and the page number is read from the adapter's
                // paging each time this method runs, so each request reflects the adapter's page
                // at that moment.
                return ApiManager.getService().getAnswerList("community", IntegralConsultationListActivity.this.consultationId, 1, 10, IntegralConsultationListActivity.this.adapter.getPaging().getPage(), ApiManager.cacheControl());
            }
        };
        // The same presenter handles both pull-to-refresh and load-more on the list.
        irv.setOnLoadMoreListener(listLoader);
        irv.setOnRefreshListener(listLoader);
        // Starts the first load without waiting for the user to pull the list.
        listLoader.refreshList();
    }

    /**
     * init toolbar
     */
    private void initToolbar() {
        // The title is the consultation title string followed directly by the list string, with no
        // separator.
        tv_title.setText(getString(R.string.integral_consultation) + getString(R.string.list));
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context);
            }
        });
    }
}
