/*
 * Shows the current user's followed items as a paged, pull-to-refresh list, with a toolbar menu
 * that narrows the list by type. init builds the toolbar first, then the adapter, recycler and
 * paging presenter. The presenter reads filterType and the adapter's current page each time it
 * builds a request. Changing filterType and then calling refreshList therefore reloads the list
 * under the new filter. A menu choice triggers a reload only when it changes the filter.
 */
package com.galvanex.cz.ui.my.myFollow;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import rx.Observable;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.galvanex.cz.R;
import com.galvanex.cz.adapter.FollowAdapter;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.my.FollowItems;
import com.galvanex.cz.paging.BaseListPresenter;

public class MyFollowActivity extends BaseActivity {
    @Bind(R.id.t_bar)
    Toolbar t_bar;

    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.irv)
    IRecyclerView irv;

    private ItemAdapter adapter;

    private BaseListPresenter pageLoader;

    /**
     * Null means no filter, which is the "all" menu item; otherwise it holds "question", "topic"
     * or "user" and is passed as-is to the follow-list request.
     */
    private String filterType;//指定的关注类型

    public static void start(BaseActivity act) {
        act.startActivity(MyFollowActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_my_follow;
    }

    @Override
    public void init() {
        initToolbar();
        initList();
    }

    private void initList() {
        adapter = new FollowAdapter(context, rxManager);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        irv.setLayoutManager(layoutManager);
        irv.setAdapter(adapter);

        // createRequest is called by the presenter for each load and reads filterType and the
        // adapter's page at call time, so every request uses the latest menu choice and paging
        // position, with a page size of 10.
        pageLoader = new BaseListPresenter<FollowItems>(adapter, irv, rxManager, context) {
            @Override
            protected Observable createRequest() {
                return ApiManager.getService().getFollowList(AppApplication.getInstance().getUid(),
                        MyFollowActivity.this.filterType,
                        10,
                        MyFollowActivity.this.adapter.getPaging().getPage(),
                        ApiManager.cacheControl());
            }
        };
        // The same presenter serves both load-more and pull-to-refresh, and refreshList starts the
        // first load straight away.
        irv.setOnLoadMoreListener(pageLoader);
        irv.setOnRefreshListener(pageLoader);
        pageLoader.refreshList();
    }

    private void initToolbar() {
        tv_title.setText(R.string.my_follow);

        t_bar.inflateMenu(R.menu.my_follow);
        t_bar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.all:
                        // The "all" case tests for null directly because filterType may be null;
                        // as in the other cases, tapping the filter already in effect does
                        // nothing, so no duplicate reload is sent.
                        if (filterType != null) {
                            filterType = null;
                            pageLoader.refreshList();
                        }
                        break;
                    case R.id.question:
                        if (!"question".equals(filterType)) {
                            filterType = "question";
                            pageLoader.refreshList();
                        }
                        break;
                    case R.id.topic:
                        if (!"topic".equals(filterType)) {
                            filterType = "topic";
                            pageLoader.refreshList();
                        }
                        break;
                    case R.id.user:
                        if (!"user".equals(filterType)) {
                            filterType = "user";
                            pageLoader.refreshList();
                        }
                        break;
                }
                // True is returned for every item, including ids not listed in the switch, so each
                // click counts as handled.
                return true;
            }
        });

        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtil.finish(context);
            }
        });
    }
}
