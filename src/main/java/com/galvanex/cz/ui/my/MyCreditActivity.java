/*
 * Shows the signed-in user's credit history as a list that loads in pages and supports
 * pull-to-refresh. The adapter turns each CreditItem into a title, a formatted time and a signed
 * amount. BaseListPresenter both refreshes and loads more pages, and it builds each request from
 * the current page held in the adapter's paging state. init sets up the toolbar and then starts
 * the first refresh.
 */
package com.galvanex.cz.ui.my;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import rx.Observable;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.my.CreditItem;
import com.galvanex.cz.paging.BaseListPresenter;

/**
 * Describe:我的积分
 */
public class MyCreditActivity extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.t_bar)
    Toolbar tBar;
    /**
     * Bound to the irv_claim view in the shared act_claim_house_global layout.
     */
    @Bind(R.id.irv_claim)
    IRecyclerView irv;

    private BaseListPresenter pageLoader;
    private ItemAdapter creditAdapter;

    public static void start(BaseActivity baseActivity) {
        baseActivity.startActivity(MyCreditActivity.class);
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
        // convert runs once for each row that is displayed and fills that row's three text views
        // from one CreditItem.
        creditAdapter = new ItemAdapter<CreditItem>(context, R.layout.adapter_my_credit) {
            @Override
            public void convert(AdapterViewHolder holder, CreditItem creditItem) {
                holder.setText(R.id.tv_title, creditItem.getRemark());
                // ctime is formatted with the dateFormatYMDHMS pattern from TimeUtil.
                holder.setText(R.id.tv_date, TimeUtil.formatData(TimeUtil.dateFormatYMDHMS, creditItem.getCtime()));
                holder.setText(R.id.tv_content, new StringBuilder()
                        .append(getString(R.string.credit_num))
                        .append(getString(R.string.space_0))
                        .append(creditItem.getCate() == 1 ?
                                getString(R.string.add_) :
                                getString(R.string.reduce))
                        .append(creditItem.getAmount())
                        .toString()
                );
            }
        };
        irv.setAdapter(creditAdapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        irv.setLayoutManager(mLayoutManager);
        // The presenter receives the adapter, the list and rxManager, so its loaded pages go into
        // creditAdapter.
        pageLoader = new BaseListPresenter<CreditItem>(creditAdapter, irv, rxManager, context) {
            @Override
            protected Observable createRequest() {
                // Requests 10 records per page. The page number is read from the adapter's paging
                // each time a request is built, so a refresh and a load-more each use the current
                // page.
                return ApiManager.getService().getCreditRecords(AppApplication.getInstance().getUid(), 10,
                        creditAdapter.getPaging().getPage(), ApiManager.cacheControl());
            }
        };
        // The same presenter handles both pull-to-refresh and load-more on the list.
        irv.setOnRefreshListener(pageLoader);
        irv.setOnLoadMoreListener(pageLoader);
        // Starts the first load right away instead of waiting for the user to pull.
        pageLoader.refreshList();
    }

    private void initToolbar() {
        tvTitle.setText(getString(R.string.my_credit));
        tBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context);
            }
        });
    }
}
