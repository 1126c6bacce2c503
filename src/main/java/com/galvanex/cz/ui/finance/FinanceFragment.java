/*
 * Builds a finance home screen that shows a fixed six-image banner, a news list, two manager cards
 * and an optional list of money products, each filled from its own network request. init wires the
 * banner and both list adapters before it starts the three loads, because each load's success
 * callback writes into those adapters. Each load is added to rxManager, and its result either
 * replaces an adapter's contents or fills the two fixed manager slots. Banner, tile and row clicks
 * start other activities, and only the money-product entries go through a login check first. The
 * banner auto-plays only between onStart and onStop.
 */
package com.galvanex.cz.ui.finance;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.BannerImageLoader;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.common.CommonListResult;
import com.galvanex.cz.entity.finance.DynamicResult;
import com.galvanex.cz.entity.finance.ManagerItems;
import com.galvanex.cz.entity.finance.MoneyResult;
import com.galvanex.cz.ui.finance.activity.credit.CreditActivity;
import com.galvanex.cz.ui.finance.activity.dynamic.DynamicActivity;
import com.galvanex.cz.ui.finance.activity.dynamic.DynamicDetailActivity;
import com.galvanex.cz.ui.finance.activity.mortgage.ManagerActivity;
import com.galvanex.cz.ui.finance.activity.mortgage.ManagerDetailActivity;
import com.galvanex.cz.ui.finance.activity.mortgage.MortgageActivity;
import com.galvanex.cz.ui.finance.activity.pledge.PledgeActivity;
import com.galvanex.cz.ui.finance.activity.rentLoan.RentLoanActivity;
import com.galvanex.cz.ui.finance.activity.shortTerm.ShortTermActivity;
import com.galvanex.cz.ui.finance.activity.zhenlicai.SubscriberDetailActivity;
import com.galvanex.cz.ui.finance.activity.zhenlicai.ZhenLiCaiActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class FinanceFragment extends BaseFragment implements OnBannerListener {
    @Bind(R.id.irv_dynamic)
    IRecyclerView irv_dynamic;

    @Bind(R.id.irv_money)
    IRecyclerView irv_money;

    /**
     * The views with suffix _0 and _1 form two fixed manager cards, filled from the first and
     * second items of the manager response.
     */
    @Bind(R.id.iv_cover_0)
    ImageView iv_cover_0;

    @Bind(R.id.iv_cover_1)
    ImageView iv_cover_1;

    @Bind(R.id.tv_position_0)
    TextView tv_position_0;

    @Bind(R.id.tv_position_1)
    TextView tv_position_1;

    @Bind(R.id.tv_name_0)
    TextView tv_name_0;

    @Bind(R.id.tv_name_1)
    TextView tv_name_1;

    @Bind(R.id.tv_desc_0)
    TextView tv_desc_0;

    @Bind(R.id.tv_desc_1)
    TextView tv_desc_1;

    @Bind(R.id.rel_manager_0)
    RelativeLayout rel_manager_0;

    @Bind(R.id.rel_manager_1)
    RelativeLayout rel_manager_1;

    /**
     * Both money-product entry views are toggled together by the stored is_money flag and share
     * one click handler that checks login.
     */
    @Bind(R.id.rel_zhenlicai)
    RelativeLayout rel_zhenlicai;

    @Bind(R.id.rel_zhenlicai_1)
    RelativeLayout rel_zhenlicai_1;

    @Bind(R.id.banner)
    Banner banner;

    /**
     * Both adapters are created once in init and are filled only by replaceAll in the load
     * callbacks, so the lists stay empty until a request succeeds.
     */
    private ItemAdapter<DynamicResult.ItemsBean> dynamicAdapter;
    private ItemAdapter<MoneyResult.ItemsBean> moneyAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fra_finance;
    }

    @Override
    protected void init() {
        // The adapters must exist before loadAllData runs, since the success callbacks call
        // replaceAll on them without a null check.
        initBanner();
        initDynamicList();
        initMoneyList();
        loadAllData();
        // The visibility update does not depend on the loads, so the money list is still requested
        // even when its section ends up hidden.
        updateZhenlicaVisibility();
    }

    /**
     * 有真理财显示
     */
    private void updateZhenlicaVisibility() {
        // A missing key falls back to "0", so the money section is hidden unless a value other
        // than exactly "0" has been stored.
        String is_money = SPUtils.getSharedStringData("is_money", "0");
        if (is_money.equals("0")) {
            // INVISIBLE keeps this entry's space in the layout, while the other two views use GONE
            // and give up their space.
            rel_zhenlicai.setVisibility(View.INVISIBLE);
            rel_zhenlicai_1.setVisibility(View.GONE);
            irv_money.setVisibility(View.GONE);
        } else {
            rel_zhenlicai.setVisibility(View.VISIBLE);
            rel_zhenlicai_1.setVisibility(View.VISIBLE);
            irv_money.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The three requests run independently, so they can finish in any order, and a failure in one
     * does not stop the others.
     */
    private void loadAllData() {
        loadDynamicList();
        loadManagerList();
        loadMoneyList();
    }

    /**
     * 获取真理财列表
     */
    private void loadMoneyList() {
        // The two nulls and the leading 1 are passed straight to the service call along with the
        // cache-control value.
        rxManager.add(ApiManager.getService().getMoneyList(1, null, null,
                ApiManager.cacheControl())
                .compose(LoadingTransformer.create(false)).subscribe(new ProgressSubscriber<CommonListResult<MoneyResult.ItemsBean>>(context, true) {
            @Override
            protected void onSuccess(CommonListResult<MoneyResult.ItemsBean> objectResult) {
                showMoneyList(objectResult);
            }

            protected void showMoneyList(CommonListResult<MoneyResult.ItemsBean> objectResult) {
                // replaceAll swaps the whole list, so a repeated load replaces the rows instead of
                // adding to them.
                moneyAdapter.replaceAll(objectResult.getItems());
            }
        }));
    }

    /**
     * 获取理财经理列表
     */
    private void loadManagerList() {
        rxManager.add(ApiManager.getService().getLoanManagers(1, 2,
                ApiManager.cacheControl())
                .compose(LoadingTransformer.create(false)).subscribe(new ProgressSubscriber<CommonListResult<ManagerItems>>(context, true) {
            @Override
            protected void onSuccess(CommonListResult<ManagerItems> objectResult) {
                showManagerList(objectResult);
            }

            protected void showManagerList(CommonListResult<ManagerItems> objectResult) {
                List<ManagerItems> items = objectResult.getItems();
                // The layout has exactly two manager slots, so a response with zero or one manager
                // hides both cards rather than showing a half-filled pair. Any items after the
                // second are ignored.
                if (items == null || items.size() < 2) {
                    rel_manager_0.setVisibility(View.GONE);
                    rel_manager_1.setVisibility(View.GONE);
                    return;
                } else {
                    rel_manager_0.setVisibility(View.VISIBLE);
                    rel_manager_1.setVisibility(View.VISIBLE);
                }

                // item is final so the click listener below can capture it, and each card opens
                // the detail screen for the manager it displays.
                final ManagerItems item = items.get(0);
                ImageLoaderUtils.display(context, iv_cover_0, item.getPhoto());
                tv_name_0.setText(item.getReal_name());
                tv_position_0.setText(item.getPosition());
                tv_desc_0.setText(item.getSkill());
                rel_manager_0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ManagerDetailActivity.start((BaseActivity) context, item.getId());
                    }
                });

                final ManagerItems items2 = items.get(1);
                ImageLoaderUtils.display(context, iv_cover_1, items2.getPhoto());
                tv_name_1.setText(items2.getReal_name());
                tv_position_1.setText(items2.getPosition());
                tv_desc_1.setText(items2.getSkill());
                rel_manager_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ManagerDetailActivity.start((BaseActivity) context, items2.getId());
                    }
                });
            }
        }));
    }

    /**
     * 获取动态列表
     */
    private void loadDynamicList() {
        // Requests news of type "loan" with the arguments 1 and 3, and the result fills the
        // dynamic list.
        rxManager.add(ApiManager.getService().getNews("loan",1, 3, null,
                ApiManager.cacheControl())
                .compose(LoadingTransformer.create(false)).subscribe(new ProgressSubscriber<CommonListResult<DynamicResult.ItemsBean>>(context, true) {
            @Override
            protected void onSuccess(CommonListResult<DynamicResult.ItemsBean> objectResult) {
                showDynamicList(objectResult);
            }

            protected void showDynamicList(CommonListResult<DynamicResult.ItemsBean> objectResult) {
                dynamicAdapter.replaceAll(objectResult.getItems());
            }
        }));
    }

    private void initMoneyList() {
        // convert runs for every row that is bound, and it resets every text, visibility and
        // listener on the row, so no values remain from whatever item the row showed before.
        moneyAdapter = new ItemAdapter<MoneyResult.ItemsBean>(context, R.layout.adapter_money) {
            @Override
            public void convert(AdapterViewHolder viewHolder, final MoneyResult.ItemsBean item) {
                viewHolder.setText(R.id.tv_number, getString(R.string.serial_number) + item.getNumber());
                viewHolder.setText(R.id.tv_day, item.getProduct_days() + getString(R.string.day));
                viewHolder.setText(R.id.tv_percent, item.getAnnualized_rate() + getString(R.string.percent));
                int balance_amount = item.getBalance_amount();
                // Balances of at least 10000 use integer division with the wan unit, so 25000
                // shows as 2 plus that unit and the remaining 5000 is dropped. A balance of 9999
                // shows as 9999 with the yuan unit.
                if (balance_amount >= 10000) {
                    viewHolder.setText(R.id.tv_residue_money, getString(R.string.residue) + balance_amount / 10000 + getString(R.string.unit_wan));
                } else {
                    viewHolder.setText(R.id.tv_residue_money, getString(R.string.residue) + balance_amount + getString(R.string.yuan));
                }
                viewHolder.setText(R.id.tv_sell_out_date, TimeUtil.formatData(TimeUtil.dateFormatYMD, item.getSold_out_time()));

                // Exactly one of the two lines is visible on each row: line_0 when the state is 2,
                // and line_1 for any other state.
                if (item.getState() == 2) {
                    viewHolder.setVisible(R.id.line_0, true);
                    viewHolder.setVisible(R.id.line_1, false);
                } else {
                    viewHolder.setVisible(R.id.line_0, false);
                    viewHolder.setVisible(R.id.line_1, true);
                }

                viewHolder.setOnClickListener(R.id.bt_buying, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The boolean passed here is true and the sell-out button below passes
                        // false, so the detail screen opened for the same product id can tell
                        // which button was pressed.
                        SubscriberDetailActivity.start((BaseActivity)context, item.getId(), true);
                    }
                });

                viewHolder.setOnClickListener(R.id.bt_sell_out, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SubscriberDetailActivity.start((BaseActivity)context, item.getId(), false);
                    }
                });
            }
        };

        // Auto-measure lets the layout manager size the list to its content, and with nested
        // scrolling turned off the list does not take part in nested scrolling with a parent. The
        // same setup is repeated for the dynamic list.
        irv_money.setFocusable(false);
        irv_money.setAdapter(moneyAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        irv_money.setLayoutManager(layoutManager);
        irv_money.setNestedScrollingEnabled(false);
    }

    private void initDynamicList() {
        dynamicAdapter = new ItemAdapter<DynamicResult.ItemsBean>(context, R.layout.adapter_dynamic_) {
            @Override
            public void convert(AdapterViewHolder viewHolder, DynamicResult.ItemsBean item) {
                viewHolder.setImageUrl(R.id.iv_cover, item.getCover());
                viewHolder.setText(R.id.tv_title, item.getTitle());
                viewHolder.setText(R.id.tv_content, item.getIntroduction());
                viewHolder.setText(R.id.tv_date, TimeUtil.formatData(TimeUtil.dateFormatYMD, item.getCtime()));
            }
        };
        dynamicAdapter.setOnItemClickListener(new OnItemClickListener<DynamicResult.ItemsBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View itemView, DynamicResult.ItemsBean item, int position) {
                // The detail URL is built by appending the item id and the fixed query "?is_top=0"
                // to the news path. The title is made by joining the dynamic and detail strings.
                DynamicDetailActivity.start((BaseActivity) context, "http://h5.app.example/h5/news/"
                        + item.getId() + "?is_top=0", getString(R.string.dynamic) + getString(R.string.detail));
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View itemView, DynamicResult.ItemsBean item, int position) {
                // Returning false leaves a long press unconsumed, so it does nothing here.
                return false;
            }
        });
        irv_dynamic.setFocusable(false);
        irv_dynamic.setAdapter(dynamicAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        irv_dynamic.setLayoutManager(layoutManager);
        irv_dynamic.setNestedScrollingEnabled(false);
    }

    private void initBanner() {
        // The order of these six images sets the positions 0 to 5 that OnBannerClick switches on,
        // so any reordering here must be matched there.
        List<Integer> resId_List = new ArrayList<>();
        resId_List.add(R.mipmap.installment_cover);
        resId_List.add(R.mipmap.mortgage_cover);
        resId_List.add(R.mipmap.credit_cover);
        resId_List.add(R.mipmap.rent_cover);
        resId_List.add(R.mipmap.short_team_cover);
        resId_List.add(R.mipmap.zhenlicai_cover);
        // The banner calls back into this fragment through OnBannerListener for each image click.
        banner.setImages(resId_List).setImageLoader(new BannerImageLoader()).setOnBannerListener(this).start();
    }

    @Override
    public void OnBannerClick(int position) {
        // Positions 0 to 4 start their screens without a login check. A position outside 0 to 5
        // does nothing.
        switch (position) {
            case 0:
                MortgageActivity.start((BaseActivity) context);
                break;
            case 1:
                PledgeActivity.start((BaseActivity) context);
                break;
            case 2:
                CreditActivity.start((BaseActivity) context);
                break;
            case 3:
                RentLoanActivity.start((BaseActivity) context);
                break;
            case 4:
                ShortTermActivity.start((BaseActivity) context);
                break;
            case 5:
                // requireLogin returning true means the money screen is not started, which is the
                // same check that onLogin applies to the money tiles.
                if (!AppApplication.getInstance().requireLogin((BaseActivity) context)) {
                    ZhenLiCaiActivity.start((BaseActivity) context);
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Auto-play starts here and stops in onStop, so the banner only cycles while the fragment
        // is started.
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    @OnClick({R.id.rel_zhenlicai,R.id.rel_zhenlicai_1})
    public void onLogin(View view){
        // Both bound ids lead to the same screen, so the switch only confirms the id after the
        // login check has passed.
        if (!AppApplication.getInstance().requireLogin((BaseActivity) context)){
            switch (view.getId()) {
                case R.id.rel_zhenlicai:
                case R.id.rel_zhenlicai_1:
                    ZhenLiCaiActivity.start((BaseActivity)context);
                    break;
            }
        }
    }

    @OnClick({R.id.rel_mortgage, R.id.rel_pledge, R.id.rel_credit, R.id.rel_rent_loan,
            R.id.rel_short_term,R.id.rel_dynamic,R.id.rel_manager})
    public void onNoLogin(View view) {
        // None of these tiles check login. The manager list screen is started with two null
        // arguments.
        switch (view.getId()) {
            case R.id.rel_mortgage:
                MortgageActivity.start((BaseActivity) context);
                break;
            case R.id.rel_pledge:
                PledgeActivity.start((BaseActivity)context);
                break;
            case R.id.rel_credit:
                CreditActivity.start((BaseActivity)context);
                break;
            case R.id.rel_rent_loan:
                RentLoanActivity.start((BaseActivity)context);
                break;
            case R.id.rel_short_term:
                ShortTermActivity.start((BaseActivity)context);
                break;
            case R.id.rel_dynamic:
                DynamicActivity.start((BaseActivity)context);
                break;
            case R.id.rel_manager:
                ManagerActivity.start((BaseActivity) context,null,null);
                break;
        }
    }
}
