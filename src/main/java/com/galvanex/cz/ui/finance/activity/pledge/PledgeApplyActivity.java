/*
 * Collects a house-backed loan application (address, purchase, loan and current amounts, start
 * date, amount, period, repayment text, phone) and posts it. init prepares the toolbar, date text,
 * date picker, numeric filters and two event subscriptions. Each row opens either a select or edit
 * screen, whose result returns through registerEventListeners, or the date picker or period
 * dialog. Commit runs validateInput, which copies the typed values into fields while checking them
 * in order. Only when that passes does submitPledge pack those fields into a map, send them, and
 * close the screen on success.
 */
package com.galvanex.cz.ui.finance.activity.pledge;

import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.TimePickerDialog;
import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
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
import com.galvanex.cz.entity.house.CommonSelectEntity;
import com.galvanex.cz.ui.house.secondHouse.CommonEditActivity;
import com.galvanex.cz.ui.house.secondHouse.CommonSelectActivity;
import com.galvanex.cz.util.DecimalInputFilter;
import com.galvanex.cz.util.ViewUtils;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 抵押贷款 申请
 */
public class PledgeApplyActivity extends BaseActivity implements OnDateSetListener {
    @Bind(R.id.t_bar)
    Toolbar tBar;
    @Bind(R.id.iv_right_type)
    ImageView ivRightType;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_right_house_address)
    ImageView ivRightHouseAddress;
    @Bind(R.id.et_original_value)
    AppCompatEditText etOriginalValue;
    @Bind(R.id.et_residue_loan_money)
    AppCompatEditText etResidueLoanMoney;
    @Bind(R.id.et_current_value)
    AppCompatEditText etCurrentValue;
    @Bind(R.id.tv_use_money_time)
    TextView tvUseMoneyTime;
    @Bind(R.id.et_use_money_amount)
    AppCompatEditText etUseMoneyAmount;
    @Bind(R.id.tv_use_money_period)
    TextView tvUseMoneyPeriod;
    @Bind(R.id.iv_right_repayment_power_explain)
    ImageView ivRightRepaymentPowerExplain;
    @Bind(R.id.et_phone)
    AppCompatEditText etPhone;


    /**
     * Starts at 0, which validateInput treats as no type chosen. It becomes 21 or 22 only when the
     * select callback reports id 1 or 2, and it is sent as "type".
     */
    private int typeCode;//类型code
    /**
     * Raw id from the select screen, passed back to CommonSelectActivity.start when the type row
     * is reopened.
     */
    private int selectedTypeId;

    /**
     * houseAddress and repayProof are filled only by the edit-screen callback. The amount strings
     * and phone are copied from the inputs inside validateInput, so they hold the last checked
     * text.
     */
    private String houseAddress;//房屋地址
    private String originalPrice;//房屋购买时的价格
    private String residueLoan;//剩余贷款
    private String currentPrice;//房屋目前的价格
    /**
     * Set by setLoanBeginTime, but submitPledge sends the text of tvUseMoneyTime, not this number.
     */
    private long loanBeginTime;//贷款开始时间
    private String loanAmount;//贷款金额
    private String loanDays;//贷款周期
    private String repayProof;//还款能力
    private String phone;//联系电话


    private Map<String, String> submitParams;
    /**
     * Position of the chosen period in periodItems; -1 means none.
     */
    private int selectedPeriodIndex = -1;
    private AlertDialog periodDialog;
    private String[] periodItems;
    private TimePickerDialog timePicker;

    public static void start(BaseActivity activity) {
        activity.startActivity(PledgeApplyActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_pledge_apply;
    }

    /**
     * setLoanBeginTime puts today's date in the date row before the user picks one, and that text
     * is what gets submitted.
     */
    @Override
    public void init() {
        initToolbar();
        setLoanBeginTime(System.currentTimeMillis());
        initTimePicker();
        initInputFilters();
        registerEventListeners();
    }

    /**
     * 初始化 输入控件过滤器
     */
    private void initInputFilters() {
        // setFilters replaces any filters declared in the layout, so each money input ends up with
        // only its own DecimalInputFilter.
        etOriginalValue.setFilters(new InputFilter[]{new DecimalInputFilter()});
        etResidueLoanMoney.setFilters(new InputFilter[]{new DecimalInputFilter()});
        etCurrentValue.setFilters(new InputFilter[]{new DecimalInputFilter()});
        etUseMoneyAmount.setFilters(new InputFilter[]{new DecimalInputFilter()});
    }

    /**
     * 监听 二次选择 二次编辑回调
     */
    private void registerEventListeners() {
        // Indexes 8 and 9 are the values onViewClicked passes to CommonEditActivity.start for the
        // address and repayment rows. Each result therefore lands in its own field and ticks its
        // row icon, and other indexes are ignored.
        rxManager.on("common_edit_tag",
                new Action1<CommonEditEntity>() {
                    @Override
                    public void call(CommonEditEntity commonEditEntity) {
                        switch (commonEditEntity.getIndex()) {
                            case 8:
                                markChecked(ivRightHouseAddress);
                                houseAddress = commonEditEntity.getContent();
                                break;
                            case 9:
                                markChecked(ivRightRepaymentPowerExplain);
                                repayProof = commonEditEntity.getContent();
                                break;
                        }
                    }
                });
        // Only index 2 is handled, the value used when opening CommonSelectActivity for the type
        // row.
        rxManager.on("common_select_tag",
                new Action1<CommonSelectEntity>() {
                    @Override
                    public void call(CommonSelectEntity commonSelectEntity) {
                        switch (commonSelectEntity.getIndex()) {
                            case 2:
                                markChecked(ivRightType);
                                selectedTypeId = commonSelectEntity.getSelectedId();
                                // Id 1 gives code 21 and id 2 gives 22. Any other id leaves
                                // typeCode unchanged, so with no earlier choice it stays 0 and
                                // validateInput still rejects the form, even though the icon is
                                // already ticked.
                                switch (selectedTypeId) {
                                    case 1:
                                        typeCode = 21;
                                        break;
                                    case 2:
                                        typeCode = 22;
                                        break;
                                }
                                break;
                        }
                    }
                });
    }

    /**
     * Swaps the row's trailing icon to right_ok once a value has arrived for that row.
     */
    private void markChecked(ImageView imageView) {
        imageView.setImageResource(R.mipmap.right_ok);
    }

    private void initToolbar() {
        tvTitle.setText(getString(R.string.pledge) + getString(R.string.apply));
        tBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context, etCurrentValue);
            }
        });
    }

    /**
     * Keeps the millisecond value and shows it formatted with TimeUtil.dateFormatYMD. It is called
     * from init with the current time and from the picker callback.
     */
    private void setLoanBeginTime(long loanBeginTime) {
        this.loanBeginTime = loanBeginTime;
        tvUseMoneyTime.setText(TimeUtil.formatDataForJava(TimeUtil.dateFormatYMD, loanBeginTime));
    }

    /**
     * 初始化 时间选择器
     */
    private void initTimePicker() {
        // calendar ends up two years after now, and its millis are handed to the builder next to
        // the current time.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, 2);
        // Built once with this activity as its listener, so a chosen date arrives in
        // a(TimePickerDialog, long).
        timePicker = new TimePickerDialog.Builder()
                .a(false)
                .c(getString(R.string.use_money_time))
                .a(System.currentTimeMillis())
                .b(calendar.getTimeInMillis())
                .a(ContextCompat.getColor(context, R.color.main_color))
                .a(Type.YEAR_MONTH_DAY)
                .e(16)
                .a(this)
                .a();
    }

    /**
     * Commit submits only when validateInput returns true. The numbers 2, 8 and 9 passed to the
     * other screens are the indexes the event handlers switch on.
     */
    @OnClick({R.id.bt_commit, R.id.rel_type, R.id.rel_house_address, R.id.rel_use_money_time, R.id.rel_use_money_period, R.id.rel_repayment_power_explain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_commit:
                if (validateInput()) {
                    submitPledge();
                }
                break;
            case R.id.rel_type:
                CommonSelectActivity.start(context, 2, selectedTypeId);
                break;
            case R.id.rel_house_address:
                CommonEditActivity.start(context, 8, houseAddress);
                break;
            case R.id.rel_use_money_time:
                showTimePicker();
                break;
            case R.id.rel_use_money_period:
                showPeriodDialog();
                break;
            case R.id.rel_repayment_power_explain:
                CommonEditActivity.start(context, 9, repayProof);
                break;
        }
    }

    /**
     * 提交申请
     */
    private void submitPledge() {
        // A fresh LinkedHashMap on each submit keeps the keys in insertion order. Every value
        // except type and loan_begin_time was stored by the validateInput call that precedes this
        // one.
        submitParams = new LinkedHashMap<>();
        submitParams.put("type", typeCode + "");
        submitParams.put("house_address", houseAddress);
        submitParams.put("house_origin_price", originalPrice);
        submitParams.put("house_left_loan", residueLoan);
        submitParams.put("house_current_price", currentPrice);
        submitParams.put("loan_begin_time", tvUseMoneyTime.getText().toString());
        submitParams.put("loan_amount", loanAmount);
        submitParams.put("loan_days", loanDays);
        submitParams.put("repay_proof", repayProof);
        submitParams.put("phone", phone);

        // The request runs through LoadingTransformer and a ProgressSubscriber registered with
        // rxManager. Only onSuccess is overridden, and it closes the screen the same way the
        // toolbar's back arrow does.
        rxManager.add(ApiManager.getService().submitLoanApplication("pledge", null, submitParams)
                .compose(LoadingTransformer.create()).subscribe(new ProgressSubscriber<CommonResult>(context) {
                    @Override
                    protected void onSuccess(CommonResult data) {
                        ActivityUtil.finish(PledgeApplyActivity.this.context, etCurrentValue);
                    }
                }));
    }

    /**
     * Checks the fields in screen order and stops at the first problem. Missing selections and
     * edit-screen values get a toast, while bad typed values get an error on their own input
     * through ViewUtils.showError. It returns true only when every check passes.
     */
    private boolean validateInput() {
        //类型
        if (typeCode == 0) {
            ToastUitl.showShort(getString(R.string.please_select) + getString(R.string.type_));
            return false;
        }
        //房屋地址
        if (FormatUtil.stringIsEmpty(houseAddress)) {
            ToastUitl.showShort(getString(R.string.please_input_) + getString(R.string.house_address));
            return false;
        }

        //房屋购买时价格
        originalPrice = etOriginalValue.getText().toString();
        if (FormatUtil.stringIsEmpty(originalPrice)) {
            ViewUtils.showError(etOriginalValue, getString(R.string.please_input_money));
            return false;
        }
        // The text must convert to a number above zero, so an entry of 0 gets money_must_gt_zero;
        // the same two-step rule is applied to the next three amounts.
        if (NumberConvertUtils.String2Double(originalPrice) <= 0) {
            ViewUtils.showError(etOriginalValue, getString(R.string.money_must_gt_zero));
            return false;
        }
        //房屋剩余贷款
        residueLoan = etResidueLoanMoney.getText().toString();
        if (FormatUtil.stringIsEmpty(residueLoan)) {
            ViewUtils.showError(etResidueLoanMoney, getString(R.string.please_input_money));
            return false;
        }
        if (NumberConvertUtils.String2Double(residueLoan) <= 0) {
            ViewUtils.showError(etResidueLoanMoney, getString(R.string.money_must_gt_zero));
            return false;
        }

        //房屋现价
        currentPrice = etCurrentValue.getText().toString();
        if (FormatUtil.stringIsEmpty(currentPrice)) {
            ViewUtils.showError(etCurrentValue, getString(R.string.please_input_money));
            return false;
        }
        if (NumberConvertUtils.String2Double(currentPrice) <= 0) {

            ViewUtils.showError(etCurrentValue, getString(R.string.money_must_gt_zero));
            return false;
        }

        //贷款金额
        loanAmount = etUseMoneyAmount.getText().toString();
        if (FormatUtil.stringIsEmpty(loanAmount)) {
            ViewUtils.showError(etUseMoneyAmount, getString(R.string.please_input_money));
            return false;
        }
        if (NumberConvertUtils.String2Double(loanAmount) <= 0) {
            ViewUtils.showError(etUseMoneyAmount, getString(R.string.money_must_gt_zero));
            return false;
        }

        //贷款期限
        String selectedPeriod = tvUseMoneyPeriod.getText().toString();
        // The period text stays empty until the period dialog sets it, so this catches the
        // no-selection case.
        if (FormatUtil.stringIsEmpty(selectedPeriod)) {
            ToastUitl.showShort(getString(R.string.please_select) + getString(R.string.use_money_period));
            return false;
        }
        // Drops the last two characters of the label and sends the rest as loan_days, so a
        // 5-character label keeps its first 3. The labels in R.array.use_money_period must end in
        // a two-character suffix for this to work.
        loanDays = selectedPeriod.substring(0, selectedPeriod.length() - 2);

        //还款能力
        if (FormatUtil.stringIsEmpty(repayProof)) {
            ToastUitl.showShort(getString(R.string.please_input_) + getString(R.string.repayment_power_explain));
            return false;
        }

        //电话
        phone = etPhone.getText().toString();
        if (FormatUtil.stringIsEmpty(phone)) {
            ViewUtils.showError(etPhone, getString(R.string.please_input_phone));
            return false;
        }
        // A non-empty number must also pass FormatUtil.isMobileNO.
        if (!FormatUtil.isMobileNO(phone)) {
            ViewUtils.showError(etPhone, getString(R.string.phone_illegality));
            return false;
        }
        return true;
    }

    private void showPeriodDialog() {
        // The first call loads the labels and builds the dialog with selectedPeriodIndex, which is
        // -1 at that point, as the checked item. Later calls reuse the same dialog without
        // rereading the index.
        if (periodDialog == null) {
            periodItems = getResources().getStringArray(R.array.use_money_period);
            periodDialog = DialogHelp.getSingleChoiceDialog(
                    context, periodItems, selectedPeriodIndex, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // which is the tapped position, used both for the label shown and as
                            // the stored index.
                            tvUseMoneyPeriod.setText(periodItems[which]);
                            selectedPeriodIndex = which;
                            dialog.dismiss();
                        }
                    }).create();
        }
        periodDialog.show();
        // Sized after show(), with wrap-content width and a 300dp height converted to pixels.
        periodDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtil.dip2px(300));
    }

    private void showTimePicker() {
        timePicker.show(getSupportFragmentManager(), "YMD");
    }

    /**
     * The date-set callback from the picker; the chosen time replaces loanBeginTime and the shown
     * date.
     */
    @Override
    public void a(TimePickerDialog timePickerView, long millseconds) {
        setLoanBeginTime(millseconds);
    }
}
