/*
 * Lists the users of one topic category, ten per page, and lets the viewer follow or unfollow each
 * user from their row. The category id goes from newInstance through the arguments to init(),
 * which calls setupList to build the adapter, a BaseListPresenter that requests users by page, and
 * the trigger that loads more at the bottom of the scroll. Each row's follow button calls
 * toggleFollow. toggleFollow checks login, sends a follow or unfollow request through the
 * fragment's rxManager, and on success changes the item's is_follow flag and redraws that row, so
 * convert rewrites the button label.
 */
package com.galvanex.cz.ui.knowledge.topic;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import rx.Observable;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.common.CommonResult;
import com.galvanex.cz.entity.konwledge.OtherTopicCreditsTabItems;
import com.galvanex.cz.paging.BaseListPresenter;

public class OtherCreditsFragment extends BaseFragment {
    /**
     * Builds the fragment with the category id stored in the arguments Bundle under "id"; init()
     * reads it back under the same key.
     */
    public static OtherCreditsFragment newInstance(int categoryId) {
        OtherCreditsFragment fragment = new OtherCreditsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Bind(R.id.irv)
    IRecyclerView irv;
    @Bind(R.id.nsv)
    NestedScrollView nsv;
    /**
     * Each row is an OtherTopicCreditsTabItems whose follow flag toggleFollow changes in place, so
     * the adapter's data and the shown label stay in step.
     */
    private ItemAdapter<OtherTopicCreditsTabItems> adapter;
    private BaseListPresenter pageLoader;
    /**
     * Read from the "id" argument in init() and sent with every users request.
     */
    private int categoryId;

    // 布局资源
    @Override
    protected int getLayoutId() {
        return R.layout.fra_new;
    }

    // 初始化
    @Override
    protected void init() {
        // Needs the arguments set by newInstance: without arguments getArguments() is null, and a
        // Bundle with no "id" key yields 0.
        categoryId = getArguments().getInt("id");
        setupList();
    }

    private void setupList() {
        adapter = new ItemAdapter<OtherTopicCreditsTabItems>(context, R.layout.adapter_credits_other) {
            @Override
            public void convert(final AdapterViewHolder holder, final OtherTopicCreditsTabItems item) {
                holder.setAvatarUrl(R.id.iv_avatar, item.getUser_avatar());

                holder.setText(R.id.tv_nick, item.getUser_nickname());
                holder.setText(R.id.tv_user_intro, item.getUser_sup());
                // is_follow 0 shows the unFollowed label and any other value shows followed;
                // toggleFollow uses the same zero test to pick its request.
                holder.setText(R.id.bt_follow, item.getIs_follow() == 0 ? getString(R.string.unFollowed) : getString(R.string.followed));
                // The listener is set again on every bind, so a recycled button acts on the item
                // of the row it now shows.
                holder.setOnClickListener(R.id.bt_follow, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is taken from the holder when the button is clicked, and it
                        // is the row that the success handler refreshes later.
                        toggleFollow(item, getPosition(holder));
                    }
                });
                // The pieces are joined in this order: the_topic_have, answer count, answer,
                // space-dot-space, agree count, agree, space-dot-space, comment count, comment.
                // For example, with counts 2, 5 and 3 the numbers read 2, 5, 3.
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(getString(R.string.the_topic_have))
                        .append(item.getAnswer_count())
                        .append(getString(R.string.answer))
                        .append(getString(R.string.space_0))
                        .append(getString(R.string.dot))//分隔符
                        .append(getString(R.string.space_0))
                        .append(item.getAgree_count())
                        .append(getString(R.string.agree))
                        .append(getString(R.string.space_0))
                        .append(getString(R.string.dot))//分隔符
                        .append(getString(R.string.space_0))
                        .append(item.getComment_count())
                        .append(getString(R.string.comment));
                holder.setText(R.id.tv_explain, stringBuffer.toString());

            }

            /**
             * 切换关注状态
             */
            private void toggleFollow(final OtherTopicCreditsTabItems item, final int position) {
                // If requireLogin returns true, no request is sent and the flag stays as it was.
                if (AppApplication.getInstance().requireLogin((BaseActivity) mContext))
                    return;
                // A flag of 0 calls postDomainType with "follow", "user" and the user's uid; any
                // other value calls deleteDomainByType with the same arguments.
                if (item.getIs_follow() == 0) {
                    //关注
                    OtherCreditsFragment.this.rxManager.add(ApiManager.getService().postDomainType("follow", "user", item.getUid())
                            .compose(LoadingTransformer.create())
                            .subscribe(new ProgressSubscriber(mContext) {
                                @Override
                                protected void onSuccess(Object o) {
                                    // The response is cast to CommonResult, but handleResult does
                                    // not read it: reaching onSuccess alone sets the flag.
                                    handleResult((CommonResult) o);
                                }

                                protected void handleResult(CommonResult commonResult) {
                                    item.setIs_follow(1);
                                    // notifyItemChanged runs convert again for that row, which
                                    // rewrites the bt_follow label from the new flag.
                                    notifyItemChanged(position);
                                }
                            })
                    );
                } else {
                    //取消关注
                    OtherCreditsFragment.this.rxManager.add(ApiManager.getService().deleteDomainByType("follow", "user", item.getUid())
                            .compose(LoadingTransformer.create())
                            .subscribe(new ProgressSubscriber(mContext) {
                                @Override
                                protected void onSuccess(Object o) {
                                    handleResult((CommonResult) o);
                                }

                                protected void handleResult(CommonResult commonResult) {
                                    // The flag only changes in onSuccess, so after a failed
                                    // unfollow the row still shows followed.
                                    item.setIs_follow(0);
                                    notifyItemChanged(position);
                                }
                            })
                    );
                }
            }
        };

        adapter.setOnItemClickListener(new OnItemClickListener<OtherTopicCreditsTabItems>() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, OtherTopicCreditsTabItems items, int position) {
                // A tap on a row only shows its position as a toast.
                ToastUitl.showShort(position + "");
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, OtherTopicCreditsTabItems items, int position) {
                // Returning false leaves the long press unhandled.
                return false;
            }
        });
        irv.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setSmoothScrollbarEnabled(true);
        // Auto-measure lets the list take its height from its rows, which matters here because it
        // sits inside the scrolling nsv.
        manager.setAutoMeasureEnabled(true);
        irv.setLayoutManager(manager);
        pageLoader = new BaseListPresenter<OtherTopicCreditsTabItems>(adapter, irv, rxManager, context) {
            @Override
            protected Observable createRequest() {
                // Asks for 10 users of the adapter's current page in categoryId; unlike the
                // question lists, this call has no sort or flag arguments.
                return ApiManager.getService().getTopicUsers(
                        10,
                        adapter.getPaging().getPage(),
                        categoryId,
                        ApiManager.cacheControl()
                );
            }
        };
        irv.setOnLoadMoreListener(pageLoader);
        // Requests the first page as soon as the list is set up.
        pageLoader.refreshList();

        // 滚动到底部时加载更多
        nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Loads more only when scrollY equals the content height minus the viewport
                // height: a 2600px child in a 1000px view triggers at scrollY 1600.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    pageLoader.loadMore();
                }
            }
        });
    }
}
