/*
 * Lists gift items that can be bought with points, ten per page, with pull-to-refresh and
 * load-more. setupList first builds an adapter that renders each item with cover, name, price and
 * stock, plus an exchange button. It then attaches that adapter and a linear layout to the
 * recycler. Last it creates a BaseListPresenter whose createRequest asks the server for the
 * adapter's current page. The presenter serves as both refresh and load-more listener, and
 * refreshList starts the first load. The exchange button opens PointsExchangeActivity for its
 * item.
 */
package com.galvanex.cz.ui.my.myPoints;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import rx.Observable;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.my.ExchangeItem;
import com.galvanex.cz.paging.BaseListPresenter;

public class PointsExchangeListActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.t_bar)
    Toolbar tBar;
    @Bind(R.id.irv_claim)
    IRecyclerView irv;
    private BaseListPresenter loader;
    private ItemAdapter adapter;

    public static void start(BaseActivity activity) {
        activity.startActivity(PointsExchangeListActivity.class);
    }

    @Override
    public int getLayoutId() {
        // This layout is shared with PointsListActivity; both read the recycler from the irv_claim
        // id.
        return R.layout.act_claim_house_global;
    }

    @Override
    public void init() {
        initToolbar();
        setupList();
    }

    private void setupList() {
        adapter = new ItemAdapter<ExchangeItem>(context, R.layout.adapter_exchange) {
            @Override
            public void convert(AdapterViewHolder holder, final ExchangeItem item) {
                holder.setImageUrl(R.id.iv_cover, item.getCover());

                holder.setText(R.id.tv_title, item.getName());

                // The price cell reads as the item's point amount, a spacer string, then the
                // localized word for points.
                holder.setText(R.id.tv_points, item.getPoint_amount() + getString(R.string.space_0) + getString(R.string.integral));

                holder.setText(R.id.tv_residue, getString(R.string.residue) + getString(R.string.space_0) + item.getBalance_amount());


                holder.setOnClickListener(R.id.bt_exchange, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // the adapter's context is the hosting activity
                        PointsExchangeActivity.start((BaseActivity) mContext, item);
                    }
                });

            }
        };


        irv.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        irv.setLayoutManager(layoutManager);

        // The adapter must exist before this point, because the presenter receives it and
        // createRequest reads its paging.
        loader = new BaseListPresenter<ExchangeItem>(adapter, irv, rxManager, context) {
            @Override
            protected Observable createRequest() {
                // The page number is read from the adapter's paging on every request, so a refresh
                // or load-more fetches whichever page the paging holds at that moment; 10 is the
                // page size.
                return ApiManager.getService().getGifts(AppApplication.getInstance().getUid(),
                        10, PointsExchangeListActivity.this.adapter.getPaging().getPage(), ApiManager.cacheControl());
            }
        };

        irv.setOnRefreshListener(loader);
        irv.setOnLoadMoreListener(loader);
        // Without this call the list stays empty until the user pulls to refresh.
        loader.refreshList();
    }

    private void initToolbar() {
        tvTitle.setText(getString(R.string.points_exchange));
        tBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context);
            }
        });
    }
}
