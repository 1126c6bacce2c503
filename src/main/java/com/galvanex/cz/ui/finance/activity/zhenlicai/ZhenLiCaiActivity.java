/*
 * Hosts a three-tab pager under a header of cumulative totals and the latest notice. init sets up
 * the toolbar and the pager, whose three fragments get titles from a string array. It then fills
 * the totals from shared preferences and asks the presenter for the first page of notices, which
 * comes back through showNotices. Of the finance view callbacks, only showNotices updates the
 * screen. Like the detail screen, it finishes when the "zhen_li_cai_act_finish" event arrives on
 * rxManager.
 */
package com.galvanex.cz.ui.finance.activity.zhenlicai;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import rx.functions.Action1;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.SPOUtils;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.entity.common.CommonListResult;
import com.galvanex.cz.entity.finance.ManagerItems;
import com.galvanex.cz.entity.finance.NoticeResult;
import com.galvanex.cz.entity.finance.PolicyResult;
import com.galvanex.cz.entity.finance.ProductItems;
import com.galvanex.cz.ui.finance.contract.FinanceContract;
import com.galvanex.cz.ui.finance.model.FinanceModelImpl;
import com.galvanex.cz.ui.finance.presenter.FinancePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ZhenLiCaiActivity extends BaseActivity<FinancePresenter, FinanceModelImpl> implements FinanceContract.FinanceView {

    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_add_up_investment)
    TextView tv_add_up_investment;
    @Bind(R.id.tv_add_up_earnings)
    TextView tv_add_up_earnings;
    @Bind(R.id.tv_add_up_person)
    TextView tv_add_up_person;
    @Bind(R.id.tv_notice)
    TextView tv_notice;

    /**
     * Opens the screen with no extras, since everything it shows is loaded in init.
     */
    public static void start(BaseActivity context){
        context.startActivity(ZhenLiCaiActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_zhenlicai;
    }

    private FragmentPagerAdapter pagerAdapter;
    private List<Fragment> fragments;
    /**
     * Kept in its own field so refreshHoldData can reach the third tab's fragment without indexing
     * into fragments.
     */
    private HoldFragment holdFragment;
    private List<String> tabTitles;
    @Override
    public void init() {
        initToolbar();
        initViewPager();
        showTotals();
        // Requests notices of type money_notice, page 1 with 10 items; the result arrives in
        // showNotices.
        mPresenter.loadNotices("money_notice",1, 10, ApiManager.cacheControl());
        rxManager.on("zhen_li_cai_act_finish", new Action1<Void>() {
            @Override
            public void call(Void data) {
                ActivityUtil.finish(context);
            }
        });
    }

    private  void refreshHoldData(){
        holdFragment.refreshData();
    }

    private void showTotals() {
        // The totals show whatever was last stored under the money_total_* preference keys, each
        // followed by its unit string.
        tv_add_up_investment.setText(SPOUtils.getSharedStringData("money_total_invest")+getString(R.string.unit_wan));
        tv_add_up_earnings.setText(SPOUtils.getSharedStringData("money_total_earnings")+getString(R.string.unit_wan));
        tv_add_up_person.setText(SPOUtils.getSharedStringData("money_total_users")+getString(R.string.unit_person));
    }

    private void initToolbar() {
        tv_title.setText(R.string.zhenlicai);
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtil.finish(context);
            }
        });
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        fragments.add(SubscribeFragment.newInstance());
        fragments.add(AssignmentFragment.newInstance());
        // This order fixes the tab order (subscribe, assignment, hold), and the title list handed
        // to the adapter alongside it comes from the zhenlicai_tabs array.
        fragments.add(holdFragment = HoldFragment.newInstance());

        // Copied into an ArrayList because Arrays.asList returns a fixed-size list.
        tabTitles = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.zhenlicai_tabs)));
        pagerAdapter = new BaseFragmentAdapter(getSupportFragmentManager(),fragments,tabTitles);
        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps all three fragments alive whichever tab is
        // selected, so switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(2);
        // Called after setAdapter, because setupWithViewPager builds the tabs from the pager's
        // adapter and its page titles.
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    public void showPolicies(PolicyResult result) {

    }

    @Override
    public void showNotices(NoticeResult result) {
        // When the item list is empty, the notice view keeps its layout text; otherwise it shows
        // the first item's title only.
        if (!result.getItems().isEmpty()) {
            tv_notice.setText(result.getItems().get(0).getTitle());
        }
    }

    @Override
    public void showProducts(CommonListResult<ProductItems> result) {

    }

    @Override
    public void showManagers(CommonListResult<ManagerItems> result) {

    }
}
