/*
 * Displays one holding fetched from the API and lets the user transfer part of its balance. start
 * packs the holding id and a flag into the launch bundle; init reads them, then loads the detail,
 * whose success fills the labels and stores the balance and earning ratio in fields. The transfer
 * flow shares those two fields: the action button opens an amount dialog that previews income as
 * amount times ratio, and its confirm button validates against the balance. A second dialog then
 * asks for confirmation, and only after that is the transfer request sent, finishing the activity
 * on success.
 */
package com.galvanex.cz.ui.finance.activity.zhenlicai;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.DialogHelp;
import com.jaydenxiao.common.commonutils.FormatUtil;
import com.jaydenxiao.common.commonutils.MoneyUtil;
import com.jaydenxiao.common.commonutils.NumberConvertUtils;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.entity.common.CommonResult;
import com.galvanex.cz.entity.finance.HoldDetailResult;
import com.galvanex.cz.util.ViewUtils;

public class HoldDetailActivity extends BaseActivity {


    @Bind(R.id.t_bar)
    Toolbar tBar;
    @Bind(R.id.bt_immediately_deal)
    Button btImmediatelyDeal;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_hold_amount)
    TextView tvHoldAmount;
    @Bind(R.id.tv_procedure_rates)
    TextView tvProcedureRates;
    @Bind(R.id.tv_yield_progress)
    TextView tvYieldProgress;
    @Bind(R.id.tv_investment_amount_total)
    TextView tvInvestmentAmountTotal;
    @Bind(R.id.tv_transferred_amount)
    TextView tvTransferredAmount;
    @Bind(R.id.tv_amount_returned)
    TextView tvAmountReturned;
    @Bind(R.id.tv_yield_amount)
    TextView tvYieldAmount;
    @Bind(R.id.tv_to_yield_amount)
    TextView tvToYieldAmount;
    @Bind(R.id.tv_repayment_date)
    TextView tvRepaymentDate;
    @Bind(R.id.tv_repayment_way)
    TextView tvRepaymentWay;
    @Bind(R.id.tv_date_due)
    TextView tvDateDue;

    private AppCompatEditText etMoney;
    private TextView anticipatedIncomeView;
    /**
     * Holding id from the launch extras, -1 when the extra is absent; it is sent with both the
     * detail request and the transfer request.
     */
    private int holdId;
    private boolean dealEnabled;
    private AlertDialog transferDialog;
    /**
     * Parsed from the loaded detail and used as the upper bound for a transfer; it stays 0 until
     * the detail loads, so checkMoneyInput rejects every positive amount before then.
     */
    private double balanceAmount;
    /**
     * Income per unit of amount, taken from the detail response; it is 0 until loaded, so the
     * income preview reads zero before that.
     */
    private double earningRatio;
    /**
     * Raw text captured by the last checkMoneyInput call and sent unchanged by submitTransfer.
     */
    private String inputMoney;
    private AlertDialog confirmDialog;
    /**
     * Positive button of the transfer dialog, fetched once after the dialog first shows.
     */
    private Button confirmButton;

    /**
     * The bundle keys "id" and "flag" must match the ones read in initDealButton.
     */
    public static void start(BaseActivity activity, int id, boolean dealEnabled) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putBoolean("flag", dealEnabled);
        activity.startActivity(HoldDetailActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_hold_detail;
    }

    /**
     * initDealButton must run before loadDetail, because it sets holdId, which the detail request
     * sends.
     */
    @Override
    public void init() {
        initToolbar();
        initDealButton();
        loadDetail();

    }

    /**
     * The request is registered with rxManager; on success the labels are filled first and the
     * earning ratio is stored after them.
     */
    private void loadDetail() {
        rxManager.add(
                ApiManager.getService().getHoldDetail(holdId, ApiManager.cacheControl())
                        .compose(LoadingTransformer.create(false))
                        .subscribe(new ProgressSubscriber<HoldDetailResult>(true, context) {
                            @Override
                            protected void onSuccess(HoldDetailResult result) {
                                showDetail(result.getData());
                                earningRatio = result.getEarning_ratio();
                            }

                        })
        );
    }

    /**
     * Each label is the raw response value joined to a unit string from resources, so the number
     * keeps whatever formatting the server sent.
     */
    private void showDetail(HoldDetailResult.DataBean dataBean) {
        tvTitle.setText(getString(R.string.zhenlicai) + dataBean.getNumber());
        tvHoldAmount.setText(dataBean.getBalance_amount() + getString(R.string.yuan));
        tvProcedureRates.setText(dataBean.getAirate() + getString(R.string.percent));
        tvYieldProgress.setText(dataBean.getEarning_days() + getString(R.string.slash) + dataBean.getInvest_days());
        tvInvestmentAmountTotal.setText(dataBean.getInvest_amount() + getString(R.string.yuan));
        tvTransferredAmount.setText(dataBean.getTransfer_amount() + getString(R.string.yuan));
        tvToYieldAmount.setText(dataBean.getEarning_balance() + getString(R.string.yuan));
        tvAmountReturned.setText(dataBean.getRepay_amount() + getString(R.string.yuan));
        tvYieldAmount.setText(dataBean.getEarning_amount() + getString(R.string.yuan));
        tvToYieldAmount.setText(dataBean.getEarning_balance() + getString(R.string.yuan));
        // The repayment day reads as the month prefix, the day value, then the day suffix.
        tvRepaymentDate.setText(getString(R.string.month) + dataBean.getRepay_day() + getString(R.string.day_));
        tvRepaymentWay.setText(dataBean.getRepay_type());
        tvDateDue.setText(TimeUtil.formatData(TimeUtil.dateFormatYMD, dataBean.getDue_date()));

        // Parsed from the same string shown as the hold amount, so the limit checked on transfer
        // matches what the user sees.
        balanceAmount = NumberConvertUtils.String2Double(dataBean.getBalance_amount());

    }

    private void initDealButton() {
        // Missing extras give id -1 and flag false, and a false flag hides the action button
        // entirely.
        holdId = getIntent().getIntExtra("id", -1);
        dealEnabled = getIntent().getBooleanExtra("flag", false);
        btImmediatelyDeal.setVisibility(dealEnabled ? View.VISIBLE : View.GONE);
        btImmediatelyDeal.setBackgroundResource(R.drawable.selector_bg_4);
        btImmediatelyDeal.setText(R.string.assignment_);
    }

    private void initToolbar() {
        // The title starts empty and is set by showDetail once the detail arrives.
        tvTitle.setText("");
        tBar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ActivityUtil.finish(context);
            }
        });
    }


    @OnClick(R.id.bt_immediately_deal)
    public void onViewClicked() {
        showTransferDialog();
    }

    private void showTransferDialog() {
        // The dialog and its views are built once and reused, so a typed amount stays in the field
        // when the dialog is opened again.
        if (transferDialog == null) {
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_transfer, null);
            // The positive button gets no listener here; its click handler is installed after show
            // so the dialog can stay open when validation fails.
            transferDialog = DialogHelp.getDialog(context)
                    .setView(dialogView)
                    .setPositiveButton(R.string.sure, null)
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .create();
            transferDialog.setCanceledOnTouchOutside(false);
            etMoney = (AppCompatEditText) dialogView.findViewById(R.id.et_money);
            anticipatedIncomeView = (TextView) dialogView.findViewById(R.id.tv_anticipated_transfer_income);
            // Rejects a leading zero and input beyond 8 characters
            etMoney.setFilters(new InputFilter[]{
                    new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                            // Worked cases: with the field empty, typing "0" returns "" and is
                            // dropped, but after "1" a following "0" is kept because dest is no
                            // longer empty. With "1234567" present, pasting "89" gives 7 - 0 + 2 =
                            // 9 > 8 and is dropped. Returning null accepts the edit as typed.
                            return "0".equals(source.toString()) && dest.toString().length() == 0 ? "" : dest.toString().length() - (dend - dstart) + (end - start) > 8 ? "" : null;
                        }
                    }
            });
            etMoney.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Example: "500" with a ratio of 0.05 gives 25.0, which is passed to the
                    // two-decimal formatter; the text is parsed with String2Int before
                    // multiplying.
                    double income = NumberConvertUtils.String2Int(s.toString()) * earningRatio;
                    anticipatedIncomeView.setText(MoneyUtil.MoneyFomatWithTwoPoint(income));
                }
            });
        }
        transferDialog.show();
        // getButton is called after show because an AlertDialog creates its buttons when first
        // shown; the listener set here replaces the default one, which would dismiss the dialog on
        // any click.
        if (confirmButton == null) {
            confirmButton = transferDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only a passing amount closes this dialog and moves on to the confirmation
                    // step; a failing one leaves it open with the error shown.
                    if (checkMoneyInput()) {
                        transferDialog.dismiss();
                        showConfirmDialog();
                    }
                }
            });
        }
    }

    /**
     * Checks run in order (empty, not above zero, above balance), and the first failure shows its
     * message on the field. Example with a balance of 1000.5: "1001" exceeds it and the message
     * shows 1000, since the cast drops the fraction; "1000" passes and stays in inputMoney.
     */
    private boolean checkMoneyInput() {
        boolean passed = false;
        inputMoney = etMoney.getText().toString();
        if (FormatUtil.stringIsEmpty(inputMoney)) {
            ViewUtils.showError(etMoney, getString(R.string.please_input_money));
        } else if (NumberConvertUtils.String2Long(inputMoney) <= 0) {
            ViewUtils.showError(etMoney, getString(R.string.money_must_gt_zero));
        } else if (NumberConvertUtils.String2Long(inputMoney) > balanceAmount) {
            ViewUtils.showError(etMoney, getString(R.string.money_no_have) + (long) balanceAmount + getString(R.string.yuan));
        } else {
            passed = true;
        }
        return passed;
    }

    private void showConfirmDialog() {
        // Built once and reused; its positive button starts the transfer and its negative button
        // only closes it.
        if (confirmDialog == null) {
            confirmDialog = DialogHelp.getConfirmDialog(context,
                    getString(R.string.sure_transfer), getString(R.string.can_not_revocation),
                    getString(R.string.sure), getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            submitTransfer();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).create();
        }
        confirmDialog.show();
    }

    /**
     * Sends holdId with the amount string stored by the last passing check, and on success closes
     * this screen.
     */
    private void submitTransfer() {
        rxManager.add(
                ApiManager.getService().createTransfer(holdId, inputMoney)
                        .compose(LoadingTransformer.create())
                        .subscribe(new ProgressSubscriber<CommonResult>(context) {
                            @Override
                            protected void onSuccess(CommonResult result) {
                                ActivityUtil.finish(HoldDetailActivity.this.context);
                            }
                        })
        );
    }
}
