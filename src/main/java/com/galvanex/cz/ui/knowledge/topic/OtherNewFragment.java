/*
 * Shows one category's topic questions ten at a time, passing "utime-desc" as the fourth request
 * argument, with rows in the adapter_new_other layout and no cover image. init() reads the
 * category id that newInstance stored in the arguments and calls setupList. setupList builds the
 * adapter, the BaseListPresenter and the scroll trigger, then requests the first page. Later pages
 * come from irv's load-more callback and from nsv reaching its bottom, both through the same
 * presenter.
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
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.base.BaseFragment;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.entity.konwledge.OtherTopicTabItems;
import com.galvanex.cz.paging.BaseListPresenter;

/**
 * 文件描述：动态
 */
public class OtherNewFragment extends BaseFragment {
    /**
     * Builds the fragment with the category id in the arguments Bundle under "id"; init() reads it
     * back under that key.
     */
    public static OtherNewFragment newInstance(int categoryId) {
        OtherNewFragment fragment = new OtherNewFragment();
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
     * Declared without a type argument, so the click listener below receives each row as a plain
     * Object.
     */
    private ItemAdapter adapter;
    private BaseListPresenter pageLoader;
    /**
     * Read from the "id" argument in init() and sent with every page request.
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
        // missing "id" key yields 0.
        categoryId = getArguments().getInt("id");
        setupList();
    }

    private void setupList() {
        adapter = new ItemAdapter<OtherTopicTabItems>(context, R.layout.adapter_new_other) {
            @Override
            public void convert(AdapterViewHolder holder, OtherTopicTabItems items) {
                holder.setAvatarUrl(R.id.iv_avatar, items.getUser_avatar());

                holder.setText(R.id.tv_topic_name, items.getUser_nickname());
                holder.setText(R.id.tv_title, items.getTitle());
                holder.setText(R.id.tv_content, items.getContent());
                // Adding "" turns the counts into strings, so 7 is shown as "7".
                holder.setText(R.id.tv_agree_count, items.getAgree_count() + "");
                holder.setText(R.id.tv_comment_num, items.getComment_count() + "");

            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object item, int position) {
                // A tap only shows the row position as a toast.
                ToastUitl.showShort(position + "");
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object item, int position) {
                // Returning false leaves the long press unhandled.
                return false;
            }
        });
        irv.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        irv.setLayoutManager(manager);
        pageLoader = new BaseListPresenter<OtherTopicTabItems>(adapter, irv, rxManager, context) {
            @Override
            protected Observable createRequest() {
                // The same call as the other question lists, with page size 10 and the adapter's
                // current page, but with "utime-desc" in the fourth slot and null in the next two.
                return ApiManager.getService().getTopicQuestions(
                        10,
                        adapter.getPaging().getPage(),
                        categoryId,
                        "utime-desc",
                        null,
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
                // Equality with the content height minus the viewport height: a 3000px child in a
                // 1200px view triggers loadMore at scrollY 1800.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    pageLoader.loadMore();
                }
            }
        });
    }

}
