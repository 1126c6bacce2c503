/*
 * Lists what the user follows: users, questions and topics, each in its own row layout picked from
 * the item's type string. The constructor's type support maps type to view type and view type to
 * layout, and convert dispatches on the resulting layout id. Each row's right_menu_0 deletes the
 * follow on the server. Once the request succeeds, it removes the row at the position read when
 * the menu was tapped.
 */
package com.galvanex.cz.adapter;

import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemAdapter;
import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.rx.RxManager;
import android.content.Context;
import android.view.View;

import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.entity.common.CommonResult;
import com.galvanex.cz.entity.my.FollowItems;
import com.galvanex.cz.ui.knowledge.answer.QuesionDetailActivity;
import com.galvanex.cz.ui.knowledge.topic.TopicDetailActivity;

public class FollowAdapter extends MultiItemAdapter<FollowItems> {

    /**
     * Public view type codes. TYPE_USER is also the fallback for unknown type strings, giving the
     * user layout.
     */
    public static final int TYPE_USER = 0;
    public static final int TYPE_QUESTION = 1;
    public static final int TYPE_TOPIC = 2;

    /**
     * Each unfollow request's subscription is handed to this through add.
     */
    private RxManager presenter;

    public FollowAdapter(Context context, RxManager presenter) {
        super(context, new MultiItemTypeSupport<FollowItems>() {
            // Any view type other than topic or question maps to the user layout.
            @Override
            public int a(int viewType) {
                int layoutId = R.layout.adapter_user;
                switch (viewType) {
                    case TYPE_TOPIC:
                        layoutId = R.layout.adapter_topic_my;
                        break;

                    case TYPE_QUESTION:
                        layoutId = R.layout.adapter_question;
                        break;
                }
                return layoutId;
            }

            // A string other than the three listed stays TYPE_USER. A null type throws
            // NullPointerException from the string switch.
            @Override
            public int a(int position, FollowItems item) {
                int viewType = TYPE_USER;
                switch (item.getType()) {
                    case "user":
                        viewType = TYPE_USER;
                        break;

                    case "question":
                        viewType = TYPE_QUESTION;
                        break;

                    case "topic":
                        viewType = TYPE_TOPIC;
                        break;
                }
                return viewType;
            }
        });
        this.presenter = presenter;
    }

    @Override
    public void convert(final AdapterViewHolder holder, final FollowItems item) {

        // There is no default branch. A layout not listed is left unfilled, but the delete
        // listener below is still set.
        switch (holder.getLayoutId()) {
            case R.layout.adapter_question:
                bindQuestion(holder, item);
                break;

            case R.layout.adapter_topic_my:
                bindTopic(holder, item);
                break;

            case R.layout.adapter_user:
                bindUser(holder, item);
                break;
        }

        // The convert view is cast to EasySwipeMenuLayout, so each of the three layouts must have
        // one as its root, or the tap throws ClassCastException.
        holder.setOnClickListener(R.id.right_menu_0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((EasySwipeMenuLayout)holder.getConvertView()).a();
                // The position comes from the holder at tap time and is passed by value along with
                // the follow id from getId.
                removeFollow(getPosition(holder), item.getId());
            }
        });
    }

    private void bindTopic(final AdapterViewHolder holder, final FollowItems item) {
        holder.setImageUrl(R.id.iv_avatar, item.getCover());
        holder.setText(R.id.tv_nick, item.getName());
        holder.setText(R.id.tv_user_intro, item.getDescription());
        // ctime is formatted with the year-month-day pattern, as in the question and user rows.
        holder.setText(R.id.tv_time, TimeUtil.formatData(TimeUtil.dateFormatYMD, item.getCtime()));

        holder.setOnClickListener(R.id.content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Topics open by tid. The string and number are forwarded to TopicDetailActivity
                // unchanged.
                TopicDetailActivity.start((BaseActivity) mContext, item.getTid(), "topic", 1);
            }
        });
    }

    private void bindQuestion(final AdapterViewHolder holder, final FollowItems item) {
        holder.setText(R.id.tv_topic, item.getTopic_name());
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_time, TimeUtil.formatData(TimeUtil.dateFormatYMD, item.getCtime()));

        holder.setOnClickListener(R.id.content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Questions open by tid and pass the tap-time position.
                QuesionDetailActivity.start((BaseActivity) mContext, item.getTid(), getPosition(holder), 1);
            }
        });
    }


    /**
     * User rows set no listener on content, so in these rows only the swipe menu responds to taps.
     */
    private void bindUser(final AdapterViewHolder holder, final FollowItems item) {
        holder.setAvatarUrl(R.id.iv_avatar, item.getUser_avatar());
        holder.setText(R.id.tv_nick, item.getUser_nickname());
        holder.setText(R.id.tv_user_intro, item.getSup());
        holder.setText(R.id.tv_time, TimeUtil.formatData(TimeUtil.dateFormatYMD, item.getCtime()));
    }

    private void removeFollow(final int position, int followId) {
        presenter.add(ApiManager.getService().deleteDomainItem("follow", followId)
                .compose(LoadingTransformer.create())
                .subscribe(new ProgressSubscriber(mContext) {
                    @Override
                    protected void onSuccess(Object object) {
                        onResult((CommonResult) object);
                    }

                    protected void onResult(CommonResult result) {
                        // Only success removes the row, and it uses the index captured at tap time
                        // exactly as it was passed in.
                        FollowAdapter.this.remove(position);
                    }
                })
        );
    }
}
