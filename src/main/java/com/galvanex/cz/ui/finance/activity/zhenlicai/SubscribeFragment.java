/*
 * Shows a paged list of money products, one card per item, inside a scroll view. init builds the
 * adapter first, then a BaseListPresenter that wraps the adapter and the list, and then requests
 * the first page through refreshList. Further pages are requested from two places: the list's own
 * load-more callback and the scroll view reaching its exact bottom. Each request reads the page
 * number from the adapter's paging, so the presenter and the adapter share that counter.
 */
package com.galvanex.cz.ui.finance.activity.zhenlicai;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;

import rx.Observable;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.entity.finance.MoneyResult;
import com.galvanex.cz.paging.BaseListPresenter;

public class SubscribeFragment extends BaseFragment {
    @Bind(R.id.irv)
    IRecyclerView irv;
    @Bind(R.id.nsv)
    NestedScrollView nsv;
    private ItemAdapter adapter;
    private BaseListPresenter pageLoader;

    public static SubscribeFragment newInstance() {
        return new SubscribeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fra_new;
    }

    @Override
    protected void init() {
        initList();
    }

    private void initList() {
        adapter = new ItemAdapter<MoneyResult.ItemsBean>(context, R.layout.adapter_money) {

            @Override
            public void convert(AdapterViewHolder holder, final MoneyResult.ItemsBean bean) {
                holder.setText(R.id.tv_number, getString(R.string.serial_number) + bean.getNumber());
                holder.setText(R.id.tv_day, bean.getProduct_days() + getString(R.string.day));
                holder.setText(R.id.tv_percent, bean.getAnnualized_rate() + getString(R.string.percent));
                // Balances of 10000 or more are shown with the unit_wan string and truncated by
                // integer division. For example, 25000 gives 2, while 9999 is shown unchanged with
                // the yuan string.
                int b = bean.getBalance_amount();
                if (b >= 10000) {
                    int p = b / 10000;
                    holder.setText(R.id.tv_residue_money, getString(R.string.residue) + p + getString(R.string.unit_wan));
                } else {
                    holder.setText(R.id.tv_residue_money, getString(R.string.residue) + b + getString(R.string.yuan));
                }
                holder.setText(R.id.tv_sell_out_date, TimeUtil.formatData(
                        TimeUtil.dateFormatYMD, bean.getSold_out_time()));
                // State 2 shows line_0 and hides line_1, and every other state does the reverse,
                // so exactly one of the two is visible on each card.
                if (bean.getState() == 2) {
                    holder.setVisible(R.id.line_0, true);
                    holder.setVisible(R.id.line_1, false);
                } else {
                    holder.setVisible(R.id.line_0, false);
                    holder.setVisible(R.id.line_1, true);
                }
                // Both buttons open the same detail screen for this item's id. Only the boolean
                // differs: true from bt_buying and false from bt_sell_out.
                holder.setOnClickListener(R.id.bt_buying, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 立即认购
                        SubscriberDetailActivity.start((BaseActivity) mContext, bean.getId(), true);
                    }
                });
                holder.setOnClickListener(R.id.bt_sell_out, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 已售罄
                        SubscriberDetailActivity.start((BaseActivity) mContext, bean.getId(), false);
                    }
                });
            }
        };
        irv.setAdapter(adapter);
        // 避免初始获取焦点
        irv.setFocusable(false);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setSmoothScrollbarEnabled(true);
        // Auto-measure lets the list take its full content height inside the enclosing
        // NestedScrollView, and the bottom-of-scroll check below measures that height.
        manager.setAutoMeasureEnabled(true);
        irv.setLayoutManager(manager);

        // 配置paging
        pageLoader = new BaseListPresenter<MoneyResult.ItemsBean>(adapter, irv, rxManager, context) {

            @Override
            protected Observable createRequest() {
                // Asks for 10 items per page, with null as the first argument. The page is read
                // from the adapter's paging at call time, so refresh and load-more both follow
                // whatever page the adapter currently holds.
                return ApiManager.getService().getMoneyList(null, 10, SubscribeFragment.this.adapter.getPaging().getPage(), ApiManager.cacheControl());
            }
        };
        irv.setOnLoadMoreListener(pageLoader);
        pageLoader.refreshList();

        // NestedScrollView上拉加载更多
        nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires only when scrollY equals the child height minus the viewport height. With
                // a 2000px child and an 800px viewport, loadMore runs at exactly 1200, and scroll
                // events that pass over that value do not trigger it.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    pageLoader.loadMore();
                }
            }
        });
    }
}
