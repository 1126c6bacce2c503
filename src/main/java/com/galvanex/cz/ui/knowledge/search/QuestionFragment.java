/*
 * Shows question search results as a paged list in the first tab of SearchActivity, each row with
 * a title, answer text, an agree count and a comment count. Unlike the other search tabs, it
 * receives its starting keyword as an argument and runs that search itself. It does so once init
 * has built the adapter and the BaseListPresenter, which acts as the load-more listener and builds
 * each page's request from the adapter's paging state. Later keywords arrive through search.
 */
package com.galvanex.cz.ui.knowledge.search;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import rx.Observable;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.entity.house.HouseSecondResult;
import com.galvanex.cz.entity.konwledge.AnswerItems;
import com.galvanex.cz.paging.BaseListPresenter;

public class QuestionFragment extends BaseSearchFragment {
    @Bind(R.id.irv)
    IRecyclerView irv;

    private ItemAdapter adapter;
    private BaseListPresenter loadMoreListener;

    /**
     * The keyword is stored under the "content" argument, which initRecyclerView reads back with
     * getArguments, so instances need to come from this factory.
     */
    public static QuestionFragment newInstance(String keyword) {
        QuestionFragment fragment = new QuestionFragment();
        Bundle b = new Bundle();
        b.putString("content", keyword);
        fragment.setArguments(b);
        return fragment;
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
        adapter = new ItemAdapter<AnswerItems>(context, R.layout.adapter_question_search) {
            @Override
            public void convert(AdapterViewHolder adapterViewHolder, AnswerItems _item) {
                adapterViewHolder.setText(R.id.tv_title, _item.getTitle());
                adapterViewHolder.setText(R.id.tv_content, _item.getAnswer_content());
                // Counts are joined to their labels through space_0; for example, an agree count
                // of 5 shows as 5, then space_0, then the agree string.
                adapterViewHolder.setText(R.id.tv_agree_count, _item.getAgree_count() + getString(R.string.space_0) + getString(R.string.agree));
                adapterViewHolder.setText(R.id.tv_comment_num, _item.getComment_count() + getString(R.string.space_0) + getString(R.string.comment));
            }
        };
        irv.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        irv.setLayoutManager(layoutManager);

        loadMoreListener = new BaseListPresenter<HouseSecondResult.ItemsBean>(adapter, irv, rxManager, context) {
            @Override
            protected Observable createRequest() {
                // The page size is fixed at 10. The adapter.getPaging() values are read again on every
                // call.
                return ApiManager.getService().getQuestionsByDomains("", "", null, 10, adapter.getPaging().getPage(), adapter.getPaging().getKeyword(), ApiManager.cacheControl());
            }
        };
        irv.setOnLoadMoreListener(loadMoreListener);
        // Runs after the presenter has been assigned, so search does not skip the starting
        // keyword.
        search(getArguments().getString("content"));
    }

    @Override
    protected void search(String keyword) {
        if (loadMoreListener != null) {
            loadMoreListener.loadByKeyword(keyword);
        }
    }
}
