/*
 * Shows the credit loan screen, with a list of loan products and a list of loan managers that are
 * filled through the FinancePresenter. init sets up the toolbar and both adapters, then asks the
 * presenter for products and managers. Results come back through showProducts and showManagers,
 * and each replaces its adapter's whole content. An rxManager subscription refetches only the
 * manager list when another screen posts "loan_manager". The two header rows open the full product
 * or manager lists for "credit".
 */
package com.galvanex.cz.ui.finance.activity.credit;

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
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.baseapp.AppManager;
import com.galvanex.cz.R;
import com.galvanex.cz.adapter.ManagerAdapter;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.entity.common.CommonListResult;
import com.galvanex.cz.entity.finance.ManagerItems;
import com.galvanex.cz.entity.finance.NoticeResult;
import com.galvanex.cz.entity.finance.PolicyResult;
import com.galvanex.cz.entity.finance.ProductItems;
import com.galvanex.cz.ui.finance.activity.mortgage.ManagerActivity;
import com.galvanex.cz.ui.finance.activity.mortgage.ProduceActivity;
import com.galvanex.cz.ui.finance.contract.FinanceContract;
import com.galvanex.cz.ui.finance.model.FinanceModelImpl;
import com.galvanex.cz.ui.finance.presenter.FinancePresenter;

public class CreditActivity extends BaseActivity<FinancePresenter, FinanceModelImpl>
        implements FinanceContract.FinanceView {

    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.irv_manager)
    IRecyclerView irv_manager;
    @Bind(R.id.irv_produce)
    IRecyclerView irv_produce;

    /**
     * Both are raw ItemAdapters. They are created in initProduceList and initManagerList, which
     * init runs before any request, so the show callbacks always find them non-null.
     */
    private ItemAdapter managerAdapter, produceAdapter;

    /**
     * No extras are passed, because this screen always loads the fixed "credit" type.
     */
    public static void start(BaseActivity activity) {
        activity.startActivity(CreditActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_credit;
    }

    @Override
    public void init() {
        initToolbar();
        // The adapters must exist before loadCreditProducts runs, since the presenter's results
        // call replaceAll on them.
        initProduceList();
        initManagerList();
        loadCreditProducts();
        // Only the "loan_manager" event causes a reload, and only of the manager list. It is
        // skipped when AppManager.getInstance().currentActivity() is context.
        rxManager.on("comment_operate", new Action1<String>() {
            @Override
            public void call(String data) {
                if (data.equals("loan_manager")) {
                    if (AppManager.getInstance().currentActivity() != context) {
                        loadCreditManagers();
                    }
                }
            }

        });
    }

    private void initProduceList() {
        // convert fills one product row. The limit text joins the loan_limit string, the item's
        // value and the yuan string, so a limit of 50000 appears between those two strings.
        produceAdapter = new ItemAdapter<ProductItems>(context, R.layout.adapter_produce_credit) {
            @Override
            public void convert(AdapterViewHolder viewHolder, ProductItems items) {
                viewHolder.setImageUrl(R.id.iv_logo, items.getLogo());
                viewHolder.setText(R.id.tv_bank_name, items.getBank_name());
                viewHolder.setText(R.id.tv_interest_rate, items.getInterest_rate());
                viewHolder.setText(R.id.tv_repayment, items.getRepayment());
                viewHolder.setText(R.id.tv_loan_limit, getString(R.string.loan_limit) + items.getLoan_limit() + getString(R.string.yuan));
            }
        };
        produceAdapter.setOnItemClickListener(new OnItemClickListener<ProductItems>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, ProductItems item, int position) {
                // The product id is handed to ProduceDetailActivity, which stores it under the
                // "id" extra.
                ProduceDetailActivity.start(context, item.getId());
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, ProductItems item, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        // The list does not take focus. With nested scrolling off and auto-measure on, it sizes
        // itself to its content instead of scrolling on its own.
        irv_produce.setFocusable(false);
        irv_produce.setAdapter(produceAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        irv_produce.setLayoutManager(manager);
        irv_produce.setNestedScrollingEnabled(false);
    }

    private void loadCreditProducts() {
        // The arguments are type "credit", category 2, page null and the shared cache control.
        // This call also starts the manager load, so one call refreshes both lists.
        mPresenter.loadProducts("credit", 2, null, ApiManager.cacheControl());
        loadCreditManagers();
    }

    private void loadCreditManagers() {
        // The arguments follow the presenter's order of type, category, productId, classifyId and
        // cache control. Both ids are null here.
        mPresenter.loadManagers("credit", 2, null, null, ApiManager.cacheControl());
    }

    private void initManagerList() {
        managerAdapter = new ManagerAdapter(context, R.layout.adapter_manager);
        irv_manager.setFocusable(false);
        irv_manager.setAdapter(managerAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        irv_manager.setLayoutManager(manager);
        irv_manager.setNestedScrollingEnabled(false);
    }

    private void initToolbar() {
        tv_title.setText(R.string.credit_loans);
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context);
            }
        });
    }

    @Override
    public void showProducts(CommonListResult<ProductItems> result) {
        // replaceAll swaps the whole list, so a reload shows only the latest page of results.
        produceAdapter.replaceAll(result.getItems());
    }

    @Override
    public void showManagers(CommonListResult<ManagerItems> result) {
        managerAdapter.replaceAll(result.getItems());
    }

    /**
     * This method and showNotices are empty because this screen calls only loadProducts and
     * loadManagers.
     */
    @Override
    public void showPolicies(PolicyResult result) {

    }

    @Override
    public void showNotices(NoticeResult result) {

    }

    @OnClick({R.id.rel_produce_list, R.id.rel_loan_manager})
    public void onViewClicked(View view) {
        // Only the two bound row ids are handled. Any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.rel_produce_list:
                ProduceActivity.start(context, "credit");
                break;
            case R.id.rel_loan_manager:
                // Unlike ProduceDetailActivity, this call passes the type "credit" and a null
                // product id.
                ManagerActivity.start(context, "credit", null);
                break;
        }
    }
}
