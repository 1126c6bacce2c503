/*
 * Shows user search results as a paged list of avatar, nickname, an optional sup line and a follow
 * count. init wires an adapter, a layout manager and a BaseListPresenter that acts as the
 * load-more listener. The presenter requests each page from getUsers using the adapter's paging
 * state. search passes keywords to that presenter once init has created it.
 */
package com.galvanex.cz.ui.knowledge.search;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import rx.Observable;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.jaydenxiao.common.commonutils.FormatUtil;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.entity.konwledge.UserItems;
import com.galvanex.cz.paging.BaseListPresenter;

public class UserFragment extends BaseSearchFragment {
    @Bind(R.id.irv)
    IRecyclerView irv;

    private ItemAdapter adapter;
    private BaseListPresenter loadMoreListener;


    public static UserFragment newInstance() {
        return new UserFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fra_question;
    }

    @Override
    protected void init() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new ItemAdapter<UserItems>(context, R.layout.adapter_user_search) {
            @Override
            public void convert(AdapterViewHolder adapterViewHolder, UserItems i) {
                adapterViewHolder.setAvatarUrl(R.id.iv_avatar, i.getAvatar());
                adapterViewHolder.setText(R.id.tv_nick, i.getNickname());
                adapterViewHolder.setText(R.id.tv_sup, i.getSup());
                // The text is set first, then tv_sup is shown only when getSup is non-empty by
                // FormatUtil.stringIsEmpty.
                adapterViewHolder.setVisible(R.id.tv_sup, !FormatUtil.stringIsEmpty(i.getSup()));
                // For example, a follow count of 3 shows as 3, then space_0, then the follow
                // string.
                adapterViewHolder.setText(R.id.tv_follow_count, i.getFollow_count() + getString(R.string.space_0) + getString(R.string.follow));
            }
        };
        irv.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        irv.setLayoutManager(layoutManager);

        loadMoreListener = new BaseListPresenter<UserItems>(adapter, irv, rxManager, context) {
            @Override
            protected Observable createRequest() {
                // The page size is 10 and the tag is "knowledge_search". The adapter.getPaging() values
                // are read on every call.
                return ApiManager.getService().getUsers(10, adapter.getPaging().getPage(), adapter.getPaging().getKeyword(), "knowledge_search", ApiManager.cacheControl());
            }
        };
        irv.setOnLoadMoreListener(loadMoreListener);
    }

    @Override
    protected void search(String keyword) {
        // Keywords that arrive before init has created the presenter are dropped, not kept for
        // later.
        if (loadMoreListener != null) {
            loadMoreListener.loadByKeyword(keyword);
        }
    }
}
