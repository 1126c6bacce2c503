/*
 * Shows a paged list that supports pull-to-refresh and load-more, loaded through
 * mModel.loadManagers and rendered by ManagerAdapter. init first copies the type, id and title
 * extras into fields, because the title bar, the adapter and every request read them. It also
 * listens on rxManager for "comment_operate" events and reloads the list when the event named
 * "loan_manager" arrives while this activity is not in front.
 */
package com.galvanex.cz.ui.finance.activity.mortgage;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import rx.Observable;

import rx.functions.Action1;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.baseapp.AppManager;
import com.galvanex.cz.R;
import com.galvanex.cz.adapter.ManagerAdapter;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.entity.finance.ManagerItems;
import com.galvanex.cz.paging.BaseListPresenter;
import com.galvanex.cz.ui.finance.model.FinanceModelImpl;
import com.galvanex.cz.ui.finance.presenter.FinancePresenter;

/**
 * 贷款管家
 */
public class ManagerActivity extends BaseActivity<FinancePresenter, FinanceModelImpl> {

  @Bind(R.id.t_bar) Toolbar t_bar;
  @Bind(R.id.tv_title) TextView tv_title;
  @Bind(R.id.irv_claim) IRecyclerView irv;

  private String itemType;
  private String itemId;
  private String pageTitle;
  private BaseListPresenter loader;
  private ItemAdapter adapter;

  /**
   * This overload uses the loan_manager string as the page title.
   */
  public static void start(BaseActivity act, String type, String id) {
    start(act, type, id, act.getString(R.string.loan_manager));
  }

  public static void start(BaseActivity act, String type, String id, String title) {
    Bundle extras = new Bundle();
    extras.putString("type", type);
    extras.putString("title", title);
    extras.putString("id", id);
    act.startActivity(ManagerActivity.class, extras);
  }

  @Override public int getLayoutId() {
    return R.layout.act_claim_house_global;
  }

  @Override public void init() {
    itemType = getIntent().getStringExtra("type");
    itemId = getIntent().getStringExtra("id");
    pageTitle = getIntent().getStringExtra("title");
    initTitleBar();
    initList();
    rxManager.on("comment_operate", new Action1<String>() {
      @Override public void call(String data) {
        // Only the "loan_manager" value triggers a reload; any other value is ignored.
        if(data.equals("loan_manager")) {
          //只在当前显示的不是本页面时刷新
          if(AppManager.getInstance().currentActivity() != context){
            loader.refreshList(true,true);
          }
        }
      }
    });
  }

  private void initList() {
    // ManagerAdapter receives pageTitle, so init must have read the extras before this runs.
    adapter = new ManagerAdapter(context, R.layout.adapter_manager, pageTitle);
    irv.setFocusable(false);
    irv.setAdapter(adapter);
    LinearLayoutManager mgr = new LinearLayoutManager(context);
    mgr.setSmoothScrollbarEnabled(true);
    mgr.setAutoMeasureEnabled(true);
    irv.setLayoutManager(mgr);
    irv.setNestedScrollingEnabled(false);

    loader = new BaseListPresenter<ManagerItems>(adapter, irv, rxManager, context) {
      // Each request asks for ten items, using the stored type and id and the page number the
      // adapter holds at that moment. This makes refresh and load-more follow the adapter's own
      // paging state.
      @Override protected Observable createRequest() {
        return mModel.loadManagers(itemType, 10, itemId, adapter.getPaging().getPage(),
            ApiManager.cacheControl());
      }
    };

    irv.setOnLoadMoreListener(loader);
    irv.setOnRefreshListener(loader);

    loader.refreshList();
  }

  private void initTitleBar() {
    // With a title extra of X, the title shows X followed directly by the list string.
    tv_title.setText(pageTitle + getString(R.string.list));
    t_bar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        ActivityUtil.finish(context);
      }
    });
  }
}
