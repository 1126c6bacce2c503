/*
 * Shows the knowledge home: a paged feed for the logged-in user, a search box, and entry rows for
 * the answer, question, article, topic and paid-topic screens. init wires the search box, builds
 * and loads the list and its pager, then listens for login and logout events on the event bus to
 * reload. The feed is fetched only while a user is logged in; otherwise the list is emptied.
 */
package com.galvanex.cz.ui.knowledge;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import rx.Observable;
import rx.functions.Action1;

import com.aspsine.irecyclerview.IRecyclerView;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragment;
import com.galvanex.cz.R;
import com.galvanex.cz.adapter.DynamicAdapter;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.konwledge.DynamicItems;
import com.galvanex.cz.paging.BaseListPresenter;
import com.galvanex.cz.ui.knowledge.answer.AnswerActivity;
import com.galvanex.cz.ui.knowledge.article.PublishArticleActivity;
import com.galvanex.cz.ui.knowledge.question.QuestionOneActivity;
import com.galvanex.cz.ui.knowledge.search.SearchActivity;
import com.galvanex.cz.ui.knowledge.topic.TopicActivity;

/**
 * 知识：动态列表，以及问答、搜索、提问、写文章、专题、付费专区的入口
 */
public class KnowledgeFragment extends BaseFragment {

    @Bind(R.id.irv_dynamic)    IRecyclerView irv_dynamic;
    @Bind(R.id.sv_content)     SearchView sv_content;     //搜索view

    private DynamicAdapter dynamicAdapter;
    /**
     * Created in initDynamic, and every refresh, load-more and reload goes through it, so it must
     * exist before any of them run.
     */
    private BaseListPresenter<DynamicItems> paginator;

    @Override
    protected int getLayoutId() {
        return R.layout.fra_knowledge;
    }

    @Override
    protected void init() {
        // initDynamic must run before the login and logout subscriptions, because their handlers
        // call reloadDynamic, which uses paginator.
        initSearchView();
        initDynamic();

        // 登录、登出后动态随当前用户刷新
        rxManager.on("onlogin", new Action1<Object>() {
            @Override
            public void call(Object o) {
                reloadDynamic();
            }
        });
        rxManager.on("onlogout", new Action1<Object>() {
            @Override
            public void call(Object o) {
                reloadDynamic();
            }
        });
    }

    /**
     * 提交搜索词后打开知识搜索
     */
    private void initSearchView() {
        sv_content.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                SearchActivity.start((BaseActivity) context, s);
                // Clearing the query without submitting and collapsing the box leaves it empty and
                // closed once SearchActivity has been started.
                sv_content.setQuery("", false);
                sv_content.setIconified(true);
                // Returning false lets SearchView also run its own submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });
    }

    /**
     * 动态列表
     */
    private void initDynamic() {
        dynamicAdapter = new DynamicAdapter(context, rxManager);
        irv_dynamic.setAdapter(dynamicAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        irv_dynamic.setLayoutManager(manager);
        paginator = new BaseListPresenter<DynamicItems>(dynamicAdapter, irv_dynamic, rxManager, context, false) {
            @Override
            protected Observable createRequest() {
                // Asks for 10 items per page with the current token; the page number is read from
                // the adapter's paging state when the request is built.
                return ApiManager.getService().getFeeds(AppApplication.getInstance().getToken(), 10,
                        dynamicAdapter.getPaging().getPage(), ApiManager.cacheControl());
            }
        };
        irv_dynamic.setOnLoadMoreListener(paginator);
        irv_dynamic.setOnRefreshListener(paginator);
        // The first load happens here; later ones come from the refresh and load-more listeners
        // and from the login events.
        reloadDynamic();
    }

    /**
     * 未登录时没有动态
     */
    private void reloadDynamic() {
        // When logged out, no request is made and the adapter gets an empty list, so an earlier
        // user's feed is not left on screen.
        if (AppApplication.getInstance().isLoggedIn()) {
            paginator.refreshList();
        } else {
            dynamicAdapter.replaceAll(new java.util.ArrayList<DynamicItems>());
        }
    }

    @OnClick({R.id.rel_answer, R.id.rel_question, R.id.rel_article, R.id.rel_subject, R.id.rel_pay_topic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rel_answer:
                AnswerActivity.start((BaseActivity) context);
                break;
            case R.id.rel_question:
                QuestionOneActivity.launch((BaseActivity) context);
                break;
            case R.id.rel_article:
                // The article editor opens only when requireLogin returns false; a true result
                // leaves the fragment as it is.
                if (!AppApplication.getInstance().requireLogin((BaseActivity) context)) {
                    PublishArticleActivity.launch((BaseActivity) context);
                }
                break;
            case R.id.rel_subject:
                // 3：专题列表，点开专题详情
                TopicActivity.startById((BaseActivity) context, 3, "topic");
                break;
            case R.id.rel_pay_topic:
                // 5：付费专区的话题，点开付费标签页
                TopicActivity.startById((BaseActivity) context, 5, "topic");
                break;
        }
    }
}
