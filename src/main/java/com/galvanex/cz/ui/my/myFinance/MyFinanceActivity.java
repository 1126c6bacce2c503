/*
 * Shows the user's investment summary above a paged list of investment items. init builds the
 * toolbar, then the list and its paging presenter, then starts loading. Loading subscribes to one
 * summary request, whose success fills three amount labels, and asks the presenter to refresh the
 * list. The presenter fetches pages of ten through createRequest, using the adapter's current
 * page, and loads more as the list scrolls.
 */
package com.galvanex.cz.ui.my.myFinance;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import rx.Observable;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.finance.MyFinanceItems;
import com.galvanex.cz.entity.finance.MyFinanceResult;
import com.galvanex.cz.paging.BaseListPresenter;

public class MyFinanceActivity extends BaseActivity {
    public static void start(BaseActivity activity) {
        activity.startActivity(MyFinanceActivity.class);
    }

    /**
     * The adapter also holds the paging state that createRequest reads the page number from.
     */
    private ItemAdapter adapter;
    /**
     * Created in initList and used by loadFinanceData, so initList must run first or refreshList
     * is called on null.
     */
    private BaseListPresenter loadMoreListener;

    @Bind(R.id.tv_hold_the_principal)
    TextView tvHoldThePrincipal;
    @Bind(R.id.tv_add_up_earnings)
    TextView tvAddUpEarnings;
    @Bind(R.id.tv_uncollected_revenue)
    TextView tvUncollectedRevenue;
    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.irv)
    IRecyclerView irv;

    @Override public int getLayoutId() {
        return R.layout.act_my_finance;
    }

    @Override public void init() {
        initToolbar();
        initList();
        loadFinanceData();
    }

    private void loadFinanceData() {
        // The summary is tied to rxManager, which holds the subscription. Both the loading
        // transformer and the progress subscriber are set up around this request.
        rxManager.add(ApiManager.getService()
                .getMyFinance(AppApplication.getInstance().getUid(), ApiManager.cacheControl())
                .compose(LoadingTransformer.create(false))
                .subscribe(new ProgressSubscriber(true, context) {
                    @Override
                    protected void onSuccess(Object data) {
                        // The subscriber hands back an untyped object, and this cast assumes the
                        // getMyFinance response is a MyFinanceResult.
                        showFinanceData((MyFinanceResult) data);
                    }

                }));
        // The list refresh is started here, not in onSuccess, so the items load even when the
        // summary request fails.
        loadMoreListener.refreshList();
    }

    /**
     * Each amount is shown with the yuan string appended to its value as returned by the getter,
     * with no formatting.
     */
    private void showFinanceData(MyFinanceResult data) {
        tvHoldThePrincipal.setText(data.getInvest_amount() + getString(R.string.yuan));
        tvAddUpEarnings.setText(data.getEarning_amount() + getString(R.string.yuan));
        tvUncollectedRevenue.setText(data.getEarning_balance() + getString(R.string.yuan));
    }

    private void initList() {
        adapter = new ItemAdapter<MyFinanceItems>(context, R.layout.adapter_finance) {
            @Override
            public void convert(AdapterViewHolder holder, MyFinanceItems item) {
                // Each row joins prefix and suffix strings with item values. For example, number 3
                // and airate 8 give serial_number followed by 3, and 8 followed by percent.
                holder.setText(R.id.tv_number, getString(R.string.serial_number) + item.getNumber());
                holder.setText(R.id.tv_percent, item.getAirate() + getString(R.string.percent));
                holder.setText(R.id.tv_investment_amount, item.getInvest_amount() + getString(R.string.yuan));
                holder.setText(R.id.tv_add_up_earnings, getString(R.string.have_earnings) + item.getEarning_amount() + getString(R.string.yuan));
            }
        };
        // Keeps the list from taking focus when the screen opens.
        irv.setFocusable(false);
        irv.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setSmoothScrollbarEnabled(true);
        // Auto-measure lets the layout manager size the list to its content instead of only to the
        // space its parent offers.
        manager.setAutoMeasureEnabled(true);
        irv.setLayoutManager(manager);
        // The presenter gets the adapter, list and rxManager so it can issue page requests, append
        // results and tie subscriptions to this screen.
        loadMoreListener = new BaseListPresenter<MyFinanceItems>(adapter, irv, rxManager, context) {
            @Override
            protected Observable createRequest() {
                // Asks for ten items per page. The page number is read from the adapter's paging
                // at call time, so each request uses whatever page the presenter has advanced to.
                return ApiManager.getService()
                        .getShareItems(AppApplication.getInstance().getUid(), 10, adapter.getPaging().getPage(), ApiManager.cacheControl());
            }
        };
        // The same presenter handles load-more events from the list, so scrolling to the end
        // triggers createRequest for the next page.
        irv.setOnLoadMoreListener(loadMoreListener);
    }

    private void initToolbar() {
        tv_title.setText(R.string.my_finance);
        // The navigation icon closes this activity through ActivityUtil.finish.
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtil.finish(context);
            }
        });
    }
}
