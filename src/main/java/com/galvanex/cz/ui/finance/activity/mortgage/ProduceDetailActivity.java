/*
 * Shows one loan product's details together with a short list of its comments. The caller passes
 * the product id as an extra. init builds the toolbar, reads the id, sets up the comment adapter
 * and then fires two independent requests: one for the detail and one for the comments. Both
 * requests are tracked by rxManager. Comment changes for "loan_product" raised from another
 * screen, and any login or logout, repeat both requests. Tapping the comment row opens the full
 * comment list, and tapping a single comment opens that comment's detail.
 */
package com.galvanex.cz.ui.finance.activity.mortgage;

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
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.entity.common.CommonListResult;
import com.galvanex.cz.entity.common.LoginResult;
import com.galvanex.cz.entity.finance.ProductDetailResult;
import com.galvanex.cz.entity.house.SecondHouseDetailResult;
import com.galvanex.cz.ui.house.secondHouse.CommentActivity;
import com.galvanex.cz.ui.house.secondHouse.CommentDetailActivity;

public class ProduceDetailActivity extends BaseActivity {
    @Bind(R.id.t_bar)
    Toolbar tBar;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.irv_consult)
    IRecyclerView irvConsult;//评论条目滚动列

    @Bind(R.id.tv_consult)
    TextView tvConsult;

    @Bind(R.id.iv_logo)
    ImageView ivLogo;//银行logo
    @Bind(R.id.tv_bank_name)
    TextView tvBankName;//银行名称
    @Bind(R.id.tv_branch_name)
    TextView tvBranchName;//支行名称
    @Bind(R.id.tv_interest_rate)
    TextView tvInterestRate;//贷款利率
    @Bind(R.id.tv_receive_loan_time)
    TextView tvReceiveLoanTime;//放款时间
    @Bind(R.id.tv_comment_total)
    TextView tvCommentTotal;//评论条数

    /**
     * Holds a CommentAdapter. Its contents are swapped out whenever a comment response arrives.
     */
    private ItemAdapter commentAdapter;

    /**
     * Stays -1 if the launch extra is missing. It is sent unchanged to both requests and to
     * CommentActivity.
     */
    private int productId;

    /**
     * The product id travels in the extra "id", and init() reads that same key, so both must change
     * together.
     */
    public static void start(BaseActivity activity,int productId) {
        Bundle extra = new Bundle();
        extra.putInt("id",productId);
        activity.startActivity(ProduceDetailActivity.class, extra);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_produce_detail_0;
    }

    @Override
    public void init() {
        initToolbar();
        // This must run before loadData, or both requests would go out with the default 0.
        // initAdapter must also come first so that commentAdapter exists when comments arrive.
        productId = getIntent().getIntExtra("id",-1);
        initAdapter();
        loadData();
        // Reloads only for "loan_product" events, and only when
        // AppManager.getInstance().currentActivity() is not this screen's context.
        rxManager.on("comment_operate", new Action1<String>() {
            @Override
            public void call(String s) {
                if(s.equals("loan_product")&&AppManager.getInstance().currentActivity()!=ProduceDetailActivity.this.context){
                    loadData();
                }
            }
        });
        // A login or logout refetches both the detail and the comments, whatever the event
        // carries.
        rxManager.on("onlogin", new Action1<LoginResult>() {
            @Override
            public void call(LoginResult result) {
                loadData();
            }
        });
        rxManager.on("onlogout", new Action1<Object>() {
            @Override
            public void call(Object item) {
                loadData();
            }
        });
    }

    private void initAdapter() {
        // The adapter gets the same "loan_product" tag that the comment_operate filter and both
        // comment screens use, along with this screen's rxManager.
        commentAdapter = new CommentAdapter(context, R.layout.adapter_comment,"loan_product",rxManager,false);
        commentAdapter.setOnItemClickListener(new OnItemClickListener<SecondHouseDetailResult.CommentListBean>() {
            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, SecondHouseDetailResult.CommentListBean item, int position) {
                return false;
            }

            @Override
            public void onItemClick(ViewGroup parent, View view, SecondHouseDetailResult.CommentListBean item, int position) {
                // Opens one comment using its id, the "loan_product" tag and the consult string as
                // the title.
                CommentDetailActivity.start(ProduceDetailActivity.this.context,item.getId(),"loan_product",getString(R.string.consult));
            }
        });
        // A non-focusable list does not take focus when it is first laid out. With nested
        // scrolling disabled, the list does not handle drags itself.
        irvConsult.setFocusable(false);
        irvConsult.setAdapter(commentAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        irvConsult.setLayoutManager(manager);
        irvConsult.setNestedScrollingEnabled(false);
    }

    /**
     * The two calls do not wait on each other and may finish in either order. Each one updates
     * only its own views.
     */
    private void loadData() {
        loadDetail();//获取详情
        loadComments();//获取评论
    }


    private void loadDetail(){
        // The product id and the shared cache-control value go to the detail endpoint. On success,
        // the untyped result is cast to ProductDetailResult and its data object is shown.
        rxManager.add(ApiManager.getService().getLoanProductDetail(productId, ApiManager.cacheControl())
                .compose(LoadingTransformer.create(false))
                .subscribe(new ProgressSubscriber(true, context){

                    @Override
                    protected void onSuccess(Object o) {
                        onDetailLoaded((ProductDetailResult) o);
                    }

                    protected void onDetailLoaded(ProductDetailResult productDetailResult) {
                        showDetail(productDetailResult.getData());
                    }
                }));
    }

    private void loadComments(){
        // Asks for comments of type "loan_product" for this product, passing null for the third
        // and fifth arguments and 3 for the fourth.
        rxManager.add(ApiManager.getService().getCommentList(productId,"loan_product",null,3,null,ApiManager.cacheControl())
                .compose(LoadingTransformer.create(false))
                .subscribe(new ProgressSubscriber(true, context){
                    @Override
                    protected void onSuccess(Object o) {
                        onCommentsLoaded((CommonListResult) o);
                    }

                    protected void onCommentsLoaded(CommonListResult<SecondHouseDetailResult.CommentListBean> commonListResult) {
                        // replaceAll swaps the list contents instead of appending, so a reload
                        // does not duplicate entries.
                        commentAdapter.replaceAll(commonListResult.getItems());
                    }
                }));
    }

    private void showDetail(ProductDetailResult.DataBean data){
        ImageLoaderUtils.display(context,ivLogo,data.getLogo());
        tvBankName.setText(data.getBank_name());
        tvBranchName.setText(data.getBranch_name());
        // Each label string is joined directly to its value. For example, a comment count of 12
        // shows as the left_bracket string, then "12", then the right_bracket string.
        tvInterestRate.setText(getString(R.string.interest_rate)+data.getInterest_rate());
        tvReceiveLoanTime.setText(getString(R.string.receive_loan_time)+data.getEceive_loan_time());
        tvCommentTotal.setText(getString(R.string.left_bracket)+data.getComment_count()+getString(R.string.right_bracket));
    }

    private void initToolbar() {
        // The title joins the produce and detail strings with no separator.
        tvTitle.setText(getString(R.string.produce)+getString(R.string.detail));
        tBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(ProduceDetailActivity.this.context);
            }
        });
    }

    /**
     * The ViewBinder wires this method to rel_comment. It opens the full comment list for this
     * product under the same tag and title.
     */
    @OnClick(R.id.rel_comment)
    public void onViewClicked() {
        CommentActivity.start(context, productId ,"loan_product", getString(R.string.consult));
    }
}
