/*
 * Lists one topic's questions in pages, passing 1 as the fifth argument of getTopicQuestions. The
 * adapter renders OtherTopicTabItems rows into adapter_new, and a BaseListPresenter builds each
 * request from the adapter's current paging page. init reads the topic id from the arguments, and
 * initViews then wires the adapter, layout manager and presenter and starts the first load.
 * Further pages are triggered by the list's load-more callback and by a scroll listener on the
 * enclosing NestedScrollView.
 */
package com.galvanex.cz.ui.knowledge.topic;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import rx.Observable;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.base.BaseFragment;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.entity.konwledge.OtherTopicTabItems;
import com.galvanex.cz.paging.BaseListPresenter;

public class PayRecommendFragment extends BaseFragment {


    /**
     * Set by PayRecommendFragment$$ViewBinder. initViews dereferences both fields, so binding must
     * happen before init.
     */
    @Bind(R.id.irv)
    IRecyclerView irv;
    @Bind(R.id.nsv)
    NestedScrollView nsv;

    /**
     * Stores the topic id under "id". init() reads the same key, so both must change together.
     */
    public static PayRecommendFragment getInstance(int id) {
        PayRecommendFragment fragment = new PayRecommendFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    private final String logTag = "PayRecommendFragment===";

    private ItemAdapter adapter;
    private BaseListPresenter presenter;
    /**
     * Needs a value before initViews, because refreshList there sends the first request and
     * createRequest reads this field.
     */
    private int topicId;

    @Override
    protected int getLayoutId() {
        return R.layout.fra_new;
    }

    @Override
    protected void init() {
        LogUtils.logi(logTag + "onCreateView");
        Bundle bundle = getArguments();
        // Assumes the bundle from getInstance: getArguments is null otherwise, and a missing key
        // makes getInt return 0.
        topicId = bundle.getInt("id");
        initViews();
    }


    private void initViews() {
        adapter = new ItemAdapter<OtherTopicTabItems>(context, R.layout.adapter_new) {
            @Override
            public void convert(AdapterViewHolder viewHolder, OtherTopicTabItems item) {
                viewHolder.setAvatarUrl(R.id.iv_avatar, item.getUser_avatar());
                viewHolder.setText(R.id.tv_topic_name, item.getUser_nickname());
                viewHolder.setText(R.id.tv_title, item.getTitle());
            }
        };
        irv.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setSmoothScrollbarEnabled(true);
        // Lets the RecyclerView take its full content height inside the NestedScrollView.
        manager.setAutoMeasureEnabled(true);
        irv.setLayoutManager(manager);

        presenter = new BaseListPresenter<OtherTopicTabItems>(adapter, irv, rxManager, context) {

            @Override
            protected Observable createRequest() {
                // The page is read from the adapter at call time. Compared with PayAllFragment,
                // only the fifth argument changes, from null to 1.
                return ApiManager.getService().getTopicQuestions(10, adapter.getPaging().getPage(),
                        topicId, null, 1, 1, ApiManager.cacheControl());
            }
        };
        irv.setOnLoadMoreListener(presenter);
        // Runs after the adapter, layout manager and topicId are in place, because it sends the
        // first request.
        presenter.refreshList();
        // load the next page once the scroll view reaches its bottom
        nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom is the content height minus the viewport height: a 2200 px child in a
                // 1400 px view fires at scrollY 800. getChildAt(0) requires the scroll view to
                // hold its child.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    presenter.loadMore();
                }

            }
        });
    }


    @Override
    public void onAttach(Context context) {
        // This and the lifecycle overrides after it call super, which the framework requires, and
        // then only log the callback name after logTag.
        super.onAttach(context);
        LogUtils.logi(logTag + "onAttach");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.logi(logTag + "onCreate");
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.logi(logTag + "onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.logi(logTag + "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.logi(logTag + "onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.logi(logTag + "onStop");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.logi(logTag + "onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.logi(logTag + "onDestroy");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtils.logi(logTag + "onDetach");
    }
}
