/*
 * Shows one loan product's details, its managers and its first comments, and fetches each of them
 * directly from ApiManager rather than through a presenter. init reads the product id from the
 * intent and builds both adapters, then initData starts three independent requests whose
 * subscribers fill the adapters or the detail text views. rxManager events keep the screen
 * current: product events refetch the details and comments, manager events refetch the managers,
 * and login or logout refetches the comments. The two rows open the full manager list and the
 * comment screen for this product.
 */
package com.galvanex.cz.ui.finance.activity.credit;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import rx.functions.Action1;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.baseapp.AppManager;
import com.galvanex.cz.R;
import com.galvanex.cz.adapter.CommentAdapter;
import com.galvanex.cz.adapter.ManagerAdapter;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.entity.common.CommonListResult;
import com.galvanex.cz.entity.common.LoginResult;
import com.galvanex.cz.entity.finance.ManagerItems;
import com.galvanex.cz.entity.finance.ProductDetailResult;
import com.galvanex.cz.entity.house.SecondHouseDetailResult;
import com.galvanex.cz.ui.finance.activity.mortgage.ManagerActivity;
import com.galvanex.cz.ui.house.secondHouse.CommentActivity;
import com.galvanex.cz.ui.house.secondHouse.CommentDetailActivity;

public class ProduceDetailActivity extends BaseActivity {

    @Bind(R.id.t_bar)
    Toolbar tBar;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_logo)
    ImageView ivLogo;
    @Bind(R.id.tv_procedure_rates)
    TextView tv_procedure_rates;
    @Bind(R.id.tv_loan_limit)
    TextView tv_loan_limit;
    @Bind(R.id.tv_repayment_way)
    TextView tvRepaymentWay;
    @Bind(R.id.tv_receive_loan_time)
    TextView tvReceiveLoanTime;
    @Bind(R.id.tv_prospective_borrower)
    TextView tvProspectiveBorrower;
    @Bind(R.id.tv_need_materials)
    TextView tvNeedMaterials;
    @Bind(R.id.tv_credit_conditions)
    TextView tvCreditConditions;
    @Bind(R.id.irv_manager)
    IRecyclerView irvManager;
    @Bind(R.id.tv_consult)
    TextView tvConsult;
    @Bind(R.id.tv_comment_total)
    TextView tvCommentTotal;
    @Bind(R.id.tv_bank_name)
    TextView tvBankName;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.irv_consult)
    IRecyclerView irvConsult;

    /**
     * Raw ItemAdapters, created in initManagerList and initConsultList before initData runs, so
     * the success callbacks can call replaceAll on them.
     */
    private ItemAdapter managerAdapter, consultAdapter;

    /**
     * The product id is -1 when the intent has no "id" extra. Every request and every screen this
     * one opens uses it.
     */
    private int produceId;

    /**
     * The id is stored under "id", and init() reads it back with the same key.
     */
    public static void start(BaseActivity activity, int productId) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", productId);
        activity.startActivity(ProduceDetailActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_produce_detail_1;
    }

    @Override
    public void init() {
        initToolbar();
        // This must run before initData, since each load reads produceId. A missing extra still
        // sends -1.
        produceId = getIntent().getIntExtra("id", -1);
        initManagerList();
        initConsultList();
        initData();
        rxManager.on("comment_operate", new Action1<String>() {
            @Override
            public void call(String data) {
                if (data.equals("loan_product")) {
                    // While this screen is in front the event is ignored. When it is behind
                    // another screen, both the details and the comments are refetched.
                    if (AppManager.getInstance().currentActivity() != context) {
                        loadProductDetail();
                        loadComments();
                    }
                } else if (data.equals("loan_manager")) {
                    if (AppManager.getInstance().currentActivity() != context) {
                        loadManagers();
                    }
                }
            }
        });
        // The comment list is refetched on both login and logout. The event payload is not read.
        rxManager.on("onlogin", new Action1<LoginResult>() {
            @Override
            public void call(LoginResult data) {
                loadComments();
            }
        });
        rxManager.on("onlogout", new Action1<Object>() {
            @Override
            public void call(Object data) {
                loadComments();
            }
        });
    }

    private void initData() {
        loadManagers();
        loadProductDetail();
        loadComments();
    }

    private void loadManagers() {
        // The product id is turned into text with + "", so 12 becomes "12", because this endpoint
        // takes the product id as a string. The category is 2, as in CreditActivity.
        rxManager.add(ApiManager.getService().getLoanManagersByProduct(null, 2, produceId + "", null, ApiManager.cacheControl())
                .compose(LoadingTransformer.create(false))
                .subscribe(new ProgressSubscriber(true, context) {
                    @Override
                    protected void onSuccess(Object obj) {
                        // The cast assumes the stream emits a CommonListResult. Any other object
                        // would throw ClassCastException here.
                        CommonListResult result = (CommonListResult) obj;
                        onResult(result);
                    }

                    // onResult is a helper of this anonymous subscriber, not an override. It
                    // exists only to give the raw result its item type.
                    protected void onResult(CommonListResult<ManagerItems> result) {
                        managerAdapter.replaceAll(result.getItems());
                    }
                }));
    }

    private void loadProductDetail() {
        // Unlike the manager request, this endpoint takes the int id directly.
        rxManager.add(ApiManager.getService().getLoanProductDetail(produceId, ApiManager.cacheControl())
                .compose(LoadingTransformer.create(false))
                .subscribe(new ProgressSubscriber(true, context) {
                    @Override
                    protected void onSuccess(Object obj) {
                        ProductDetailResult result = (ProductDetailResult) obj;
                        onResult(result);
                    }

                    protected void onResult(ProductDetailResult result) {
                        // Only the data part of the response reaches the view.
                        showProductDetail(result.getData());
                    }
                }));
    }

    private void loadComments() {
        // "loan_product" must match the tag given to CommentAdapter, CommentDetailActivity,
        // CommentActivity and the event filter in init().
        rxManager.add(ApiManager.getService().getCommentList(produceId, "loan_product", null, 3, null, ApiManager.cacheControl())
                .compose(LoadingTransformer.create(false))
                .subscribe(new ProgressSubscriber(true, context) {
                    @Override
                    protected void onSuccess(Object obj) {
                        CommonListResult result = (CommonListResult) obj;
                        onResult(result);
                    }

                    // The generic type is applied without a check. Items that are not
                    // CommentListBean would fail later, inside the adapter.
                    protected void onResult(CommonListResult<SecondHouseDetailResult.CommentListBean> result) {
                        consultAdapter.replaceAll(result.getItems());
                    }
                }));
    }

    private void showProductDetail(ProductDetailResult.DataBean data) {
        ImageLoaderUtils.display(context, ivLogo, data.getLogo());
        tvBankName.setText(data.getBank_name());
        // The rate is followed by the percent string, so a rate of 5.6 is shown as 5.6 and then
        // that string.
        tv_procedure_rates.setText(data.getInterest_rate() + getString(R.string.percent));
        tv_loan_limit.setText(data.getLoan_limit() + getString(R.string.yuan));
        tv_name.setText(data.getName());
        tvRepaymentWay.setText(data.getRepayment());
        tvReceiveLoanTime.setText(data.getEceive_loan_time());
        tvProspectiveBorrower.setText(data.getLoan_target());
        tvNeedMaterials.setText(data.getMaterial());
        tvCreditConditions.setText(data.getCredit_reporting());
        // The count is placed between the bracket strings, so 7 comments give left bracket, 7,
        // right bracket.
        tvCommentTotal.setText(getString(R.string.left_bracket) + data.getComment_count() + getString(R.string.right_bracket));
    }

    private void initManagerList() {
        // The third argument is a label string. CreditActivity uses the two-argument form.
        managerAdapter = new ManagerAdapter(context, R.layout.adapter_manager, getString(R.string.product_manager));
        irvManager.setFocusable(false);
        irvManager.setAdapter(managerAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // Unlike in CreditActivity, smooth scrollbar and auto-measure are not set on these layout
        // managers.
        irvManager.setLayoutManager(manager);
        irvManager.setNestedScrollingEnabled(false);
    }

    private void initConsultList() {
        // The "loan_product" tag and rxManager are handed to the adapter. That tag matches the
        // filter in init.
        consultAdapter = new CommentAdapter(context, R.layout.adapter_comment, "loan_product", rxManager, false);
        consultAdapter.setOnItemClickListener(new OnItemClickListener<SecondHouseDetailResult.CommentListBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, SecondHouseDetailResult.CommentListBean item, int position) {
                // The comment id, the tag and the consult label are passed, so the detail screen
                // shows the same kind of comment.
                CommentDetailActivity.start(context, item.getId(), "loan_product", getString(R.string.consult));
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, SecondHouseDetailResult.CommentListBean item, int position) {
                return false;
            }
        });
        irvConsult.setFocusable(false);
        irvConsult.setAdapter(consultAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        irvConsult.setLayoutManager(manager);
        irvConsult.setNestedScrollingEnabled(false);
    }

    private void initToolbar() {
        // The title joins two strings, produce and detail.
        tvTitle.setText(getString(R.string.produce) + getString(R.string.detail));
        tBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context);
            }
        });
    }

    @OnClick({R.id.rel_product_manager, R.id.rel_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_product_manager:
                // This call passes a null type and the product id as a string, the reverse of
                // CreditActivity's "credit" and null.
                ManagerActivity.start(context, null, produceId + "", getString(R.string.product_manager));
                break;
            case R.id.rel_comment:
                // CommentActivity takes the int id, unlike ManagerActivity, which takes it as
                // text.
                CommentActivity.start(context, produceId, "loan_product", getString(R.string.consult));
                break;
        }
    }
}
