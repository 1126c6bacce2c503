/*
 * Shows topic search results as a paged list with a cover image, name, description, follow count
 * and question count in each row. init builds the adapter, the layout manager and a
 * BaseListPresenter that serves both as the load-more listener and as the source of each page's
 * request. That request is built from the adapter's current page and keyword. search hands new
 * keywords to the presenter once it exists.
 */
package com.galvanex.cz.ui.knowledge.search;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import rx.Observable;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.entity.konwledge.TopicItems;
import com.galvanex.cz.paging.BaseListPresenter;

public class TopicFragment extends BaseSearchFragment {
    @Bind(R.id.irv)
    IRecyclerView irv;

    private ItemAdapter adapter;
    private BaseListPresenter loadMoreListener;


    public static TopicFragment newInstance() {
        return new TopicFragment();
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
        adapter = new ItemAdapter<TopicItems>(context, R.layout.adapter_topic_search) {
            @Override
            public void convert(AdapterViewHolder adapterViewHolder, TopicItems _item) {
                adapterViewHolder.setImageUrl(R.id.iv_cover, _item.getCover());
                adapterViewHolder.setText(R.id.tv_title, _item.getName());
                adapterViewHolder.setText(R.id.tv_content, _item.getDescription());
                // Counts are joined to their labels through space_0; for example, a follow count
                // of 12 shows as 12, then space_0, then the follow string.
                adapterViewHolder.setText(R.id.tv_follow_count, _item.getFollow_count() + getString(R.string.space_0) + getString(R.string.follow));
                adapterViewHolder.setText(R.id.tv_question_count, _item.getQuestion_count() + getString(R.string.space_0) + getString(R.string.question_));
            }
        };
        irv.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        irv.setLayoutManager(layoutManager);

        loadMoreListener = new BaseListPresenter<TopicItems>(adapter, irv, rxManager, context) {
            @Override
            protected Observable createRequest() {
                // The request asks for type "topic" with a page size of 10. The adapter.getPaging() values
                // are read on each call.
                return ApiManager.getService().getTopicDomainList("topic", 10, adapter.getPaging().getPage(), null, adapter.getPaging().getKeyword(), ApiManager.cacheControl());
            }
        };
        irv.setOnLoadMoreListener(loadMoreListener);
    }

    @Override
    protected void search(String keyword) {
        // Before init has run the presenter is null and the keyword is ignored; SearchActivity
        // calls this when a tab is selected and when a query is submitted.
        if (loadMoreListener != null) {
            loadMoreListener.loadByKeyword(keyword);
        }
    }
}
