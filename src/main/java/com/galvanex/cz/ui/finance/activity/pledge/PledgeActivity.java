/*
 * The pledge-loan screen lists loan managers through FinancePresenter. init builds the toolbar and
 * the list first, then asks the presenter for "pledge" managers. The presenter answers through
 * showManagers, which refills the adapter. The other FinanceView callbacks are empty because this
 * screen only shows managers. A "loan_manager" comment change raised from another screen repeats
 * the request. The manager row opens the full manager list and the deal button opens the apply
 * screen.
 */
package com.galvanex.cz.ui.finance.activity.pledge;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import rx.functions.Action1;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.baseapp.AppManager;
import com.galvanex.cz.R;
import com.galvanex.cz.adapter.ManagerAdapter;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.entity.common.CommonListResult;
import com.galvanex.cz.entity.finance.ManagerItems;
import com.galvanex.cz.entity.finance.NoticeResult;
import com.galvanex.cz.entity.finance.PolicyResult;
import com.galvanex.cz.entity.finance.ProductItems;
import com.galvanex.cz.ui.finance.contract.FinanceContract;
import com.galvanex.cz.ui.finance.model.FinanceModelImpl;
import com.galvanex.cz.ui.finance.presenter.FinancePresenter;
import com.galvanex.cz.ui.finance.activity.mortgage.ManagerActivity;

/*
    质押贷款
*/
public class PledgeActivity extends BaseActivity<FinancePresenter, FinanceModelImpl> implements FinanceContract.FinanceView {
    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.irv_manager)
    IRecyclerView irv_manager;//贷款经理滚动列

    /**
     * This adapter must exist before showManagers runs. init makes sure of that by calling
     * initRecycler before loadPledgeInfo.
     */
    private ItemAdapter managerAdapter;//贷款经理适配器

    public static void start(BaseActivity activity) {
        activity.startActivity(PledgeActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_pledge;
    }

    @Override
    public void init() {
        initToolbar();
        initRecycler();
        loadPledgeInfo();
        // Reloads only for "loan_manager" events, and only when
        // AppManager.getInstance().currentActivity() is not this screen's context.
        rxManager.on("comment_operate", new Action1<String>() {
            @Override
            public void call(String s) {
                // Reacts only to "loan_manager" events, and only while another activity is in
                // front, so changes made from this screen do not trigger a reload.
                if(s.equals("loan_manager")&& AppManager.getInstance().currentActivity()!=PledgeActivity.this.context){
                    loadPledgeInfo();
                }
            }
        });
    }

    /**
     * Sends the "pledge" tag, the same one passed to ManagerActivity, along with 2, two nulls and
     * the shared cache-control value.
     */
    private void loadPledgeInfo() {
        //获取贷款经理
        mPresenter.loadManagers("pledge", 2, null, null, ApiManager.cacheControl());
    }

    private void initRecycler() {
        //贷款经理滚动列
        managerAdapter = new ManagerAdapter(context, R.layout.adapter_manager);
        irv_manager.setFocusable(false);
        irv_manager.setAdapter(managerAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // With auto-measure enabled, the layout manager measures the list from its children, so a
        // wrap-content list grows to fit all the managers.
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        irv_manager.setLayoutManager(manager);
        // With nested scrolling off, the list does not take drags itself.
        irv_manager.setNestedScrollingEnabled(false);
    }

    private void initToolbar() {
        tv_title.setText(R.string.pledge);
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(PledgeActivity.this.context);
            }
        });
    }



    @OnClick({R.id.rel_loan_manager, R.id.bt_immediately_deal})
    public void onViewClicked(View view) {
        // Branches on the tapped view's id. Only the two ids bound in the ViewBinder reach this
        // method, and any other id would do nothing.
        switch (view.getId()) {
            case R.id.rel_loan_manager:
                // The null last argument opens the manager list with only the "pledge" tag set.
                ManagerActivity.start(context, "pledge",null);
                break;
            case R.id.bt_immediately_deal:
                PledgeApplyActivity.start(context);
                break;
        }
    }

    @Override
    public void showPolicies(PolicyResult policyResult) {

    }

    @Override
    public void showNotices(NoticeResult noticeResult) {

    }

    @Override
    public void showProducts(CommonListResult<ProductItems> productsResult) {

    }

    @Override
    public void showManagers(CommonListResult<ManagerItems> managersResult) {
        // Called by the presenter once managers load. replaceAll swaps the whole list, so a reload
        // does not append duplicates.
        managerAdapter.replaceAll(managersResult.getItems());
    }
}
