/*
 * Shows a paged list of questions in an IRecyclerView, with the query chosen by the fragment's
 * type argument. init reads type first, then setupList builds the row adapter, attaches a
 * BaseListPresenter as both the refresh and the load-more listener, and starts the first refresh;
 * the presenter calls createRequest for each page. From a row, a logged-in user can open the
 * answer screen, follow or unfollow the question, or ignore it after a confirm dialog. Each of
 * these changes the row only after the server call succeeds. An "onFollow" bus event whose type
 * matches this fragment updates the follow state of the row at the event's position.
 */
package com.galvanex.cz.ui.knowledge.answer;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import rx.Observable;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.basebean.BaseRespose;
import com.jaydenxiao.common.commonutils.DialogHelp;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.common.CommonListResult;
import com.galvanex.cz.entity.common.CommonResult;
import com.galvanex.cz.entity.konwledge.AnswerItems;
import com.galvanex.cz.entity.konwledge.FollowEntity;
import com.galvanex.cz.paging.BaseListPresenter;

/**
 * 问答列表，按 type 选择不同的请求
 */

public class RecommendFragment extends BaseFragment {

    @Bind(R.id.irv)
    IRecyclerView irv;

    /**
     * The list presenter is given this adapter: the adapter holds the paging state that
     * createRequest reads and receives the loaded items.
     */
    private ItemAdapter<AnswerItems> adapter;
    private BaseListPresenter<AnswerItems> listPresenter;

    /**
     * Set once in init from the arguments. It picks the query in createRequest, is passed on to
     * the detail screen, and filters onFollow events.
     */
    private int type;

    /**
     * Only factory that sets the "type" argument. init() reads it without a null check, so a fragment
     * built any other way fails there. type picks the query in createRequest and filters follow
     * updates.
     */
    public static RecommendFragment newInstance(int type) {
        RecommendFragment fragment = new RecommendFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fra_recommend;
    }

    @Override
    protected void init() {
        // This must run before setupList, because setupList ends with refreshList and
        // createRequest reads type.
        type = getArguments().getInt("type");

        setupList();

        rxManager.on("onFollow", new rx.functions.Action1<FollowEntity>() {
            @Override
            public void call(FollowEntity followEntity) {
                // Positions only mean something within one list, so events tagged with another
                // type are ignored; otherwise they would touch an unrelated row at the same index.
                if (type == followEntity.getType()) {
                    adapter.getItem(followEntity.getPosition()).setIs_follow(followEntity.getIs_follow());
                    adapter.getItem(followEntity.getPosition()).setFollow_count_for_is_follow(followEntity.getIs_follow());
                    adapter.notifyItemChanged(followEntity.getPosition());
                }
            }
        });
    }

    private void setupList() {
        // position and answerId belong to the adapter, not to a row, so every row shares them. A
        // click stores its row there, and the request callbacks and the shared dialog read them
        // later, when the request finishes or the dialog is confirmed.
        adapter = new ItemAdapter<AnswerItems>(context, R.layout.adapter_recmommend_answer) {
            private AlertDialog confirmDialog;
            int position, answerId;
            @Override
            public void convert(final AdapterViewHolder holder, final AnswerItems items) {
                holder.setAvatarUrl(R.id.iv_avatar, items.getUser_avatar());
                holder.setText(R.id.tv_name, items.getUser_nickname());
                holder.setText(R.id.tv_title, items.getTitle());
                holder.setText(R.id.tv_date, TimeUtil.formatData(TimeUtil.dateFormatYMD, items.getCtime()));

                // The count is followed by a spacer string and the follow label. The button text
                // reads follow_question only when is_follow is 0, and followed for any other
                // value.
                holder.setText(R.id.tv_follow_count, items.getFollow_count() + getString(R.string.space_0)+ getString(R.string.follow));
                holder.setText(R.id.tv_follow, items.getIs_follow() == 0 ? getString(R.string.follow_question):getString(R.string.followed));
                holder.setOnClickListener(R.id.line_answer, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When requireLogin returns true, the click is dropped; the follow and
                        // ignore handlers below use the same guard.
                        if (AppApplication.getInstance().requireLogin((BaseActivity) mContext))
                            return;
                        AddAnswerActivity.start((BaseActivity) mContext, items.getId());

                    }
                });
                holder.setOnClickListener(R.id.tv_follow, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AppApplication.getInstance().requireLogin((BaseActivity) mContext))
                            return;
                        // The holder's current position is read at click time, not when the row is
                        // bound, so it stays right after earlier removals shift rows.
                        position = getPosition(holder);
                        toggleFollow(items);
                    }
                });
                holder.setOnClickListener(R.id.tv_ignore, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AppApplication.getInstance().requireLogin((BaseActivity) mContext))
                            return;
                        position = getPosition(holder);
                        answerId = items.getId();
                        showIgnoreDialog();
                    }
                });
            }

            private void toggleFollow(final AnswerItems items) {
                // is_follow 1 means the user already follows, so the call removes the follow; any
                // other value adds one. The local flag and count change only in the success
                // callbacks, never optimistically.
                if (items.getIs_follow() == 1) {
                    RecommendFragment.this.rxManager.add(ApiManager.getService().deleteDomainByType("follow", "question", items.getId())
                            .compose(LoadingTransformer.create())
                            .subscribe(new ProgressSubscriber<CommonResult>(mContext) {
                                @Override
                                protected void onSuccess(CommonResult o) {
                                    onUnfollowSuccess(o);
                                }

                                protected void onUnfollowSuccess(CommonResult unfollowSuccess) {
                                    items.setIs_follow(0);
                                    items.setFollow_count_subtract();
                                    // This rebinds the row at the shared position, which holds
                                    // whichever row was clicked most recently when the response
                                    // arrives.
                                    notifyItemChanged(position);
                                }
                            }));
                } else {
                    RecommendFragment.this.rxManager.add(ApiManager.getService().postDomainType("follow", "question", items.getId())
                            .compose(LoadingTransformer.create())
                            .subscribe(new ProgressSubscriber<CommonResult>(mContext) {
                                @Override
                                protected void onSuccess(CommonResult o) {
                                    onFollowSuccess(o);
                                }

                                protected void onFollowSuccess(CommonResult followSuccess) {
                                    items.setIs_follow(1);
                                    items.setFollow_count_add();
                                    notifyItemChanged(position);
                                }
                            }));
                }
            }

            /**
             * 忽略问题
             */

            final void showIgnoreDialog() {
                // The dialog is built on first use and then reused. Its confirm action reads
                // answerId and position when it runs, so it always acts on the last row whose
                // ignore button was tapped.
                if (confirmDialog == null) {
                    confirmDialog = DialogHelp.getConfirmDialog(mContext, getString(R.string.sure_ignore_question)
                            , getString(R.string.yes), getString(R.string.no),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ignoreQuestion();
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

            final void ignoreQuestion() {
                // The question state is set to -1 on the server. This subscriber passes its own
                // progress message and flag, unlike the follow calls.
                RecommendFragment.this.rxManager.add(ApiManager.getService().updateQuestionState(answerId, -1)
                        .compose(LoadingTransformer.create())
                        .subscribe(new ProgressSubscriber<CommonResult>(mContext,
                                getString(R.string.commiting), true) {
                            @Override
                            protected void onSuccess(CommonResult o) {
                                onIgnoreSuccess(o);
                            }

                            protected void onIgnoreSuccess(CommonResult ignoreSuccess) {
                                // The row is taken out of the adapter only after the server
                                // accepts the change. A failed call leaves the list as it was.
                                remove(position);
                            }
                        }));
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener<AnswerItems>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, AnswerItems items, int position) {
                // The detail screen gets the list position and type, the same pair that an
                // onFollow event carries and that init matches on.
                QuesionDetailActivity.start((BaseActivity) context, items.getId(), position, type);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, AnswerItems answerItems, int position) {
                return false;
            }
        });
        irv.setAdapter(adapter);

        LinearLayoutManager m = new LinearLayoutManager(context);
        m.setSmoothScrollbarEnabled(true);
        m.setAutoMeasureEnabled(true);
        irv.setLayoutManager(m);

        // The presenter is the single owner of loading. Refresh, load-more and reload all go
        // through it, and it asks createRequest for each page.
        listPresenter = new BaseListPresenter<AnswerItems>(adapter, irv, rxManager, context) {
            @Override
            protected Observable createRequest() {
                Observable<BaseRespose<CommonListResult<AnswerItems>>> req;
                // Every case asks for 10 items per page, taking the page from the adapter's
                // paging. For example, type 3 on page 2 requests "recommend" with
                // "agree_count-desc", size 10, page 2. Type 2 sends an empty first filter with no
                // sort, type 4 sends "invite", and any other value falls back to the same query as
                // type 1.
                switch (type) {
                    case 1:     // 推荐问答
                        req = ApiManager.getService().getQuestionsByDomains("recommend", "", "degree-desc",
                                10, adapter.getPaging().getPage(), null, ApiManager.cacheControl());
                        break;
                    case 2:
                        req = ApiManager.getService().getQuestionsByDomains("", "",
                                null, 10, adapter.getPaging().getPage(), null, ApiManager.cacheControl());
                        break;
                    case 3:
                        req = ApiManager.getService().getQuestionsByDomains("recommend", "",
                                "agree_count-desc", 10, adapter.getPaging().getPage(), null, ApiManager.cacheControl());
                        break;
                    case 4:     // 邀请我回答的问题
                        req = ApiManager.getService().getQuestionsByDomains("invite", "",
                                null, 10, adapter.getPaging().getPage(), null, ApiManager.cacheControl());
                        break;
                    default:
                        req = ApiManager.getService().getQuestionsByDomains("recommend", "", "degree-desc",
                                10, adapter.getPaging().getPage(), null, ApiManager.cacheControl());
                        break;
                }
                return req;
            }
        };
        // The same presenter object handles both gestures, so pull-to-refresh and scroll-to-end
        // share one paging state.
        irv.setOnLoadMoreListener(listPresenter);
        irv.setOnRefreshListener(listPresenter);
        // The first page loads as soon as the list is set up, with no wait for a user gesture.
        listPresenter.refreshList();
    }

    /**
     * 刷新列表
     */
    public void reload() {
        // Unlike the pull gesture, this turns the presenter's progress indicator on before
        // refreshing.
        listPresenter.setShowProgress(true);
        listPresenter.refreshList();
    }
}
