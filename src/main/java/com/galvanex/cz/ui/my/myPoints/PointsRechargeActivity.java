/*
 * Lets the user buy points, either by picking one of six preset tiers or by typing a custom count.
 * It prices them as the point count times a stored per-point ratio, and on confirmation creates an
 * order on the server and opens the payment screen for it. The toggle button picks the mode:
 * checked prices selectedPoints from the radio group, and unchecked prices inputPoints from the
 * text field. Each listener updates its own field and then calls updatePayAmount, so after every
 * change payAmount matches the current mode and value, and checkInput and submitRecharge read it
 * rather than recomputing.
 */
package com.galvanex.cz.ui.my.myPoints;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.FormatUtil;
import com.jaydenxiao.common.commonutils.KeyBordUtil;
import com.jaydenxiao.common.commonutils.MoneyUtil;
import com.jaydenxiao.common.commonutils.NumberConvertUtils;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.util.LengthInputFilter;
import com.galvanex.cz.util.ViewUtils;
import com.galvanex.cz.entity.pay.OrderResult;
import com.galvanex.cz.ui.my.myWallet.PayActivity;
import com.galvanex.cz.views.MyRadioGroup;

public class PointsRechargeActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.t_bar)
    Toolbar tBar;
    @Bind(R.id.rb_0)
    RadioButton rb0;
    @Bind(R.id.rb_1)
    RadioButton rb1;
    @Bind(R.id.rb_2)
    RadioButton rb2;
    @Bind(R.id.rb_3)
    RadioButton rb3;
    @Bind(R.id.rb_4)
    RadioButton rb4;
    @Bind(R.id.rb_5)
    RadioButton rb5;
    @Bind(R.id.rg_money)
    MyRadioGroup rgMoney;
    @Bind(R.id.et_money)
    AppCompatEditText etMoney;
    @Bind(R.id.line_input_money)
    LinearLayout lineInputMoney;
    @Bind(R.id.toggle_b)
    ToggleButton toggleB;
    @Bind(R.id.tv_pay_amount)
    TextView tvPayAmount;

    /**
     * Each tier value is both the radio button's label and its tag, and the group listener reads
     * the tag back, so changing a constant here changes the shown text and the charged count
     * together.
     */
    private final int tier100 = 100;
    private final int tier50 = 50;
    private final int tier20 = 20;
    private final int tier10 = 10;
    private final int tier5 = 5;
    private final int tier1 = 1;

    private String yuanUnit;//币种单位
    /**
     * Stays 0 until a radio button is reported checked; checkInput rejects 0 in preset mode.
     */
    private int selectedPoints;//选择的积分--预设积分
    private double pointRatio;//积分比率
    private String payAmount;//付款金额
    /**
     * Kept while preset mode is active, so switching back to custom mode restores the earlier
     * price.
     */
    private int inputPoints;//输入的积分--用户自定义

    public static void start(BaseActivity activity) {
        activity.startActivity(PointsRechargeActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_points_recharge;
    }

    @Override
    public void init() {
        initToolbar();
        // yuanUnit and pointRatio are set before initListeners because checking rb0 there can
        // trigger updatePayAmount, which reads both.
        yuanUnit = getString(R.string.yuan);
        // With "1" as the fallback the price equals the point count, for example 20 points cost
        // 20.0 before formatting; a stored ratio of 0.5 would give 10.0.
        pointRatio = NumberConvertUtils.String2Double(SPUtils.getSharedStringData("point_recharge_ratio", "1"));//获取一个积分的价格
        initRadioButtons();
        initListeners();
    }


    private void initRadioButtons() {
        String integral = getString(R.string.integral);
        rb0.setText(tier100 + integral);
        rb0.setTag(tier100);
        rb1.setText(tier50 + integral);
        rb1.setTag(tier50);
        rb2.setText(tier20 + integral);
        rb2.setTag(tier20);
        rb3.setText(tier10 + integral);
        rb3.setTag(tier10);
        rb4.setText(tier5 + integral);
        rb4.setTag(tier5);
        rb5.setText(tier1 + integral);
        rb5.setTag(tier1);
    }

    private void initListeners() {
        rgMoney.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_0:
                        // setTag in initRadioButtons stored an Integer, and the cast unboxes it;
                        // an id not listed here leaves selectedPoints unchanged but still
                        // refreshes the amount.
                        selectedPoints = (int) rb0.getTag();
                        break;
                    case R.id.rb_1:
                        selectedPoints = (int) rb1.getTag();
                        break;
                    case R.id.rb_2:
                        selectedPoints = (int) rb2.getTag();
                        break;
                    case R.id.rb_3:
                        selectedPoints = (int) rb3.getTag();
                        break;
                    case R.id.rb_4:
                        selectedPoints = (int) rb4.getTag();
                        break;
                    case R.id.rb_5:
                        selectedPoints = (int) rb5.getTag();
                        break;
                }
                updatePayAmount();
            }
        });
        // Selects the 100-point tier by default, after the listener is attached so the selection
        // can reach selectedPoints.
        rb0.setChecked(true);

        toggleB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only one input is visible at a time, and the amount is recomputed afterwards
                // because the mode decides which count is priced.
                if (isChecked) {//打开了--预设积分
                    KeyBordUtil.hideSoftKeyboard(etMoney);
                    rgMoney.setVisibility(View.VISIBLE);
                    lineInputMoney.setVisibility(View.GONE);
                } else {//关闭了--用户自定义
                    KeyBordUtil.showSoftKeyboard(etMoney);
                    rgMoney.setVisibility(View.GONE);
                    lineInputMoney.setVisibility(View.VISIBLE);
                }
                updatePayAmount();
            }
        });

        etMoney.setFilters(new InputFilter[]{new LengthInputFilter()});//限制输入
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reparses the whole text, so deleting digits lowers the price at once.
                inputPoints = NumberConvertUtils.String2Int(s.toString());
                updatePayAmount();
            }
        });
    }

    /**
     * 更新付款金额
     */
    private void updatePayAmount() {
        if (toggleB.isChecked()) {//打开了--预设积分
            // Example: ratio 1.5 with the 20 tier gives 30.0, which MoneyUtil formats into the
            // string kept in payAmount.
            payAmount = MoneyUtil.MoneyFomatWithTwoPoint(pointRatio * selectedPoints);
        } else {//关闭了--用户自定义
            payAmount = MoneyUtil.MoneyFomatWithTwoPoint(pointRatio * inputPoints);
        }
        // The currency unit is added only for display; payAmount holds just the formatted number,
        // which checkInput parses and submitRecharge sends.
        tvPayAmount.setText(payAmount + yuanUnit);
    }

    /**
     * 标题栏
     */
    private void initToolbar() {
        tvTitle.setText(R.string.points_recharge);
        tBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context, etMoney);
            }
        });
    }

    @OnClick(R.id.bt_immediately_pay)
    public void onViewClicked() {
        // An order is created only when checkInput passes, so no request goes out for a zero or
        // missing count.
        if (checkInput()) {
            submitRecharge();
        }
    }


    /**
     * 提交充值
     */
    private void submitRecharge() {
        // Sends the count for the active mode together with the already formatted payAmount
        // string, so the price sent is the one shown on screen.
        rxManager.add(ApiManager.getService().createOrder("2", "point", toggleB.isChecked() ? selectedPoints : inputPoints, payAmount)
                .compose(LoadingTransformer.create(false)).subscribe(new ProgressSubscriber(context, true, true) {
            @Override
            protected void onSuccess(Object resultData) {
                onOrderSuccess((OrderResult) resultData);
            }


            protected void onOrderSuccess(OrderResult orderResult) {
                // The payment screen gets the amount and id from the server's order result rather
                // than the local payAmount, plus the current title text.
                PayActivity.start(PointsRechargeActivity.this.context, orderResult.getAmount(), tvTitle.getText().toString(), "" + orderResult.getId(), 4, true);
            }
        }));
    }

    /**
     * 检测输入
     */
    private boolean checkInput() {
        if (toggleB.isChecked()) {//打开了--预设积分
            if (selectedPoints <= 0) {
                ToastUitl.showShort(getString(R.string.please_select) + getString(R.string.integral));
                return false;
            }
        } else {//关闭了--用户自定义
            // Empty text is checked apart from inputPoints so the user is asked to enter points
            // instead of seeing the greater-than-zero message.
            if (FormatUtil.stringIsEmpty(etMoney.getText().toString())) {
                ViewUtils.showError(etMoney, getString(R.string.please_input_) + getString(R.string.integral));
                return false;
            }
            if (inputPoints <= 0) {
                ViewUtils.showError(etMoney, getString(R.string.integral_must_gt_zero));
                return false;
            }
        }
        // A positive count can still give a non-positive amount, for example when the stored ratio
        // is 0, so the price is checked in both modes.
        if (NumberConvertUtils.String2Double(payAmount) <= 0) {
            ToastUitl.showShort(getString(R.string.money_must_gt_zero));
            return false;
        } else {
            return true;
        }
    }
}
