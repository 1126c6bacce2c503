/*
 * Renders a feed of knowledge activity, choosing a row layout from each entry's type string and
 * wiring follow, navigation and ignore actions for each row. The constructor's type support maps
 * type to view type and view type to layout id, and convert dispatches on that layout id to the
 * matching bind method. Follow toggles and the ignore dialog share two fields, selectedPosition
 * and selectedId. A click handler sets these just before it calls toggleFollow or
 * showDeleteDialog, so the request acts on the row clicked last. Server calls are subscribed
 * through presenter, and only their success callbacks change the list.
 */
package com.galvanex.cz.adapter;

import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemAdapter;
import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.rx.RxManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DialogHelp;
import com.jaydenxiao.common.commonutils.FormatUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.common.CommonResult;
import com.galvanex.cz.entity.konwledge.DynamicItems;
import com.galvanex.cz.ui.knowledge.answer.AnswerDetailActivity;
import com.galvanex.cz.ui.knowledge.answer.QuesionDetailActivity;
import com.galvanex.cz.ui.knowledge.topic.TopicDetailActivity;

public class DynamicAdapter extends MultiItemAdapter<DynamicItems> {

    /**
     * TYPE_UNKNOWN is produced for unmatched type strings. It has no case in the layout mapping,
     * so such entries are drawn with the create-question layout.
     */
    private static final int TYPE_CREATE_QUESTION = 0;  // 创建问答
    public static final int TYPE_FOLLOW_QUESTION = 1;  // 关注了问题
    public static final int TYPE_AGREE_ANSWER = 2;  // 赞了回答
    public static final int TYPE_FAVORITE_ARTICLE = 3;  // 收藏了文章
    public static final int TYPE_UNKNOWN = -1; // 未知的类型

    /**
     * Each follow and ignore request's subscription is handed to this through add.
     */
    private RxManager presenter;
    /**
     * Built on the first ignore request and reused afterwards. Its yes button always calls
     * deleteItem, which reads the selection fields at that moment.
     */
    private android.support.v7.app.AlertDialog confirmDialog;

    /**
     * Row index and server id for the next follow or ignore action. For a follow toggle,
     * selectedId holds the question id; for an ignore, it holds the entry's own id.
     */
    private int selectedPosition;
    private int selectedId;

    /**
     * Cached from the constructor's context for the heading suffixes and the dialog strings.
     */
    private Resources resources;

    public DynamicAdapter(Context context, RxManager presenter) {
        super(context, new MultiItemTypeSupport<DynamicItems>() {
            // Maps a view type to a layout. The create-question layout is the starting value, so
            // TYPE_CREATE_QUESTION, TYPE_UNKNOWN and any other unlisted code all get it.
            @Override
            public int a(int viewType) {
                int layoutId = R.layout.adapter_dynamic_create_question;
                switch (viewType) {
                    case TYPE_FOLLOW_QUESTION:
                        layoutId = R.layout.adapter_dynamic_follow_question;
                        break;
                    case TYPE_AGREE_ANSWER:
                        layoutId = R.layout.adapter_dynamic_agree_answer;
                        break;
                    case TYPE_FAVORITE_ARTICLE:
                        layoutId = R.layout.adapter_dynamic_favorite_article;
                        break;
                }
                return layoutId;
            }

            // An unmatched type string yields TYPE_UNKNOWN, which still ends up as a
            // create-question row. A null type makes the string switch throw NullPointerException.
            @Override
            public int a(int position, DynamicItems item) {
                int viewType = TYPE_CREATE_QUESTION;
                switch (item.getType()) {
                    case "agree_answer":
                        viewType = TYPE_AGREE_ANSWER;
                        break;
                    case "create_question":
                        viewType = TYPE_CREATE_QUESTION;
                        break;
                    case "favorite_article":
                        viewType = TYPE_FAVORITE_ARTICLE;
                        break;
                    case "follow_question":
                        viewType = TYPE_FOLLOW_QUESTION;
                        break;
                    default:
                        viewType = TYPE_UNKNOWN;
                        break;
                }
                return viewType;
            }
        });

        resources = context.getResources();

        this.presenter = presenter;
    }


    /**
     * The bind method is chosen by the layout already picked for this entry. A layout id with no
     * case is left unfilled but still gets the delete listener below.
     */
    @Override
    public void convert(final AdapterViewHolder holder, final DynamicItems item) {

        switch (holder.getLayoutId()) {
            case R.layout.adapter_dynamic_agree_answer:
                bindAgreeAnswer(holder, item);
                break;

            case R.layout.adapter_dynamic_create_question:
                bindCreateQuestion(holder, item);
                break;

            case R.layout.adapter_dynamic_favorite_article:
                bindFavoriteArticle(holder, item);
                break;

            case R.layout.adapter_dynamic_follow_question:
                bindFollowQuestion(holder, item);
                break;

            default:
                break;
        }

        // The ignore flow runs only when requireLogin returns false. The position is read from the
        // holder at tap time. deleteItem reads both fields again when yes is pressed, so another
        // tap before then redirects the deletion.
        holder.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppApplication.getInstance().requireLogin((BaseActivity) mContext)) {
                    selectedPosition = getPosition(holder);
                    selectedId = item.getId();
                    showDeleteDialog();
                }
            }
        });
    }

    //收藏了文章
    private void bindFavoriteArticle(final AdapterViewHolder holder, final DynamicItems item) {
        // The heading is the user's nickname followed by the collected_article string.
        holder.setText(R.id.tv_topic_name, item.getUser_nickname() + resources.getString(R.string.collected_article));
        holder.setText(R.id.tv_title, item.getArticle_title());
        // The cover is hidden when the article image string is empty.
        setImageOrHide(holder, R.id.iv_cover, item.getArticle_images());
        holder.setAvatarUrl(R.id.iv_avatar, item.getUser_avatar());

        // Concatenating with the empty string turns the int counts into strings for setText.
        holder.setText(R.id.tv_agree_count, "" + item.getAgree_count());
        holder.setText(R.id.tv_comment_num, "" + item.getComment_count());

        holder.setOnClickListener(R.id.line_go_topic, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUitl.showShort("line_go_topic");
            }
        });
    }


    //赞了回答
    private void bindAgreeAnswer(final AdapterViewHolder holder, final DynamicItems item) {
        holder.setAvatarUrl(R.id.iv_avatar, item.getUser_avatar());
        // Same heading pattern as the article row, but with the agreed_answer suffix.
        holder.setText(R.id.tv_topic_name, item.getUser_nickname() + resources.getString(R.string.agreed_answer));
        holder.setText(R.id.tv_title, item.getQuestion_title());
        // The content line joins the answerer's nickname, the colon string and the answer text.
        // mContext.getString reads the same resources as the cached field.
        holder.setText(R.id.tv_content, item.getAnswer_nickname() + mContext.getString(R.string.colon) + item.getAnswer_content());

        holder.setText(R.id.tv_agree_count, "" + item.getAgree_count());
        holder.setText(R.id.tv_comment_num, "" + item.getComment_count());

        // The label reflects is_follow at bind time. After a toggle, the success callback updates
        // is_follow and rebinds the row to refresh it.
        setFollowText(item.getIs_follow(), holder, R.id.tv_follow);

        // The follow target is this entry's question, not the entry itself, so selectedId is set
        // to the question id rather than getId.
        holder.setOnClickListener(R.id.line_follow_question, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppApplication.getInstance().requireLogin((BaseActivity) mContext)) {
                    selectedPosition = getPosition(holder);
                    selectedId = item.getQuestion_id();
                    toggleFollow(item.getIs_follow());
                }
            }
        });

        holder.setOnClickListener(R.id.tv_title, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuesionDetailActivity.start((BaseActivity) mContext, item.getQuestion_id(), getPosition(holder), 1);
            }
        });

        holder.setOnClickListener(R.id.tv_content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Answer taps use the answer id, while title taps use the question id, so one row
                // leads to two different detail screens.
                AnswerDetailActivity.start((BaseActivity) mContext, item.getAnswer_id(), getPosition(holder));
            }
        });
    }


    //关注了问题
    private void bindFollowQuestion(final AdapterViewHolder holder, final DynamicItems item) {
        holder.setAvatarUrl(R.id.iv_avatar, item.getUser_avatar());
        holder.setText(R.id.tv_topic_name, item.getUser_nickname() + resources.getString(R.string.followed_question));
        holder.setText(R.id.tv_title, item.getQuestion_title());
        holder.setText(R.id.tv_answer_count, item.getAnswer_content());

        // The follow count is shown as fetched. A toggle changes only is_follow, so this number
        // stays the same after the rebind.
        holder.setText(R.id.tv_follow_count, "" + item.getFollow_count());

        setFollowText(item.getIs_follow(), holder, R.id.tv_follow);

        holder.setOnClickListener(R.id.line_follow_question, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppApplication.getInstance().requireLogin((BaseActivity) mContext)) {
                    selectedPosition = getPosition(holder);
                    selectedId = item.getQuestion_id();
                    toggleFollow(item.getIs_follow());
                }
            }
        });


        holder.setOnClickListener(R.id.tv_title, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuesionDetailActivity.start((BaseActivity) mContext, item.getQuestion_id(), getPosition(holder), 1);
            }
        });
    }


    //绑定创建问答
    private void bindCreateQuestion(final AdapterViewHolder holder, final DynamicItems item) {

        // Fills the topic name, an optional cover, the question title, the counters and an answer
        // line, then wires four tap targets: follow, topic, question and answer.
        holder.setAvatarUrl(R.id.iv_avatar, item.getUser_avatar());
        holder.setText(R.id.tv_topic_name, item.getTopic_name());
        setImageOrHide(holder, R.id.iv_cover, item.getArticle_images());
        holder.setText(R.id.tv_title, item.getQuestion_title());

        holder.setText(R.id.tv_agree_count, "" + item.getAgree_count());
        holder.setText(R.id.tv_comment_num, "" + item.getComment_count());
        holder.setText(R.id.tv_content, item.getAnswer_nickname() + mContext.getString(R.string.colon) + item.getAnswer_content());

        setFollowText(item.getIs_follow(), holder, R.id.tv_follow);

        holder.setOnClickListener(R.id.line_follow_question, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppApplication.getInstance().requireLogin((BaseActivity) mContext)) {
                    selectedPosition = getPosition(holder);
                    selectedId = item.getQuestion_id();
                    toggleFollow(item.getIs_follow());
                }
            }
        });

        holder.setOnClickListener(R.id.tv_topic_name, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Topic taps pass the entry's topic id. The string and number after it are
                // forwarded to TopicDetailActivity as they are.
                TopicDetailActivity.start((BaseActivity) mContext, item.getTopic_id(), "topic", 1);
            }
        });

        holder.setOnClickListener(R.id.tv_title, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuesionDetailActivity.start((BaseActivity) mContext, item.getQuestion_id(), getPosition(holder), 1);
            }
        });

        holder.setOnClickListener(R.id.tv_content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnswerDetailActivity.start((BaseActivity) mContext, item.getAnswer_id(), getPosition(holder));
            }
        });
    }


    /**
     * Sends a cancel or an add for the "question" follow on selectedId. selectedPosition is read
     * when the request is sent.
     */
    private void toggleFollow(int is_follow) {
        // Copied into a final local because the anonymous subscriber needs it, and a later click
        // may overwrite the field before the response arrives.
        final int position = selectedPosition;
        // Only exactly 1 counts as followed here. 0 or any other value sends the add request.
        if (is_follow == 1) {
            presenter.add(ApiManager.getService().deleteDomainByType("follow", "question", selectedId)
                    .compose(LoadingTransformer.create())
                    .subscribe(new ProgressSubscriber(mContext) {
                        @Override
                        protected void onSuccess(Object object) {
                            onResult((CommonResult) object);
                        }

                        protected void onResult(CommonResult result) {
                            // Changing the model and notifying that index makes convert run again
                            // for the row, so setFollowText shows the new state.
                            DynamicAdapter.this.getItem(position).setIs_follow(0);
                            notifyItemChanged(position);
                        }
                    }));
        } else {
            presenter.add(ApiManager.getService().postDomainType("follow", "question", selectedId)
                    .compose(LoadingTransformer.create())
                    .subscribe(new ProgressSubscriber(mContext) {
                        @Override
                        protected void onSuccess(Object object) {
                            onResult((CommonResult) object);
                        }

                        protected void onResult(CommonResult result) {
                            // Mirror of the cancel branch, setting is_follow to 1 so the rebind
                            // shows the followed label.
                            DynamicAdapter.this.getItem(position).setIs_follow(1);
                            notifyItemChanged(position);
                        }
                    }));
        }
    }

    /**
     * 0 shows the follow prompt, and any non-zero value shows the followed label. The view is cast
     * to TextView, so tvFollow must name one.
     */
    private void setFollowText(int is_follow, AdapterViewHolder holder, int tvFollow) {
        TextView textView = (TextView) holder.getView(tvFollow);
        if (is_follow == 0) {
            textView.setText(R.string.follow_question);
        } else {
            textView.setText(R.string.followed);
        }
    }

    /**
     * Values that FormatUtil.stringIsEmpty judges empty never reach holder.setImageUrl.
     */
    private void setImageOrHide(AdapterViewHolder holder, int viewId, String url) {
        if (FormatUtil.stringIsEmpty(url)) {
            holder.setVisible(viewId, false);
        } else {
            // Made visible again on every non-empty bind, because a recycled holder may still be
            // hidden from an earlier entry that had no image.
            holder.setVisible(viewId, true);
            holder.setImageUrl(viewId, url);
        }
    }

    private void showDeleteDialog() {
        // Created once and reused. The listeners capture no row, so each showing acts on the
        // selection fields as they are when yes is pressed.
        if (confirmDialog == null) {
            confirmDialog = DialogHelp.getConfirmDialog(mContext,
                    resources.getString(R.string.sure_ignore_dynamic),
                    resources.getString(R.string.yes), resources.getString(R.string.no),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteItem();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create();
        }
        confirmDialog.show();
    }

    private void deleteItem() {
        // The item is taken now, before the request, so the result can find it by reference even
        // if rows shift. Example: the entry at row 3 is selected, and row 1 is removed while the
        // request runs. The loop then finds the same object at index 2 and removes it there.
        final DynamicItems target = getItem(selectedPosition);
        // Sends the entry id together with the current token from AppApplication.
        presenter.add(ApiManager.getService().updateFeedState(selectedId, AppApplication.getInstance().getToken(), -1)
                .compose(LoadingTransformer.create())
                .subscribe(new ProgressSubscriber(mContext, resources.getString(R.string.commiting), true) {
                    @Override
                    protected void onSuccess(Object object) {
                        onResult((CommonResult) object);
                    }

                    protected void onResult(CommonResult result) {
                        // This removes the row holding the item that was selected when the
                        // request was sent.
                        for (int i = 0; i < DynamicAdapter.this.getItemCount(); i++) {
                            // Compared with ==, so only the very same object matches. If it is no
                            // longer in the list, the loop ends without removing anything.
                            if (DynamicAdapter.this.getItem(i) == target) {
                                DynamicAdapter.this.remove(i);
                                break;
                            }
                        }
                    }
                }));
    }
}
