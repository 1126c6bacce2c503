/*
 * Collects a short-term loan application and posts it. The text details are edited in
 * CommonEditActivity, which is opened with an index from 9 to 12 and reports back on the
 * "common_edit_tag" event; that same index picks which field to store and which icon to mark. The
 * date comes from a picker, the period from a single-choice dialog, and the amount from a filtered
 * edit text. validateInput fills loanAmount and loanDays, and submitApply then reads them, so the
 * two must run in that order.
 */
package com.galvanex.cz.ui.finance.activity.shortTerm;

import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.TimePickerDialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import rx.functions.Action1;

import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.DialogHelp;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.FormatUtil;
import com.jaydenxiao.common.commonutils.NumberConvertUtils;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.entity.common.CommonResult;
import com.galvanex.cz.entity.house.CommonEditEntity;
import com.galvanex.cz.ui.house.secondHouse.CommonEditActivity;
import com.galvanex.cz.util.DecimalInputFilter;
import com.galvanex.cz.util.ViewUtils;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 短期借款申请
 */
public class ShortTermApplyActivity extends BaseActivity
        implements OnDateSetListener {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.t_bar)
    Toolbar tBar;
    @Bind(R.id.iv_right_personal_natural)
    ImageView ivRightPersonalNatural;//个人自然属性
    @Bind(R.id.tv_use_money_time)
    TextView tvUseMoneyTime;//用款时间
    @Bind(R.id.et_use_money_amount)
    AppCompatEditText etUseMoneyAmount;
    @Bind(R.id.tv_use_money_period)
    TextView tvUseMoneyPeriod;
    @Bind(R.id.iv_right_use)
    ImageView ivRightUse;//用途
    @Bind(R.id.iv_right_repayment_power_explain)
    ImageView ivRightRepaymentPowerExplain;//还款说明
    @Bind(R.id.iv_right_other_desc)
    ImageView ivRightOtherDesc;//其他需要说明的情况

    /**
     * Built lazily on the first showPeriodDialog call and reused afterwards, while datePicker is
     * built once in init.
     */
    private AlertDialog periodDialog;
    private TimePickerDialog datePicker;

    private String personalNatural;//个人自然属性
    /**
     * Updated by every date choice, but the request sends the formatted text of tvUseMoneyTime
     * instead of this value.
     */
    private long loanTimeMillis;//用款时间
    private String loanAmount;//用款金额
    private String loanDays;//用款时长
    private String loanPurpose;//用途
    private String repaymentPowerExplain;//还款能力说明
    private String otherDesc;//其他说明

    private String[] periodItems;//用款时长数据
    /**
     * -1 means no period has been chosen yet. validateInput blocks submission while it stays -1,
     * and the value at first dialog creation becomes the dialog's initially checked item.
     */
    private int selectedPeriodIndex = -1;

    /**
     * Rebuilt on every submit, so values from an earlier attempt never carry over.
     */
    private Map<String, String> params;

    public static void start(BaseActivity context) {
        context.startActivity(ShortTermApplyActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_short_term_apply;
    }

    @Override
    public void init() {
        initToolbar();
        initDatePicker();
        // Seeds the date row with the current time, so a submit without opening the picker still
        // sends a date.
        updateLoanTime(System.currentTimeMillis());
        initAmountFilter();
        registerCommonEditCallback();
    }

    /**
     * 注册编辑回调
     */
    private void registerCommonEditCallback() {
        // Indices other than 9 to 12 fall through the switch and change nothing. Each handled
        // index stores the returned text and marks its icon as ok, even when that text is empty;
        // emptiness is caught later by validateInput.
        rxManager.on("common_edit_tag", new Action1<CommonEditEntity>() {
            @Override
            public void call(CommonEditEntity result) {
                switch (result.getIndex()) {
                    case 9://还款能力说明
                        ViewUtils.setOkIcon(ivRightRepaymentPowerExplain);
                        repaymentPowerExplain = result.getContent();
                        break;
                    case 10://其他需要说明的文字
                        ViewUtils.setOkIcon(ivRightOtherDesc);
                        otherDesc = result.getContent();
                        break;
                    case 11://个人自然属性
                        ViewUtils.setOkIcon(ivRightPersonalNatural);
                        personalNatural = result.getContent();
                        break;
                    case 12://借款用途
                        ViewUtils.setOkIcon(ivRightUse);
                        loanPurpose = result.getContent();
                        break;
                }
            }
        });
    }

    /**
     * 初始话用款时间选择器
     */
    private void initDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // The calendar now holds the current moment plus two years. The builder chain receives
        // this value, the current time, the title, the main color, YEAR_MONTH_DAY and this
        // activity, which implements OnDateSetListener.
        calendar.add(Calendar.YEAR, 2);
        datePicker = new TimePickerDialog.Builder()
                .a(false)
                .c(getString(R.string.use_money_time))
                .a(System.currentTimeMillis())
                .b(calendar.getTimeInMillis())
                .a(android.support.v4.content.ContextCompat.getColor(context, R.color.main_color))
                .a(Type.YEAR_MONTH_DAY)
                .e(16)
                .a(this).a();
    }

    /**
     * 初始话用款金额过滤器
     */
    private void initAmountFilter() {
        // setFilters replaces any filters declared in the layout with this single
        // DecimalInputFilter.
        etUseMoneyAmount.setFilters(new InputFilter[]{new DecimalInputFilter()});
    }

    /**
     * 更新借款时间
     */
    private void updateLoanTime(long timeMillis) {
        // Keeps the millisecond value and the displayed text in step; both the initial default and
        // each picker result pass through here.
        this.loanTimeMillis = timeMillis;
        tvUseMoneyTime.setText(
                TimeUtil.formatDataForJava(TimeUtil.dateFormatYMD, timeMillis));
    }

    /**
     * 初始话toolbar
     */
    private void initToolbar() {
        tvTitle.setText(getString(R.string.short_term) + getString(R.string.apply));

        tBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtil.finish(context, etUseMoneyAmount);
            }
        });
    }

    @OnClick({R.id.bt_commit, R.id.rel_use_money_time, R.id.rel_use_money_period,
            R.id.rel_repayment_power_explain, R.id.rel_other_desc, R.id.rel_personal_natural,
            R.id.rel_use})
    public void onViewClicked(View view) {
        // The four edit rows pass their current stored text, which is null before the first edit.
        // Each also passes the index that the event callback later matches to store the result.
        switch (view.getId()) {
            case R.id.bt_commit://提交
                // validateInput shows its own message for the first failing field, so nothing more
                // is needed here when it returns false.
                if (validateInput())
                    submitApply();
                break;
            case R.id.rel_use_money_time:
                showDatePicker();
                break;
            case R.id.rel_use_money_period:
                showPeriodDialog();
                break;
            case R.id.rel_repayment_power_explain://还款能力说明
                CommonEditActivity.start(context, 9,
                        repaymentPowerExplain);
                break;
            case R.id.rel_other_desc://其他说明
                CommonEditActivity.start(context, 10, otherDesc);
                break;
            case R.id.rel_personal_natural://个人自然属性
                CommonEditActivity.start(context, 11,
                        personalNatural);
                break;
            case R.id.rel_use://借款用途
                CommonEditActivity.start(context, 12, loanPurpose);
                break;
        }
    }

    /**
     * 提交申请
     */
    private void submitApply() {
        params = new LinkedHashMap<>();
        params.put("personal_qualification", personalNatural);//个人自然属性
        params.put("loan_begin_time", tvUseMoneyTime.getText().toString());//借款时间
        params.put("loan_amount", loanAmount);//借款金额
        params.put("loan_days", loanDays);//借款天数
        params.put("loan_purpose", loanPurpose);//用途
        params.put("repay_proof", repaymentPowerExplain);//还款说明
        // The remark is optional and is sent only when not empty. The other values were checked by
        // validateInput, or, for the date, set by updateLoanTime.
        if (!FormatUtil.stringIsEmpty(otherDesc))
            params.put("remark", otherDesc);//其他说明

        // The request is composed with LoadingTransformer and registered with rxManager. On
        // success the result is cast to CommonResult and the screen closes without reading its
        // content.
        rxManager.add(ApiManager.getService().submitLoanApplication("pledge", "51", params)
                .compose(LoadingTransformer.create())
                .subscribe(new ProgressSubscriber(context) {
                    @Override
                    protected void onSuccess(Object result) {
                        onResult((CommonResult) result);
                    }

                    protected void onResult(CommonResult result) {
                        ActivityUtil.finish(context, etUseMoneyAmount);
                    }
                }));
    }

    private boolean validateInput() {
        // result stays false on every early return, so each failed check returns false after
        // showing exactly one message.
        boolean result = false;
        if (FormatUtil.stringIsEmpty(personalNatural)) {
            ToastUitl.showShort(getString(R.string.please_input_) +
                    getString(R.string.personal_natural));
            return result;
        }
        // Checks run in screen order and stop at the first failure. Amount errors appear on the
        // edit text itself; the rest appear as toasts.
        loanAmount = etUseMoneyAmount.getText().toString();
        if (FormatUtil.stringIsEmpty(loanAmount)) {
            ViewUtils.showError(etUseMoneyAmount, getString(R.string.please_input_money));
            return result;
        }
        // The text is converted only for this check, so "0" or "0.00" is rejected, while the raw
        // text is what gets sent.
        if (NumberConvertUtils.String2Double(loanAmount) <= 0) {
            ViewUtils.showError(etUseMoneyAmount, getString(R.string.money_must_gt_zero));
            return result;
        }

        if (selectedPeriodIndex == -1) {
            ToastUitl.showShort(getString(R.string.please_select) +
                    getString(R.string.use_money_period));
            return result;
        }
        String loanDayStr = tvUseMoneyPeriod.getText().toString();
        // The last two characters of the period label are cut off, so every label in the period
        // array must be at least two characters long. For example, a label of "30" followed by a
        // two-character suffix yields "30".
        loanDays = loanDayStr.substring(0, loanDayStr.length() - 2);

        if (FormatUtil.stringIsEmpty(loanPurpose)) {
            ToastUitl.showShort(getString(R.string.please_input_) +
                    getString(R.string.use));
            return result;
        }
        if (FormatUtil.stringIsEmpty(repaymentPowerExplain)) {
            ToastUitl.showShort(getString(R.string.please_input_) +
                    getString(R.string.repayment_power_explain));
            return result;
        }

        result = true;
        return result;
    }

    /**
     * 显示借款时长对话框
     */
    private void showPeriodDialog() {
        // The dialog is built once, with the item list and the selectedPeriodIndex of that moment
        // (-1, so nothing checked); later calls reuse the same dialog.
        if (periodDialog == null) {
            periodItems = getResources().getStringArray(R.array.use_money_period);

            periodDialog = DialogHelp.getSingleChoiceDialog(context,
                    periodItems, selectedPeriodIndex,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Storing which both unblocks validateInput and fills the row label
                            // that validateInput later trims into loanDays.
                            selectedPeriodIndex = which;
                            tvUseMoneyPeriod.setText(periodItems[selectedPeriodIndex]);
                            dialog.dismiss();
                        }
                    }).create();
        }
        periodDialog.show();
        // The window size is set after show(); its height is 300 dp converted to pixels.
        periodDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                DisplayUtil.dip2px((float) 300.0));
    }

    /**
     * 显示借款时间选择器
     */
    private void showDatePicker() {
        // Shown as a fragment under the tag "YMD"; the chosen time comes back through a(...)
        // below.
        datePicker.show(getSupportFragmentManager(), "YMD");
    }

    /**
     * Override that receives the picked time and forwards it, so loanTimeMillis and the visible
     * date change together.
     */
    @Override
    public void a(TimePickerDialog timePickerDialog, long millseconds) {
        updateLoanTime(millseconds);
    }
}
