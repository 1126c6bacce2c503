/*
 * Shows a paged list of the user's saved items, switchable between two categories from the toolbar
 * menu. init sets up the toolbar and then the list. initList builds a CollectionAdapter and a
 * BaseListPresenter whose request asks the favorites endpoint for the current user, the selected
 * category, ten items per page and the adapter's current page. The presenter serves as both the
 * refresh and the load-more listener. A menu choice that changes the category refreshes the list
 * again.
 */
package com.galvanex.cz.ui.my.myCollect;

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
import com.galvanex.cz.adapter.CollectionAdapter;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.my.CollectionItem;
import com.galvanex.cz.paging.BaseListPresenter;

/**
 * 我的收藏
 */

public class MyCollectActivity extends BaseActivity {

    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.irv)
    IRecyclerView irv;

    private ItemAdapter adapter;
    private BaseListPresenter loader;

    /**
     * Starts as null and is set only by a menu choice, so the first load in initList sends no
     * category.
     */
    private String category;    // 当前收藏分类："knowledge" 或 "house"

    public static void start(BaseActivity activity) {

        activity.startActivity(MyCollectActivity.class);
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
        adapter = new CollectionAdapter(context, rxManager);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        irv.setLayoutManager(manager);
        irv.setAdapter(adapter);
        // createRequest reads category and the adapter's page each time a request is made. A
        // category change therefore applies to the very next refreshList.
        loader = new BaseListPresenter<CollectionItem>(adapter, irv, rxManager, context) {
            @Override
            protected Observable createRequest() {
                // Ten items per page; the page number comes from the adapter's paging state rather
                // than being tracked here.
                return ApiManager.getService()
                        .getFavorites(AppApplication.getInstance().getUid(), MyCollectActivity.this.category, 10,
                                MyCollectActivity.this.adapter.getPaging().getPage(), ApiManager.cacheControl());
            }
        };
        // One presenter object handles both pull-to-refresh and load-more, so both share the same
        // adapter and paging state.
        irv.setOnLoadMoreListener(loader);
        irv.setOnRefreshListener(loader);
        loader.refreshList();
    }

    private void initToolbar() {

        tv_title.setText(R.string.my_collection);
        t_bar.inflateMenu(R.menu.my_collection);
        t_bar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.knowledge:
                        // The literal is compared first, so the initial null category counts as
                        // different and the first pick always reloads. Picking the category
                        // already shown does nothing.
                        if (!"knowledge".equals(category)) {
                            category = "knowledge";
                            loader.refreshList();
                        }
                        break;
                    case R.id.house:
                        if (!"house".equals(category)) {
                            category = "house";
                            loader.refreshList();
                        }
                        break;
                }
                // Returns true for every item, including ids neither case handles.
                return true;
            }
        });
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context);
            }
        });
    }
}
