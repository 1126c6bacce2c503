/*
 * Shows a paged list that supports pull-to-refresh and load-more, filled by the getNews call, and
 * opens DynamicDetailActivity when an item is tapped. init sets up the title bar first, then the
 * list. initList builds the item adapter and the layout manager, then a BaseListPresenter whose
 * createRequest asks for ten items of the adapter's current page. The presenter is registered for
 * both refresh and load-more, and the first page is requested at once.
 */
package com.galvanex.cz.ui.finance.activity.dynamic;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import rx.Observable;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.entity.finance.DynamicResult;
import com.galvanex.cz.paging.BaseListPresenter;

/**
 * 动态列表
 */
public class DynamicActivity extends BaseActivity {

  @Bind(R.id.t_bar) Toolbar t_bar;
  @Bind(R.id.tv_title) TextView tv_title;
  @Bind(R.id.irv_claim) IRecyclerView irv;

  private ItemAdapter adapter;
  private BaseListPresenter loader;

  public static void start(BaseActivity act) {
    act.startActivity(DynamicActivity.class);
  }

  @Override public int getLayoutId() {
    return R.layout.act_claim_house_global;
  }

  @Override public void init() {
    initTitleBar();
    initList();
  }

  private void initTitleBar() {
    // The title joins two string resources with no separator between them.
    tv_title.setText(getString(R.string.dynamic) + getString(R.string.list));
    t_bar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        ActivityUtil.finish(context);
      }
    });
  }

  private void initList() {
    // convert fills one row per item: the cover image URL, the title, the introduction, and ctime
    // formatted with dateFormatYMD.
    adapter = new ItemAdapter<DynamicResult.ItemsBean>(context, R.layout.adapter_dynamic_) {
      @Override public void convert(AdapterViewHolder holder, DynamicResult.ItemsBean item) {
        holder.setImageUrl(R.id.iv_cover, item.getCover());
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_content, item.getIntroduction());
        holder.setText(R.id.tv_date, TimeUtil.formatData(TimeUtil.dateFormatYMD, item.getCtime()));
      }
    };
    adapter.setOnItemClickListener(new OnItemClickListener<DynamicResult.ItemsBean>() {
      @Override public void onItemClick(ViewGroup parent, View view, DynamicResult.ItemsBean item,
          int position) {
        // The page address is a fixed news path with the item id appended and an is_top=0 query,
        // so an item with id 42 opens the path ending in news/42?is_top=0. The detail title again
        // joins two string resources.
        DynamicDetailActivity.start(context, "http://h5.portal.example/h5/news/" + item.getId() + "?is_top=0",
            getString(R.string.dynamic) + getString(R.string.detail));
      }

      @Override public boolean onItemLongClick(ViewGroup parent, View view, DynamicResult.ItemsBean itemsBean,
          int position) {
        // A long press does nothing here.
        return false;
      }
    });

    // The list does not take focus and does not take part in nested scrolling, and auto-measure
    // lets it size to its content.
    irv.setFocusable(false);
    irv.setAdapter(adapter);
    LinearLayoutManager mgr = new LinearLayoutManager(context);
    mgr.setSmoothScrollbarEnabled(true);
    mgr.setAutoMeasureEnabled(true);
    irv.setLayoutManager(mgr);
    irv.setNestedScrollingEnabled(false);
    // The adapter must already exist here, because createRequest reads its paging state on every
    // call. This way each refresh or load-more asks for whichever page the adapter currently
    // holds.
    loader = new BaseListPresenter<DynamicResult.ItemsBean>(adapter, irv, rxManager, context) {
      @Override protected Observable createRequest() {
        return ApiManager.getService()
            .getNews("loan", null, 10, adapter.getPaging().getPage(),
                ApiManager.cacheControl());
      }
    };
    // The one presenter handles both load-more and pull-to-refresh for this list.
    irv.setOnLoadMoreListener(loader);
    irv.setOnRefreshListener(loader);

    loader.refreshList();
  }
}
