/*
 * Runs the knowledge search screen: a search box, a list of past keywords, and four result tabs
 * paged in a ViewPager. The screen switches between showing the history list and showing the
 * result pager. refreshHistory shows history, and submitting a query shows results. The keyword
 * and currentTab fields are shared by the submit handler, the tab listener and searchCurrentTab,
 * which sends the keyword to the selected fragment only while results are visible. Past keywords
 * are stored through SearchHistoryCache under "history_knowledge".
 */
package com.galvanex.cz.ui.knowledge.search;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.FormatUtil;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.galvanex.cz.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchActivity extends BaseActivity {
    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.sv_content)
    SearchView svContent;
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.irv_history)
    IRecyclerView irv_history;

    private List<String> tabTitles;
    private List<Fragment> fragments;
    private FragmentPagerAdapter pagerAdapter;
    private int currentTab = 0;
    private String keyword;
    ItemAdapter historyAdapter;
    TextView clearHistoryButton;
    /**
     * In-memory history that the add and remove calls change and then write back whole;
     * refreshHistory reloads it from the cache.
     */
    SearchHistory searchHistory;

    /**
     * The keyword goes under the "content" key, which initTabs reads back from the intent.
     */
    public static void start(BaseActivity activity, String keyword) {
        Bundle b = new Bundle();
        b.putString("content", keyword);
        activity.startActivity(SearchActivity.class, b);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_search_knowledge;
    }

    @Override
    public void init() {
        // Order matters: initHistoryList ends in refreshHistory, which loads searchHistory and the
        // history views. initSearchView comes last because its setQuery can submit the starting
        // keyword, and the submit handler needs fragments, searchHistory and those views ready.
        initToolbar();
        initTabs();
        initHistoryList();
        initSearchView();
    }

    private void initTabs() {
        fragments = new ArrayList<>();
        keyword = getIntent().getStringExtra("content");
        // The order of fragments must match the knowledge_tabs_search titles, because a tab's
        // position indexes this list in searchCurrentTab.
        fragments.add(QuestionFragment.newInstance(keyword));
        fragments.add(TopicFragment.newInstance());
        fragments.add(ArticleFragment.newInstance());
        fragments.add(UserFragment.newInstance());

        tabTitles = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.knowledge_tabs_search)));
        pagerAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        // With four pages, a limit of 3 keeps every tab's fragment alive across switches, so each
        // keeps its list and presenter.
        viewPager.setOffscreenPageLimit(3);
        tabs.setupWithViewPager(viewPager);

        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab reruns the current keyword in that tab; for example, position 2
                // searches ArticleFragment. Nothing is sent while the history list is showing.
                currentTab = tab.getPosition();
                searchCurrentTab();
                LogUtils.logi("onTabSelected==" + tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                LogUtils.logi("onTabUnselected==" + tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                LogUtils.logi("onTabReselected==" + tab.getPosition());
            }
        });
    }

    private void initSearchView() {
        svContent.setFocusable(false);
        svContent.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // 点击搜索框的键盘搜索键的响应回调
                LogUtils.logi("onQueryTextSubmit");
                // The query is saved to history first. The pager is made visible before
                // searchCurrentTab runs, because otherwise the search would be skipped.
                keyword = query;
                SearchHistoryCache.addHistory(context, keyword, searchHistory, "history_knowledge");
                irv_history.setVisibility(View.GONE);
                viewPager.setVisibility(View.VISIBLE);
                searchCurrentTab();
                svContent.setFocusable(false);
                svContent.clearFocus();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // 搜索内容改变时的响应回调
                if (FormatUtil.stringIsEmpty(newText)) {
                    LogUtils.logi("onQueryTextChange");
                    refreshHistory();
                }
                return true;
            }
        });
        svContent.setQuery(keyword, true);
    }

    private void searchCurrentTab() {
        // The cast holds because every page added in initTabs extends BaseSearchFragment.
        if (viewPager.getVisibility() == View.VISIBLE) {
            ((BaseSearchFragment) fragments.get(currentTab)).search(keyword);
        }
    }

    private void initHistoryList() {
        View view = LayoutInflater.from(context).inflate(R.layout.lay_clear_search_history, null);
        irv_history.p(view);
        clearHistoryButton = (TextView) view.findViewById(R.id.tv_clear_cache);
        clearHistoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the cache entry is removed, refreshHistory reloads an empty SearchHistory,
                // so searchHistory does not keep the old keywords.
                SearchHistoryCache.clearHistory(context, "history_knowledge");
                refreshHistory();
            }
        });
        historyAdapter = new ItemAdapter<String>(context, R.layout.adapter_search_history) {
            @Override
            public void convert(final AdapterViewHolder adapterViewHolder, final String keyword) {
                adapterViewHolder.setText(R.id.tv_content, keyword);
                adapterViewHolder.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The entry is removed from the stored history first, then the row is
                        // dropped at the holder's current position; the clear button hides once
                        // the last row is gone.
                        SearchHistoryCache.removeHistory(mContext, keyword, searchHistory, "history_knowledge");
                        historyAdapter.remove(getPosition(adapterViewHolder));
                        if (historyAdapter.getItemCount() == 0) {
                            clearHistoryButton.setVisibility(View.GONE);
                        }
                    }
                });
            }
        };
        historyAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, String _item, int position) {
                // Refills the box with the tapped keyword and submits it, taking the same path as
                // a typed query; the keyword keeps its place in history because the set ignores
                // duplicates.
                svContent.setQuery(_item, true);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, String _item, int position) {
                return false;
            }
        });
        irv_history.setAdapter(historyAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        irv_history.setLayoutManager(layoutManager);
        irv_history.setNestedScrollingEnabled(false);
        // Loading history here makes searchHistory non-null before any submit passes it to
        // addHistory.
        refreshHistory();
    }

    private void refreshHistory() {
        // Showing history hides the pager, which also stops tab switches from searching until the
        // next submit.
        irv_history.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);
        searchHistory = SearchHistoryCache.getHistory(context, "history_knowledge");
        List<String> historyList = SearchHistoryCache.getHistoryList(context, "history_knowledge");
        // An empty history clears the list and hides the clear button, for example after
        // clearHistory or after the last row is deleted.
        if (historyList.size() > 0) {
            historyAdapter.replaceAll(historyList);
            clearHistoryButton.setVisibility(View.VISIBLE);
        } else {
            historyAdapter.clear();
            clearHistoryButton.setVisibility(View.GONE);
        }
    }

    private void initToolbar() {
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtil.finish(context, svContent);
            }
        });
    }
}
