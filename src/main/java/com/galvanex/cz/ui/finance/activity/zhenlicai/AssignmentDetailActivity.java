/*
 * Shows one transfer listing: it takes the transfer id and a show-buy flag from the launching
 * intent, fetches the transfer's detail from the API and fills the bound text views with it. The
 * fetched detail also supplies the product id (moneyId), which the project status, FAQ and
 * investment record rows use. The buy button passes the transfer id on to SubscriberActivity
 * instead. The screen closes when its toolbar's navigation icon is tapped or when rxManager
 * receives the "zhen_li_cai_act_finish" event.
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
import com.galvanex.cz.entity.finance.TransferDetailResult;
import com.galvanex.cz.ui.finance.activity.dynamic.DynamicDetailActivity;

/**
 * 功能：理财转让界面详情
 */

public class AssignmentDetailActivity extends BaseActivity {


    @Bind(R.id.t_bar)
    Toolbar tBar;

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_balance_money)
    TextView tvBalanceMoney;
    @Bind(R.id.tv_expected_annual)
    TextView tvExpectedAnnual;
    @Bind(R.id.tv_residual_maturity)
    TextView tvResidualMaturity;
    @Bind(R.id.tv_transfer_amount_total)
    TextView tvTransferAmountTotal;
    @Bind(R.id.tv_to_yield_amount)
    TextView tvToYieldAmount;

    @Bind(R.id.tv_repayment_date)
    TextView tvRepaymentDate;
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
     * The transfer's id from the "id" extra, or -1 when the extra is absent; it is used for the
     * detail request and for the buy action.
     */
    private int assignmentId;
    /** The transfer's product (money_id), kept when the detail arrives; the records and product pages are the product's. */
    private int moneyId;
    /**
     * Whether the buy button is shown, taken from the "flag" extra and false by default.
     */
    private boolean showDeal;

    /**
     * The keys "id" and "flag" must stay in step with readIntentExtras, which reads them back.
     */
    public static void launch(BaseActivity activity, int assignmentId, boolean showDeal) {
        Bundle b = new Bundle();
        b.putInt("id",assignmentId);
        b.putBoolean("flag", showDeal);
        activity.startActivity(AssignmentDetailActivity.class,b);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_assignment_detail;
    }

    @Override
    public void init() {

        // Order matters: the title is cleared before the request starts, so it stays empty until
        // showDetail writes the number; the extras must also be read before loadDetail, because
        // the request uses assignmentId.
        initToolbar();
        readIntentExtras();
        loadDetail();

        // Other code can post this event through the RxManager to close this screen.
        rxManager.on("zhen_li_cai_act_finish", new Action1<Void>() {
            @Override
            public void call(Void value) {
                ActivityUtil.finish(context);
            }
        });

    }

    private void loadDetail() {
        // The request is added to rxManager, which also holds the finish-event subscription; on
        // success the result is cast to TransferDetailResult and its data handed to showDetail,
        // and only onSuccess is overridden, so failures are left to ProgressSubscriber.
        rxManager.add(
                ApiManager.getService().getTransferDetail(Integer.valueOf(assignmentId), ApiManager.cacheControl())
                        .compose(LoadingTransformer.create(false))
                        .subscribe(new ProgressSubscriber(true,context) {
                            @Override
                            protected void onSuccess(Object o) {
                                handleResult((TransferDetailResult) o);
                            }

                            protected void handleResult(TransferDetailResult result) {
                                showDetail(result.getData());
                            }
                        })
        );
    }

    /**
     * Each value is shown with a unit string appended, e.g. a balance_amount of 5000 becomes 5000
     * followed by R.string.yuan; moneyId is stored before the views are filled and is set nowhere
     * else.
     */
    private void showDetail(TransferDetailResult.DataBean data) {
        moneyId = data.getMoney_id();
        tvTitle.setText(getString(R.string.zhenlicai) + data.getNumber());
        tvBalanceMoney.setText(data.getBalance_amount() + getString(R.string.yuan));
        tvExpectedAnnual.setText(data.getAirate() + getString(R.string.percent));
        tvResidualMaturity.setText(data.getBalance_days() + getString(R.string.day));

        tvTransferAmountTotal.setText(data.getTransfer_amount() + getString(R.string.yuan));
        tvToYieldAmount.setText(data.getEarning_balance() + getString(R.string.yuan));

        // The repayment day sits between the month and day_ strings, so a repay_day of 15 reads as
        // the month string, then 15, then the day_ string.
        tvRepaymentDate.setText(getString(R.string.month) + data.getRepay_day() + getString(R.string.day_));
        tvRepaymentWay.setText(data.getRepay_type());

        // due_date is formatted with TimeUtil's year-month-day pattern.
        tvDateDue.setText(TimeUtil.formatData(TimeUtil.dateFormatYMD, data.getDue_date()));

    }

    private void readIntentExtras() {
        assignmentId = getIntent().getIntExtra("id", -1);
        showDeal = getIntent().getBooleanExtra("flag",false);
        // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
        if (showDeal) {
            btImmediatelyDeal.setVisibility(View.VISIBLE);
        } else {
            btImmediatelyDeal.setVisibility(View.GONE);
        }

        btImmediatelyDeal.setBackgroundResource(R.drawable.selector_bg_2);
    }

    private void initToolbar() {
        tvTitle.setText("");
        // Tapping the toolbar's navigation icon finishes the screen through ActivityUtil.
        tBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context);
            }
        });
    }

    @OnClick({R.id.rel_project_status, R.id.rel_investment_record, R.id.rel_faq, R.id.bt_immediately_deal})
    public void onViewClicked(View view) {
        // Both web pages use the same path with the product id and differ only in the type query: "more"
        // for project status, "question" for FAQ.
        switch (view.getId()) {
            case R.id.rel_project_status:

                DynamicDetailActivity.start(context,
                        "http://h5.app-host.example/h5/money/" + moneyId + "?is_top=0&type=more",
                        getString(R.string.project_status));
                break;
            case R.id.rel_investment_record:

                // The records screen is opened for the product (moneyId), not for the transfer.
                InvestmentRecordActivity.start(context,moneyId);
                break;
            case R.id.rel_faq:

                DynamicDetailActivity.start(context,
                        "http://h5.app-host.example/h5/money/" + moneyId + "?is_top=0&type=question",
                        getString(R.string.faq));
                break;

            case R.id.bt_immediately_deal:

                // Unlike the other three targets, this one uses the transfer's own id, with a
                // title built from two strings and the constant 1.
                SubscriberActivity.start(context, assignmentId,
                        getString(R.string.zhenlicai) + getString(R.string.assignment_),1);

                break;
        }
    }
}
