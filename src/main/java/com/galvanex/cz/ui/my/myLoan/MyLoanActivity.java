/*
 * Lists the loan applications the user has sent, ten per page, with pull-to-refresh and load-more.
 * Each row shows the loan kind, the amount with a yuan suffix, the date and the review state. An
 * adapter observer shows the no-record text whenever the list is empty.
 */
package com.galvanex.cz.ui.my.myLoan;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.galvanex.cz.entity.my.MyLoanItems;
import com.galvanex.cz.paging.BaseListPresenter;

/**
 * 我的贷款：用户提交过的贷款申请（种类、金额、日期、审核状态），没有时显示暂无贷款记录
 */
public class MyLoanActivity extends BaseActivity {
    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_content)
    TextView tv_content;
    @Bind(R.id.irv)
    IRecyclerView irv;

    private BaseListPresenter pageLoader;
    private ItemAdapter<MyLoanItems> loanAdapter;

    public static void start(BaseActivity context) {
        context.startActivity(MyLoanActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_my_loan;
    }

    @Override
    public void init() {
        initToolbar();
        // The empty-state text is set once here; the observer below only toggles its visibility.
        tv_content.setText(getString(R.string.no_loan_record));
        initRecyclerView();
    }

    private void initRecyclerView() {
        loanAdapter = new ItemAdapter<MyLoanItems>(context, R.layout.adapter_my_loan) {
            @Override
            public void convert(AdapterViewHolder holder, MyLoanItems item) {
                // 51 短期借款，31 租房贷（金额为租金），其余为质押贷
                if ("51".equals(item.getProduct_id())) {
                    holder.setText(R.id.tv_title, getString(R.string.short_term));
                } else if ("31".equals(item.getProduct_id())) {
                    holder.setText(R.id.tv_title, getString(R.string.rent_loans));
                } else {
                    holder.setText(R.id.tv_title, getString(R.string.pledge));
                }
                // loan_amount is used when it is not null, otherwise rent_price; for example, a
                // null loan_amount with rent_price 3000 shows 3000 followed by the yuan string.
                holder.setText(R.id.tv_amount, (item.getLoan_amount() != null ? item.getLoan_amount() : item.getRent_price()) + getString(R.string.yuan));
                holder.setText(R.id.tv_date, TimeUtil.formatData(TimeUtil.dateFormatYMD, item.getCtime()));
                // State 1 maps to passed and -1 to not passed; any other value, 0 included, falls
                // through to in review.
                holder.setText(R.id.tv_state, getString(item.getState() == 1 ? R.string.review_pass
                        : item.getState() == -1 ? R.string.review_not_pass : R.string.in_review));
            }
        };
        // 列表为空时显示暂无贷款记录
        loanAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // onChanged is the only callback overridden, so the text updates on whole-list
                // change notifications but not on range inserts or removals.
                tv_content.setVisibility(loanAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
        irv.setAdapter(loanAdapter);
        irv.setLayoutManager(new LinearLayoutManager(context));
        pageLoader = new BaseListPresenter<MyLoanItems>(loanAdapter, irv, rxManager, context) {
            @Override
            protected Observable createRequest() {
                // Asks for ten items per page; the page number comes from the adapter's paging
                // state when the request is built.
                return ApiManager.getService().getMyLoans(10, loanAdapter.getPaging().getPage(), ApiManager.cacheControl());
            }
        };
        irv.setOnRefreshListener(pageLoader);
        irv.setOnLoadMoreListener(pageLoader);
        // This is the initial load; later loads come from the refresh and load-more listeners set
        // just above.
        pageLoader.refreshList();
    }

    private void initToolbar() {
        tv_title.setText(R.string.my_loan);
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context);
            }
        });
    }
}
