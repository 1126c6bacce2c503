/*
 * Shows the user's income records as a paged list. init sets the toolbar title and back action,
 * then builds an adapter that renders each IncomeItem as its type, formatted time and amount in
 * yuan. A BaseListPresenter serves as both the refresh listener and the load-more listener; it
 * requests pages of ten for the current user id and makes the first load itself.
 */
package com.galvanex.cz.ui.my;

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
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.my.IncomeItem;
import com.galvanex.cz.paging.BaseListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收益
 */
public class MyIncomeActivity extends BaseActivity {

    @Bind(R.id.t_bar)
    Toolbar tBar;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.irv_claim)
    IRecyclerView irv;
    private ItemAdapter adapter;
    private BaseListPresenter loader;

    public static void start(BaseActivity activity) {
        activity.startActivity(MyIncomeActivity.class);
    }

    @Override
    public int getLayoutId() {
        // Reuses a shared list layout, which is why the list's id is irv_claim.
        return R.layout.act_claim_house_global;
    }

    @Override
    public void init() {
        initToolbar();
        initRecycler();
    }

    private void initRecycler() {
        List<String> pics = new ArrayList<>();
        pics.add("");
        pics.add("");
        pics.add("");
        pics.add("");
        adapter = new ItemAdapter<IncomeItem>(context, R.layout.adapter_my_income) {
            @Override
            public void convert(AdapterViewHolder holder, IncomeItem income) {
                holder.setText(R.id.tv_title, income.getType_t());
                // The creation time is formatted with the year-month-day-hour-minute-second
                // pattern.
                String date = TimeUtil.formatData(TimeUtil.dateFormatYMDHMS, income.getCtime());
                holder.setText(R.id.tv_date, date);
                // The amount is followed by the localized yuan string, for example 12.5 becomes
                // "12.5" plus that unit.
                holder.setText(R.id.tv_content, income.getAmount() + getString(R.string.yuan));
            }
        };
        irv.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        irv.setLayoutManager(manager);
        loader = new BaseListPresenter<IncomeItem>(adapter, irv, rxManager, context) {
            @Override
            protected Observable createRequest() {
                // Page size is fixed at ten, and the page number is read from the adapter's paging
                // state each time a request is built, so refresh and load-more use whatever page
                // that state currently holds.
                return ApiManager.getService().getIncome(AppApplication.getInstance().getUid(),
                        10, MyIncomeActivity.this.adapter.getPaging().getPage(), ApiManager.cacheControl());
            }
        };
        // The presenter handles both pull-to-refresh and load-more.
        irv.setOnRefreshListener(loader);
        irv.setOnLoadMoreListener(loader);
        // The first page is requested right away without waiting for a pull.
        loader.refreshList();
    }

    private void initToolbar() {
        tvTitle.setText(getString(R.string.my_income));
        tBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar's navigation button closes this screen.
                ActivityUtil.finish(context);
            }
        });
    }
}
