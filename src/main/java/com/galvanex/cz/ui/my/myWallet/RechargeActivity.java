/*
 * Lets the user type a recharge amount, checks it, asks the server to create a recharge order, and
 * opens PayActivity with the returned order. A button click runs validateMoney before createOrder
 * because validateMoney stores the formatted amount in money, and createOrder sends that field.
 * Calling createOrder on its own would send a stale or null amount. The request is registered with
 * rxManager from BaseActivity, which is cleared when the activity is destroyed.
 */
package com.galvanex.cz.ui.my.myWallet;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.FormatUtil;
import com.jaydenxiao.common.commonutils.MoneyUtil;
import com.jaydenxiao.common.commonutils.NumberConvertUtils;
import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.entity.pay.OrderResult;
import com.galvanex.cz.util.DecimalInputFilter;
import com.galvanex.cz.util.ViewUtils;

/**
 * 钱包充值：输入金额，生成充值订单后去支付（充值不能用余额支付）
 */
public class RechargeActivity extends BaseActivity {
    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.et_money)
    AppCompatEditText et_money;

    /**
     * Set only by validateMoney. It holds the amount after two-decimal formatting, not the raw
     * text from the field.
     */
    private String money;       //充值金额

    /**
     * Opens this screen through BaseActivity.startActivity with no extras.
     */
    public static void start(BaseActivity context) {
        context.startActivity(RechargeActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_recharge;
    }

    @Override
    public void init() {
        initToolbar();
        // setFilters replaces any filters declared in the layout, so DecimalInputFilter is the
        // only filter on this field.
        et_money.setFilters(new InputFilter[]{new DecimalInputFilter()});
    }

    private void initToolbar() {
        tv_title.setText(R.string.recharge);
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context);
            }
        });
    }

    @OnClick(R.id.bt_recharge)
    public void onClick(View v) {
        // Invalid input shows its error on the field and stops here, so no order is created.
        if (validateMoney()) {
            createOrder();
        }
    }

    private void createOrder() {
        rxManager.add(ApiManager.getService().createOrder("0", "recharge", 1, money)
                .compose(LoadingTransformer.create(false))
                .subscribe(new ProgressSubscriber<OrderResult>(context, true, true) {
                    @Override
                    protected void onSuccess(OrderResult result) {
                        // The amount passed on comes from the server's order result, not from the
                        // typed text. The current title text is passed along, and concatenating
                        // the id with an empty string turns it into a string.
                        PayActivity.start(context, result.getAmount(), tv_title.getText().toString(), result.getId() + "", 0, false);
                    }
                }));
    }

    private boolean validateMoney() {
        String moneyStr = et_money.getText().toString();
        if (FormatUtil.stringIsEmpty(moneyStr)) {
            ViewUtils.showError(et_money, getString(R.string.please_input_money));
            return false;
        }
        // The check below runs on the formatted string, not the raw input. Any input that formats
        // to zero is rejected, even if the raw text was slightly positive.
        money = MoneyUtil.MoneyFomatWithTwoPoint(NumberConvertUtils.String2Double(moneyStr));
        if (NumberConvertUtils.String2Double(money) <= 0) {
            ViewUtils.showError(et_money, getString(R.string.money_must_gt_zero));
            return false;
        }
        return true;
    }
}
