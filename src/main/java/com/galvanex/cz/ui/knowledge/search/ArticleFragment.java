/*
 * Shows keyword search results as a paged list of rows with a title and a description, as one tab
 * of SearchActivity. init builds the adapter, the list's layout manager and a BaseListPresenter
 * that also serves as the list's load-more listener. The presenter's createRequest builds each
 * page's request from the adapter's paging state. search forwards a keyword to that presenter and
 * does nothing until init has created it.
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

public class ArticleFragment extends BaseSearchFragment {
    @Bind(R.id.irv)
    IRecyclerView irv;

    private ItemAdapter adapter;
    private BaseListPresenter loadMoreListener;


    public static ArticleFragment newInstance() {
        return new ArticleFragment();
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
        // Rows are TopicItems, the same item type TopicFragment lists, and only the name and
        // description are shown.
        adapter = new ItemAdapter<TopicItems>(context, R.layout.adapter_article_search) {
            @Override
            public void convert(AdapterViewHolder adapterViewHolder, TopicItems i) {
                adapterViewHolder.setText(R.id.tv_title, i.getName());
                adapterViewHolder.setText(R.id.tv_content, i.getDescription());
            }
        };
        irv.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        irv.setLayoutManager(layoutManager);

        // createRequest reads the two adapter.getPaging() values on each call, not once when the presenter
        // is built. The page size is fixed at 10.
        loadMoreListener = new BaseListPresenter<TopicItems>(adapter, irv, rxManager, context) {
            @Override
            protected Observable createRequest() {
                return ApiManager.getService().getTopicDomainList("topic", 10, adapter.getPaging().getPage(), null, adapter.getPaging().getKeyword(), ApiManager.cacheControl());
            }
        };
        irv.setOnLoadMoreListener(loadMoreListener);
    }

    @Override
    protected void search(String keyword) {
        // loadMoreListener is null until init runs, so a search call from the activity that
        // arrives earlier is dropped, not kept for later.
        if (loadMoreListener != null) {
            loadMoreListener.loadByKeyword(keyword);
        }
    }
}
