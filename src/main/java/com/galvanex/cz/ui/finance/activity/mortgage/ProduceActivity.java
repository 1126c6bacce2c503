/*
 * Shows a paged product list whose type comes from the launching intent. start stores the type
 * under "type" and init reads it back first; initList then picks the row layout and the detail
 * screen for that type. A BaseListPresenter subclass handles paging. It listens for refresh and
 * load-more, builds each request from the model with the adapter's current page, and refreshList
 * starts the first load.
 */
package com.galvanex.cz.ui.finance.activity.mortgage;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.galvanex.cz.entity.finance.ProductItems;
import com.galvanex.cz.paging.BaseListPresenter;
import com.galvanex.cz.ui.finance.model.FinanceModelImpl;
import com.galvanex.cz.ui.finance.presenter.FinancePresenter;

public class ProduceActivity extends BaseActivity<FinancePresenter, FinanceModelImpl> {
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.irv_claim)
    IRecyclerView irv;

    private String listType;
    private ItemAdapter produceAdapter;
    private BaseListPresenter pageLoader;

    /**
     * The type goes under "type", and that key must match the one read in init().
     */
    public static void start(BaseActivity activity, String listType) {
        // The bundle travels with the intent that init reads through getStringExtra.
        Bundle bundle = new Bundle();
        bundle.putString("type", listType);
        activity.startActivity(ProduceActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_claim_house_global;
    }

    @Override
    public void init() {
        // Must be read before initList, which switches on this value.
        listType = getIntent().getStringExtra("type");
        initToolbar();
        initList();
    }

    private void initList() {
        // Only "mortgage" and "credit" create an adapter; each case sets both the row layout and
        // the detail screen a tap opens.
        switch (listType) {
            case "mortgage":
                produceAdapter = new ItemAdapter<ProductItems>(context, R.layout.adapter_produce) {
                    @Override
                    public void convert(AdapterViewHolder holder, ProductItems data) {
                        holder.setImageUrl(R.id.iv_logo, data.getLogo());
                        holder.setText(R.id.tv_bank_name, data.getBank_name());
                        holder.setText(R.id.tv_branch_name, data.getBranch_name());
                        holder.setText(R.id.tv_interest_rate, getString(R.string.interest_rate) + data.getInterest_rate());
                        holder.setText(R.id.tv_receive_loan_time, getString(R.string.receive_loan_time) + data.getEceive_loan_time());
                    }
                };
                produceAdapter.setOnItemClickListener(new OnItemClickListener<ProductItems>() {
                    @Override
                    public void onItemClick(ViewGroup parent, View itemView, ProductItems data, int position) {
                        // Mortgage items open the detail screen in this package.
                        ProduceDetailActivity.start(context, data.getId());
                    }

                    @Override
                    public boolean onItemLongClick(ViewGroup parent, View itemView, ProductItems data, int position) {
                        return false;
                    }
                });
                break;
            case "credit":
                produceAdapter = new ItemAdapter<ProductItems>(context, R.layout.adapter_produce_credit) {
                    @Override
                    public void convert(AdapterViewHolder holder, ProductItems data) {
                        // Credit rows show the rate and the repayment as given, and the loan limit
                        // between a label and a unit string.
                        holder.setImageUrl(R.id.iv_logo, data.getLogo());
                        holder.setText(R.id.tv_bank_name, data.getBank_name());
                        holder.setText(R.id.tv_interest_rate, data.getInterest_rate());
                        holder.setText(R.id.tv_repayment, data.getRepayment());
                        holder.setText(R.id.tv_loan_limit, getString(R.string.loan_limit) + data.getLoan_limit()+getString(R.string.yuan));
                    }
                };
                produceAdapter.setOnItemClickListener(new OnItemClickListener<ProductItems>() {
                    @Override
                    public void onItemClick(ViewGroup parent, View itemView, ProductItems data, int position) {
                        // Credit items open the detail screen of the credit package, not the one
                        // in this package.
                        com.galvanex.cz.ui.finance.activity.credit.ProduceDetailActivity.start(context, data.getId());
                    }

                    @Override
                    public boolean onItemLongClick(ViewGroup parent, View itemView, ProductItems data, int position) {
                        return false;
                    }
                });
                break;
        }

        irv.setFocusable(false);
        irv.setAdapter(produceAdapter);
        LinearLayoutManager llm = new LinearLayoutManager(context);
        llm.setSmoothScrollbarEnabled(true);
        llm.setAutoMeasureEnabled(true);
        irv.setLayoutManager(llm);

        // createRequest asks the model, not the presenter, for ten items of listType at the
        // adapter's paging page. Each refresh or load-more therefore uses whatever page the
        // adapter's paging holds at that moment.
        pageLoader = new BaseListPresenter<ProductItems>(produceAdapter, irv, rxManager, context) {
            @Override
            protected Observable createRequest() {
                return ProduceActivity.this.mModel.loadProducts(listType, 10, produceAdapter.getPaging().getPage(),ApiManager.cacheControl());
            }
        };

        // The same loader object handles both load-more and pull-to-refresh.
        irv.setOnLoadMoreListener(pageLoader);
        irv.setOnRefreshListener(pageLoader);
        // Starts the first load; without it the list stays empty until a refresh or load-more is
        // triggered.
        pageLoader.refreshList();
    }

    private void initToolbar() {
        tv_title.setText(getString(R.string.produce_list));
        // The navigation icon closes this screen through ActivityUtil.finish.
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtil.finish(context);
            }
        });
    }
}
