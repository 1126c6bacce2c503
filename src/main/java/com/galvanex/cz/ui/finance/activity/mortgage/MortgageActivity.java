/*
 * Shows the mortgage section, made of a policy headline, a product list and a loan manager list,
 * each filled by the presenter through the FinanceView callbacks. init sets up the toolbar and
 * both lists before loadData, so both adapters exist when showProducts and showManagers hand them
 * results. It also listens on rxManager for "comment_operate" events and reloads the manager list.
 * Clicks on the list headers open the full lists for "mortgage". A click on the policy line opens
 * its article using the id kept in the view's tag.
 */
package com.galvanex.cz.ui.finance.activity.mortgage;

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
import com.galvanex.cz.ui.finance.contract.FinanceContract;
import com.galvanex.cz.ui.finance.activity.dynamic.DynamicDetailActivity;
import com.galvanex.cz.ui.finance.model.FinanceModelImpl;
import com.galvanex.cz.ui.finance.presenter.FinancePresenter;

public class MortgageActivity extends BaseActivity<FinancePresenter, FinanceModelImpl> implements FinanceContract.FinanceView {
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.irv_produce)
    IRecyclerView irv_produce;
    @Bind(R.id.irv_manager)
    IRecyclerView irv_manager;
    @Bind(R.id.tv_policy)
    TextView tv_policy;
    @Bind(R.id.t_bar)
    Toolbar t_bar;
    private ItemAdapter produceAdapter, managerAdapter;

    /**
     * Opens this screen with no extras.
     */
    public static void start(BaseActivity activity) {
        activity.startActivity(MortgageActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_mortgage;
    }

    @Override
    public void init() {
        // The lists must be built before loadData, since results are handed to produceAdapter and
        // managerAdapter.
        initToolbar();
        initProduceList();
        initManagerList();

        loadData();

        // reload when a loan manager changes while another screen is in front
        rxManager.on("comment_operate", new Action1<String>() {
            @Override
            public void call(String s) {
                // Reloads only for the "loan_manager" message, and only when the activity at the
                // front is not this one.
                if(s.equals("loan_manager") && AppManager.getInstance().currentActivity()!=context){
                    loadProduces();
                }
            }
        });
    }

    /**
     * Sends three separate requests for policies, products and managers; each answer comes back
     * through its own show method.
     */
    private void loadData() {
        mPresenter.loadPolicies("mortgage", ApiManager.cacheControl());
        mPresenter.loadProducts("mortgage", 2, null, ApiManager.cacheControl());
        loadProduces();
    }

    /**
     * Requests the manager list only, which is all the event listener refreshes.
     */
    private void loadProduces() {
        mPresenter.loadManagers("mortgage", 2, null,null, ApiManager.cacheControl());
    }

    private void initManagerList() {
        managerAdapter = new ManagerAdapter(context, R.layout.adapter_manager);

        // The list takes no focus and does not scroll on its own; auto-measure lets it size itself
        // to its rows.
        irv_manager.setFocusable(false);
        irv_manager.setAdapter(managerAdapter);
        LinearLayoutManager llm = new LinearLayoutManager(context);
        llm.setSmoothScrollbarEnabled(true);
        llm.setAutoMeasureEnabled(true);
        irv_manager.setLayoutManager(llm);
        irv_manager.setNestedScrollingEnabled(false);
    }

    private void initProduceList() {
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
                // A tap opens this package's product detail for the item's id; long presses return
                // false, so they are not consumed.
                ProduceDetailActivity.start(context,data.getId());
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View itemView, ProductItems data, int position) {
                return false;
            }
        });


        irv_produce.setFocusable(false);
        irv_produce.setAdapter(produceAdapter);
        LinearLayoutManager llm = new LinearLayoutManager(context);
        llm.setSmoothScrollbarEnabled(true);
        llm.setAutoMeasureEnabled(true);
        irv_produce.setLayoutManager(llm);
        irv_produce.setNestedScrollingEnabled(false);
    }

    private void initToolbar() {
        tv_title.setText(R.string.mortgage);
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtil.finish(context);
            }
        });
    }


    @Override
    public void showPolicies(PolicyResult policies) {
        // Only the first policy is shown, and its id is kept as the view's tag for onViewClicked.
        // With an empty list the text and tag keep their old values, so if the first load has no
        // policies the tag stays null.
        if (policies.getItems().size() >= 1) {
            tv_policy.setText(policies.getItems().get(0).getTitle());
            tv_policy.setTag(policies.getItems().get(0).getId());
        }
    }

    @Override
    public void showNotices(NoticeResult notices) {

    }

    @Override
    public void showProducts(CommonListResult<ProductItems> products) {
        produceAdapter.replaceAll(products.getItems());
    }

    @Override
    public void showManagers(CommonListResult<ManagerItems> managers) {
        managerAdapter.replaceAll(managers.getItems());
    }

    @OnClick({R.id.rel_produce_list, R.id.rel_loan_manager, R.id.tv_policy})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; both the annotation and the binder send these three
        // ids here.
        switch (view.getId()) {
            case R.id.rel_produce_list:
                ProduceActivity.start(context, "mortgage");
                break;
            case R.id.rel_loan_manager:
                ManagerActivity.start(context, "mortgage", null);
                break;
            case R.id.tv_policy:
                // A null tag means no policy has been shown yet, so the click does nothing.
                if (tv_policy.getTag() == null) {
                    break;
                }
                // The tag, which holds the policy id, is put into the article path with is_top=0,
                // and the page title joins the policy and detail strings.
                DynamicDetailActivity.start(context, "http://h5.app.example/h5/article/" + tv_policy.getTag() + "?is_top=0", getString(R.string.policy)+getString(R.string.detail));
                break;
        }
    }


}
