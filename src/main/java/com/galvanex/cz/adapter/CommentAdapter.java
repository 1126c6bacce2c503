/*
 * Binds comment rows (avatar, nickname, date, text, agree and reply counts) and lets a logged-in
 * user toggle an agree mark on each comment. A click on the agree icon reads the comment stored in
 * the icon's tag and calls agree or cancelAgree. Each of these sends a request through ApiManager
 * with a loading transformer. On success it updates the comment's flag and count locally and
 * redraws the row, and when notifyOnOperate is true it posts operateTag to eventBus under
 * "comment_operate". Every click and request subscription is added to the RxManager the caller
 * passes in.
 */
package com.galvanex.cz.adapter;

import android.content.Context;
import android.view.View;

import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.rx.RxViews;
import com.jaydenxiao.common.rx.RxManager;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.common.CommonResult;
import com.galvanex.cz.entity.house.SecondHouseDetailResult;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class CommentAdapter extends ItemAdapter<SecondHouseDetailResult.CommentListBean> {

    private RxManager eventBus;
    /**
     * Payload of each comment_operate post.
     */
    private String operateTag;
    /**
     * When false, a successful agree change updates only this list and posts nothing; the
     * four-argument constructor sets it true.
     */
    private boolean notifyOnOperate;

    public CommentAdapter(Context context, int layoutResId, String operateTag, RxManager eventBus) {
        this(context, layoutResId, operateTag, eventBus, true);
    }

    public CommentAdapter(final Context context, int layoutResId, String operateTag, RxManager eventBus,
                          boolean notifyOnOperate) {
        super(context, layoutResId);
        this.operateTag = operateTag;
        this.eventBus = eventBus;
        this.notifyOnOperate = notifyOnOperate;
    }

    @Override
    public void convert(final AdapterViewHolder holder, final SecondHouseDetailResult.CommentListBean comment) {
        holder.setImageUrl(R.id.iv_avatar, comment.getUser_avatar());
        holder.setText(R.id.tv_nick, comment.getUser_nickname());
        holder.setText(R.id.tv_date, TimeUtil.formatData(TimeUtil.dateFormatYMD, comment.getCtime()));
        holder.setText(R.id.tv_content, comment.getContent());
        holder.setText(R.id.tv_agree_count, comment.getAgree_count() + "");
        holder.setText(R.id.tv_reply_count, comment.getReply_count() + "");
        // is_agree 0 means not agreed and shows the plain icon; any other value shows agree_focus.
        holder.setImageResource(R.id.iv_agree,
                comment.getIs_agree() == 0 ? R.mipmap.agree : R.mipmap.agree_focus);
        // The bound comment is kept on the view. Only the first bind of a view adds a click
        // subscription to eventBus. It is held there together with the request subscriptions below.
        final View agreeView = holder.getView(R.id.iv_agree);
        Object boundBefore = agreeView.getTag(R.id.iv_agree);
        agreeView.setTag(R.id.iv_agree, comment);
        // The existing subscription reads the tag at click time, so replacing the tag above is
        // enough to point a recycled view at its new comment; returning here keeps a second
        // listener from being stacked on the same view.
        if (boundBefore != null) {
            return;
        }
        // throttleFirst passes the first click in each 1000 ms window and drops the rest, e.g.
        // clicks at 0, 400 and 1100 ms act at 0 and 1100.
        eventBus.add(RxViews.clicks(agreeView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void v) {
                        // When requireLogin returns true, no request is sent. The cast needs the
                        // adapter's context to be a BaseActivity.
                        if (!AppApplication.getInstance().requireLogin((BaseActivity) mContext)) {
                            final SecondHouseDetailResult.CommentListBean current =
                                    (SecondHouseDetailResult.CommentListBean) agreeView.getTag(R.id.iv_agree);
                            // The choice follows the comment's current flag, so clicks alternate
                            // between agree and cancel only after each request has succeeded and
                            // changed the flag.
                            if (current.getIs_agree() == 0) {
                                agree(current, getPosition(holder));
                            } else {
                                cancelAgree(current, getPosition(holder));
                            }
                        }
                    }
                }));
    }

    /**
     * 取消点赞
     */
    private void cancelAgree(final SecondHouseDetailResult.CommentListBean comment, final int position) {
        // Local state changes only in onSuccess, so a failed request leaves the row and its count
        // as they were.
        eventBus.add(ApiManager.getService().deleteDomainByType("agree", "comment", comment.getId())
                .compose(LoadingTransformer.create())
                .subscribe(new ProgressSubscriber<CommonResult>(mContext) {
                    @Override
                    protected void onSuccess(CommonResult result) {
                        comment.setIs_agree(0);
                        comment.setAgree_count_add(-1);
                        notifyItemChanged(position);
                        LogUtils.logi("cancelAgree");
                        if (notifyOnOperate)
                            eventBus.post("comment_operate", operateTag);
                    }
                }));
    }

    /***
     * 点赞
     */
    private void agree(final SecondHouseDetailResult.CommentListBean comment, final int position) {
        // Mirrors cancelAgree with a post instead of a delete; on success the flag becomes 1 and
        // the count change is +1.
        eventBus.add(ApiManager.getService().postDomainType("agree", "comment", comment.getId())
                .compose(LoadingTransformer.create())
                .subscribe(new ProgressSubscriber<CommonResult>(mContext) {
                    @Override
                    protected void onSuccess(CommonResult result) {
                        comment.setIs_agree(1);
                        comment.setAgree_count_add(1);
                        notifyItemChanged(position);
                        LogUtils.logi("agree");
                        if (notifyOnOperate)
                            eventBus.post("comment_operate", operateTag);
                    }
                }));
    }


}
