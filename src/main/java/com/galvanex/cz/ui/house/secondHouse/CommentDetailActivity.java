/*
 * Shows one comment with its author, date, agree state and reply count, lists its replies page by
 * page below it, and lets a logged-in user agree, withdraw an agree, or post a reply. init reads
 * the id and type extras, sets up the toolbar and the reply list, and then refreshData loads the
 * detail and the first reply page together. Login and logout events repeat that load. The detail
 * result fills the header and sets parentId, which publishReply sends. Agree, withdraw and publish
 * each post "comment_operate" with the type, and the list screen listens for that event. Later
 * reply pages load when the outer NestedScrollView reaches its bottom.
 */
package com.galvanex.cz.ui.house.secondHouse;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import rx.functions.Action1;
import rx.Observable;
import rx.Subscription;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.rx.RxViews;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.FormatUtil;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.NumberConvertUtils;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.common.CommonResult;
import com.galvanex.cz.entity.common.LoginResult;
import com.galvanex.cz.entity.house.CommentDetailResult;
import com.galvanex.cz.entity.house.PublishCommentResult;
import com.galvanex.cz.entity.house.SecondHouseDetailResult;
import com.galvanex.cz.paging.BaseListPresenter;
import com.galvanex.cz.util.ViewUtils;

import java.util.concurrent.TimeUnit;

public class CommentDetailActivity extends BaseActivity {

    @Bind(R.id.irv_reply)
    IRecyclerView irvReply;
    @Bind(R.id.nsv)
    NestedScrollView nsv;
    @Bind(R.id.t_bar)
    Toolbar tBar;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_avatar)
    ImageView ivAvatar;
    @Bind(R.id.tv_nick)
    TextView tvNick;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.iv_agree)
    ImageView ivAgree;
    @Bind(R.id.tv_agree_count)
    TextView tvAgreeCount;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.tv_reply_count)
    TextView tvReplyCount;
    @Bind(R.id.et_content)
    AppCompatEditText et_content;

    private String commentType;
    private ItemAdapter replyAdapter;
    private BaseListPresenter commentLoader;
    /**
     * Comment id from the "id" extra, or -1 when absent. It is used by the detail request, the
     * reply-list request and publishReply.
     */
    private int commentId;
    /**
     * Set to the loaded detail's tid in bindDetail and sent by publishReply. It stays 0 until a
     * detail result has arrived.
     */
    private int parentId;
    /**
     * Kept so each new detail request can take the previous one out of rxManager first.
     */
    private Subscription detailSubscription;

    /**
     * Text captured by checkContent for publishReply. It is set to null after a successful reply.
     */
    private String replyContent;

    public static void start(BaseActivity activity,int id,String type,String title) {
        Bundle bundle=new Bundle();
        bundle.putInt("id",id);
        bundle.putString("type",type);
        bundle.putString("title",title);
        activity.startActivity(CommentDetailActivity.class,bundle);
    }

    public static void start(BaseActivity activity,int id,String type) {
        Bundle bundle=new Bundle();
        bundle.putInt("id",id);
        bundle.putString("type",type);
        // Uses the R.string.comment text as the title, so the header reads as that text plus the
        // detail string.
        bundle.putString("title", activity.getResources().getString(R.string.comment));
        activity.startActivity(CommentDetailActivity.class,bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_comment_detail;
    }

    @Override
    public void init() {
        // Must be read before initReplyList and refreshData, whose requests use commentId.
        commentId = getIntent().getIntExtra("id",-1);
        commentType=getIntent().getStringExtra("type");
        initToolbar();
        initReplyList();

        // refreshData uses commentLoader, so initReplyList has to run before this call.
        refreshData();

        rxManager.on("onlogin", new Action1<LoginResult>() {
            @Override
            public void call(LoginResult result) {
                refreshData();
            }
        });

        rxManager.on("onlogout", new Action1<Object>() {
            @Override
            public void call(Object result) {
                refreshData();
            }
        });
    }

    private void refreshData() {
        requestDetail();
        commentLoader.refreshList(true,true);
    }

    private void requestDetail() {
        // Drops the previous detail subscription from rxManager before starting a new one, so
        // after repeated refreshes only the latest request is tracked there.
        rxManager.remove(detailSubscription);
        detailSubscription=ApiManager.getService().getCommentDetail(commentId,ApiManager.cacheControl())
                .compose(LoadingTransformer.create(false))
                .subscribe(new ProgressSubscriber(true, context) {
                    @Override
                    protected void onSuccess(Object data) {
                        onResult((CommentDetailResult) data);
                    }

                    protected void onResult(CommentDetailResult result) {
                        bindDetail(result.getData());
                    }
                });
        rxManager.add(detailSubscription);
    }

    /**
     * Fills the header from the loaded comment. Each call also subscribes a new click stream on
     * ivAgree, bound to this particular bean.
     */
    private void bindDetail(final SecondHouseDetailResult.CommentListBean bean) {
        ImageLoaderUtils.displayCircle(context,ivAvatar,bean.getUser_avatar());
        tvNick.setText(bean.getUser_nickname());
        tvDate.setText(TimeUtil.formatData(TimeUtil.dateFormatYMD,bean.getCtime()));
        tvContent.setText(bean.getContent());
        tvReplyCount.setText(bean.getReply_count()+"");
        // The hint becomes the at-string followed by the author's nickname.
        et_content.setHint(getString(R.string.at)+bean.getUser_nickname());
        updateAgreeState(bean.getIs_agree(),bean.getAgree_count());
        // throttleFirst lets the first click through and drops any others in the next 1000 ms. The
        // closure keeps the bean, so after agree or cancelAgree change it, the next click reads
        // the updated is_agree.
        rxManager.add(RxViews.clicks(ivAgree)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void result) {
                        if(!AppApplication.getInstance().requireLogin(context)) {
                            // is_agree 0 means not agreed, so the tap sends an agree. Any other
                            // value sends a withdrawal.
                            if(bean.getIs_agree()==0) {
                                agree(bean);
                            } else {
                                cancelAgree(bean);
                            }
                        }
                    }
                }));
        parentId=bean.getTid();
    }

    private void updateAgreeState(int state,int agreeCount) {
        // 0 shows the plain icon and any other value shows the focused one. The count is written
        // as plain decimal text.
        if(state==0) {
            ivAgree.setImageResource(R.mipmap.agree);
        } else {
            ivAgree.setImageResource(R.mipmap.agree_focus);
        }
        tvAgreeCount.setText(agreeCount+"");
    }

    /**
     * Sends a delete for the ("agree", "comment", id) pair. The bean and header change only inside
     * onSuccess, so if the request fails they keep their earlier state.
     */
    private void cancelAgree(final SecondHouseDetailResult.CommentListBean bean) {
        rxManager.add(ApiManager.getService().deleteDomainByType("agree","comment",bean.getId())
                .compose(LoadingTransformer.create()).subscribe(new ProgressSubscriber(context) {
                    @Override
                    protected void onSuccess(Object data) {
                        onResult((CommonResult) data);
                    }

                    protected void onResult(CommonResult result) {
                        bean.setIs_agree(0);
                        // For example, an agreed comment with 5 agrees becomes not agreed with 4,
                        // and the header is redrawn from the bean.
                        bean.setAgree_count_add(-1);
                        updateAgreeState(bean.getIs_agree(),bean.getAgree_count());
                        CommentDetailActivity.this.rxManager.post("comment_operate",commentType);
                    }
                }));
    }

    /**
     * Posts an agree for ("agree", "comment", id). The local state follows only when onSuccess
     * runs.
     */
    private void agree(final SecondHouseDetailResult.CommentListBean bean) {
        rxManager.add(ApiManager.getService().postDomainType("agree","comment",bean.getId())
                .compose(LoadingTransformer.create()).subscribe(new ProgressSubscriber(context) {
                    @Override
                    protected void onSuccess(Object data) {
                        onResult((CommonResult) data);
                    }

                    protected void onResult(CommonResult result) {
                        bean.setIs_agree(1);
                        // For example, 4 agrees becomes 5 and is_agree becomes 1, so the next
                        // click on ivAgree sends a withdrawal.
                        bean.setAgree_count_add(1);
                        updateAgreeState(bean.getIs_agree(),bean.getAgree_count());
                        CommentDetailActivity.this.rxManager.post("comment_operate",commentType);
                    }
                }));
    }

    private void initReplyList() {
        // Each reply row shows the avatar, nickname, a date formatted with dateFormatYMD, and the
        // content.
        replyAdapter=new ItemAdapter<SecondHouseDetailResult.CommentListBean>(context,R.layout.adapter_reply) {
            @Override
            public void convert(AdapterViewHolder holder, SecondHouseDetailResult.CommentListBean bean) {
                holder.setAvatarUrl(R.id.iv_avatar,bean.getUser_avatar());
                holder.setText(R.id.tv_nick,bean.getUser_nickname());
                holder.setText(R.id.tv_date,TimeUtil.formatData(TimeUtil.dateFormatYMD,bean.getCtime()));
                holder.setText(R.id.tv_content,bean.getContent());
            }
        };
        irvReply.setAdapter(replyAdapter);
        LinearLayoutManager manager=new LinearLayoutManager(context);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        irvReply.setLayoutManager(manager);
        irvReply.setNestedScrollingEnabled(false);
        // Asks for 10 replies per request at the adapter's current page. Unlike the list screen,
        // it is not registered as a refresh listener; refreshes come only through refreshData.
        commentLoader=new BaseListPresenter<SecondHouseDetailResult.CommentListBean>(replyAdapter,irvReply,rxManager,context) {
            @Override
            protected Observable createRequest() {
                return ApiManager.getService().getReplyList(commentId,
                        10,replyAdapter.getPaging().getPage(),
                        ApiManager.cacheControl());
            }
        };
        irvReply.setOnLoadMoreListener(commentLoader);
        // The outer scroll view triggers load-more here because nested scrolling is off on the
        // reply list.
        nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // load the next page once scrolled to the bottom
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    commentLoader.loadMore();
                }
            }
        });
    }

    private void initToolbar() {
        String title=getIntent().getStringExtra("title");
        tvTitle.setText(title+getString(R.string.detail));
        tBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context);
            }
        });
    }

    @OnClick(R.id.tv_publish)
    public void onLogin(View view){
        // Validation and sending happen only when requireLogin returns false.
        if(!AppApplication.getInstance().requireLogin(context)){
            switch (view.getId()) {
                case R.id.tv_publish:
                    if(checkContent()) {
                        publishReply();
                    }
                    break;
            }
        }
    }

    private boolean checkContent() {
        // The raw text is stored before validation. Empty input shows an error on the field and
        // returns false.
        replyContent=et_content.getText().toString();
        boolean isValid=true;
        if(FormatUtil.stringIsEmpty(replyContent)) {
            ViewUtils.showError(et_content,getString(R.string.please_input_content));
            isValid=false;
        }
        return isValid;
    }

    private void publishReply() {
        // Sends commentId in the third slot and parentId in the fourth. The list screen sends 0
        // and the subject id in those slots.
        rxManager.add(ApiManager.getService().publishComment(commentType,replyContent,commentId,parentId)
                .compose(LoadingTransformer.create())
                .subscribe(new ProgressSubscriber(context,getString(R.string.publishing),true) {
                    @Override
                    protected void onSuccess(Object data) {
                        onResult((PublishCommentResult) data);
                    }

                    protected void onResult(PublishCommentResult result) {
                        et_content.setText("");
                        replyContent=null;
                        // Builds the new reply locally from the response's id, time and content,
                        // plus the avatar and nickname stored in shared preferences, and puts it
                        // at position 0.
                        SecondHouseDetailResult.CommentListBean bean=new SecondHouseDetailResult.CommentListBean();
                        bean.setId(result.getId());
                        bean.setUser_avatar(SPUtils.getSharedStringData("avatar"));
                        bean.setUser_nickname(SPUtils.getSharedStringData("nick"));
                        bean.setCtime(result.getCtime());
                        bean.setContent(result.getContent());
                        replyAdapter.add(0,bean);
                        // The count is parsed from the label's current text and increased by one,
                        // so "3" becomes "4" without loading the detail again.
                        tvReplyCount.setText(NumberConvertUtils.String2Int(tvReplyCount.getText().toString())
                                +1+"");
                        // Lets the list screen reload comments of this type when it is not the
                        // screen in front.
                        CommentDetailActivity.this.rxManager.post("comment_operate",commentType);
                    }
                }));
    }
}
