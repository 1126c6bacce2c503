/*
 * Shows one category's topic questions ten per request, passing 1 as the fifth request argument,
 * with each row showing an avatar, an optional cover image, texts and counts. newInstance stores
 * the category id in the arguments, and init() reads it back and calls setupList. setupList builds
 * the adapter, attaches it with a linear layout manager to irv, creates a BaseListPresenter whose
 * request reads the adapter's current page, and loads the first page at once. Later pages come
 * through the same presenter, from irv's load-more callback or when nsv is scrolled to its bottom.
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
import com.jaydenxiao.common.commonutils.FormatUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.base.BaseFragment;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.entity.konwledge.OtherTopicTabItems;
import com.galvanex.cz.paging.BaseListPresenter;

/**
 * 文件描述：推荐
 */
public class OtherRecommendFragment extends BaseFragment {
    /**
     * Builds the fragment with the category id in the arguments Bundle under "id"; init() reads it
     * back under the same key.
     */
    public static OtherRecommendFragment newInstance(int categoryId) {
        OtherRecommendFragment fragment = new OtherRecommendFragment();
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
     * Built once in setupList; the presenter gets it and reads the page number from its paging
     * state.
     */
    private ItemAdapter<OtherTopicTabItems> adapter;
    private BaseListPresenter pageLoader;
    /**
     * Copied from the "id" argument in init() and sent as the category with every page request.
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
        adapter = new ItemAdapter<OtherTopicTabItems>(context, R.layout.adapter_recmommend_other) {
            @Override
            public void convert(AdapterViewHolder holder, OtherTopicTabItems items) {
                holder.setAvatarUrl(R.id.iv_avatar, items.getUser_avatar());

                // Recycled rows keep their old visibility, so the cover is shown again before
                // loading a picture and hidden when pics is empty.
                if (FormatUtil.stringIsEmpty(items.getPics())) {
                    holder.setVisible(R.id.iv_cover, false);
                } else {
                    holder.setVisible(R.id.iv_cover, true);
                    holder.setImageUrl(R.id.iv_cover, items.getPics());
                }

                holder.setText(R.id.tv_topic_name, items.getUser_nickname());
                holder.setText(R.id.tv_title, items.getTitle());
                holder.setText(R.id.tv_content, items.getContent());
                // Adding "" turns each count into a string, so 12 is shown as "12".
                holder.setText(R.id.tv_agree_count, items.getAgree_count() + "");
                holder.setText(R.id.tv_comment_num, items.getComment_count() + "");

            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener<OtherTopicTabItems>() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, OtherTopicTabItems items, int position) {
                // A tap only shows the row position as a toast.
                ToastUitl.showShort(position + "");
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, OtherTopicTabItems items, int position) {
                // Returning false leaves the long press unhandled.
                return false;
            }
        });
        // The loader below takes this adapter and irv, and its request reads adapter.getPaging().getPage() on
        // every call, so both are set up first.
        irv.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setSmoothScrollbarEnabled(true);
        // Auto-measure lets the list take its height from its rows, which matters here because it
        // sits inside the scrolling nsv.
        manager.setAutoMeasureEnabled(true);
        irv.setLayoutManager(manager);
        pageLoader = new BaseListPresenter<OtherTopicTabItems>(adapter, irv, rxManager, context) {
            @Override
            protected Observable createRequest() {
                // Asks for 10 items of the adapter's current page in categoryId, with null in the
                // fourth slot, 1 in the fifth and null in the sixth.
                return ApiManager.getService().getTopicQuestions(
                        10,
                        adapter.getPaging().getPage(),
                        categoryId,
                        null,
                        1,
                        null,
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
                // Fires only at the exact bottom: with a 3000px child in a 1200px view, loadMore
                // runs when scrollY is 1800.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    pageLoader.loadMore();
                }
            }
        });
    }

}
