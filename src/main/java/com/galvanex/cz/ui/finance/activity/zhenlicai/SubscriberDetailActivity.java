/*
 * Shows the money detail of one record, whose id comes in the launching intent, and opens related
 * screens from its button and rows. start packs the id and a flag into extras. init then clears
 * the title, reads those extras (which also decides whether the subscribe button shows) and
 * requests the detail, and showDetail fills the text views when the response succeeds.
 * subscriberId is shared by the request and every click target, so loadIntentData must run before
 * loadMoneyDetail. The screen also finishes when the "zhen_li_cai_act_finish" event arrives on
 * rxManager.
 */
package com.galvanex.cz.ui.finance.activity.zhenlicai;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import rx.functions.Action1;

import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.entity.finance.MoneyDetailResult;
import com.galvanex.cz.ui.finance.activity.dynamic.DynamicDetailActivity;

public class SubscriberDetailActivity extends BaseActivity {
    @Bind(R.id.t_bar)
    Toolbar tBar;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_balance_money)
    TextView tvBalanceMoney;
    @Bind(R.id.tv_expected_annual)
    TextView tvExpectedAnnual;
    @Bind(R.id.tv_inancial_fperiod)
    TextView tvInancialFperiod;
    @Bind(R.id.tv_project_total)
    TextView tvProjectTotal;
    @Bind(R.id.tv_turnover)
    TextView tvTurnover;
    @Bind(R.id.tv_raise_time)
    TextView tvRaiseTime;
    @Bind(R.id.tv_interest_time)
    TextView tvInterestTime;
    @Bind(R.id.tv_repayment_way)
    TextView tvRepaymentWay;
    @Bind(R.id.tv_date_due)
    TextView tvDateDue;
    @Bind(R.id.id_card)
    ImageView idCard;
    @Bind(R.id.house_certificate)
    ImageView houseCertificate;
    @Bind(R.id.loan_contract)
    ImageView loanContract;
    @Bind(R.id.bt_immediately_deal)
    Button btImmediatelyDeal;
    /**
     * Id of the record to show, read from the "id" extra, or -1 when that extra is absent.
     */
    private int subscriberId;
    /**
     * Whether the subscribe button is shown, read from the "flag" extra; it defaults to false.
     */
    private boolean dealVisible;

    /**
     * The caller chooses the id and whether subscribing is offered; for example, start(ctx, 12,
     * false) opens record 12 with the deal button hidden.
     */
    public static void start(BaseActivity context, int id, boolean flag) {
        Bundle extras = new Bundle();
        extras.putInt("id", id);
        extras.putBoolean("flag", flag);
        context.startActivity(SubscriberDetailActivity.class, extras);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_subscriber_detail;
    }

    @Override
    public void init() {
        // Order matters: the toolbar first blanks the title, then the extras supply subscriberId,
        // which the detail request needs.
        initToolbar();
        loadIntentData();
        loadMoneyDetail();
        // Any code posting this event through rxManager closes this screen, and ZhenLiCaiActivity
        // listens for the same event.
        rxManager.on("zhen_li_cai_act_finish", new Action1<Void>() {
            @Override
            public void call(Void data) {
                ActivityUtil.finish(context);
            }
        });
    }

    private void loadIntentData() {
        subscriberId = getIntent().getIntExtra("id", -1);
        dealVisible = getIntent().getBooleanExtra("flag", false);
        // GONE rather than INVISIBLE, so the button takes no space when subscribing is not
        // offered.
        btImmediatelyDeal.setVisibility(dealVisible ? View.VISIBLE : View.GONE);
    }

    private void loadMoneyDetail() {
        // The subscription is added to rxManager, and only a successful response reaches
        // onSuccess, which passes the data part on to showDetail.
        rxManager.add(ApiManager.getService().getMoneyDetail(subscriberId, ApiManager.cacheControl())
                .compose(LoadingTransformer.create(false))
                .subscribe(new ProgressSubscriber<MoneyDetailResult>(true, context) {
                    @Override
                    protected void onSuccess(MoneyDetailResult result) {
                        showDetail(result.getData());
                    }
                }));
    }

    /**
     * Most values are joined with a unit string; for example, a balance of 5000 becomes 5000
     * followed by R.string.yuan. Only the due date is reformatted, through TimeUtil with its
     * year-month-day format.
     */
    private void showDetail(MoneyDetailResult.DataBean data) {
        // The product name string plus the record number replace the empty title that initToolbar
        // set.
        tvTitle.setText(getString(R.string.zhenlicai) + data.getNumber());
        tvBalanceMoney.setText(data.getBalance_amount() + getString(R.string.yuan));
        tvExpectedAnnual.setText(data.getAirate() + getString(R.string.percent));
        tvInancialFperiod.setText(data.getProduct_days() + getString(R.string.day));
        tvProjectTotal.setText(data.getProduct_amount() + getString(R.string.yuan));
        tvTurnover.setText(data.getSucc_min_amount() + getString(R.string.yuan));
        tvRaiseTime.setText(data.getBid_days() + getString(R.string.day));
        tvInterestTime.setText(data.getBegin_interest_time());
        tvRepaymentWay.setText(data.getRepay_type());
        tvDateDue.setText(TimeUtil.formatData(TimeUtil.dateFormatYMD, data.getDue_date()));
    }

    private void initToolbar() {
        // Cleared so that no title shows until the detail response arrives.
        tvTitle.setText("");
        tBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context);
            }
        });
    }


    /**
     * The annotation lists the same four ids to which the binder attaches the listeners that call
     * this method.
     */
    @OnClick({R.id.bt_immediately_deal, R.id.rel_project_status, R.id.rel_investment_record, R.id.rel_faq})
    public void onViewClicked(View view) {
        // Only the two web-page cases fill url; the other cases never read it.
        String url = null;
        switch (view.getId()) {
            case R.id.bt_immediately_deal:
                // Title for the subscribe screen, built from the product name and the subscribe
                // label, and passed with the id and 0 to SubscriberActivity.start.
                String name = getString(R.string.zhenlicai) + getString(R.string.subscribe_);
                SubscriberActivity.start(context, subscriberId, name, 0);
                break;
            case R.id.rel_project_status:
                // Both web pages use the same path for this id and differ only in the type query
                // value: more for project status and question for the FAQ.
                url = "http://h5.finance.example/h5/money/" + subscriberId + "?is_top=0&type=more";
                DynamicDetailActivity.start(context, url, getString(R.string.project_status));
                break;
            case R.id.rel_investment_record:
                InvestmentRecordActivity.start(context, subscriberId);
                break;
            case R.id.rel_faq:
                url = "http://h5.finance.example/h5/money/" + subscriberId + "?is_top=0&type=question";
                DynamicDetailActivity.start(context, url, getString(R.string.faq));
                break;
        }
    }
}
