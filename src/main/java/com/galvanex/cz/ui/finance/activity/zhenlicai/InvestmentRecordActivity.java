/*
 * Shows a paged list of investment records for one id passed in at launch, under a toolbar whose
 * back arrow closes the screen. init reads the id before building the list, because the
 * presenter's request sends it. Pull-to-refresh and load-more both go through the same presenter,
 * which fetches ten records per page.
 */
package com.galvanex.cz.ui.finance.activity.zhenlicai;

import android.os.Bundle;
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
import com.galvanex.cz.entity.finance.InvestmentRecordItems;
import com.galvanex.cz.paging.BaseListPresenter;

public class InvestmentRecordActivity extends BaseActivity {


    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.irv_claim)
    IRecyclerView irv;

    private ItemAdapter adapter;

    private BaseListPresenter paginator;

    /**
     * -1 when the launch bundle has no "id" extra.
     */
    private int recordId;

    public static void start(BaseActivity activity, int id){
        Bundle bundle=new Bundle();
        bundle.putInt("id",id);
        activity.startActivity(InvestmentRecordActivity.class,bundle);
    }


    @Override
    public int getLayoutId() {
        return R.layout.act_claim_house_global;
    }

    @Override
    public void init() {
        // Must be set before initList, since createRequest reads it on the first refreshList.
        recordId =getIntent().getIntExtra("id",-1);
        initTitleBar();
        initList();

    }

    private void initList() {
        adapter=new ItemAdapter<InvestmentRecordItems>(context, R.layout.adapter_investment_record) {
            @Override
            public void convert(AdapterViewHolder holder, InvestmentRecordItems item) {
                holder.setImageUrl(R.id.iv_avatar,item.getUser_avatar());
                holder.setText(R.id.tv_nick,item.getUser_nickname());
                // Appending "" turns the amount into a String, whatever its type.
                holder.setText(R.id.tv_money,item.getInvest_amount()+"");
                holder.setText(R.id.tv_date,TimeUtil.formatData(TimeUtil.dateFormatYMD,item.getCtime()));
            }
        };

        // Together with setNestedScrollingEnabled(false) below, this keeps the list from taking
        // focus or dispatching nested scroll events to a parent.
        irv.setFocusable(false);
        irv.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);

        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        irv.setLayoutManager(linearLayoutManager);
        irv.setNestedScrollingEnabled(false);
        paginator=new BaseListPresenter<InvestmentRecordItems>(adapter,irv,rxManager,context) {
            @Override
            protected Observable createRequest() {
                // Ten records per page; the page number comes from the adapter's paging state.
                return ApiManager.getService().getInvestmentRecords(recordId,10,adapter.getPaging().getPage(),ApiManager.cacheControl());
            }
        };
        irv.setOnLoadMoreListener(paginator);
        // Both gestures are handled by the same presenter as the initial refreshList below.
        irv.setOnRefreshListener(paginator);
        paginator.refreshList();

    }

    private void initTitleBar() {

        // The title is the record label followed by the list label.
        tv_title.setText(getString(R.string.investment_record)+getString(R.string.list));

        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtil.finish(context);
            }
        });

    }
}
