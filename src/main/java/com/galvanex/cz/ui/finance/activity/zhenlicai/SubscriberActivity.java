/*
 * Lets the user enter an amount to buy into one order or product, then opens payment for the order
 * that is created. init sets the title, the amount filter and the income watcher, reads whether
 * the passed id is an order or a product, and then loads the subscription details, which fill
 * moneyBalance, earningRatio, goodsId and goodsType. The submit button checks the amount against
 * moneyBalance and, if it passes, creates an order from goodsId and goodsType and hands the result
 * to PayActivity. A posted zhen_li_cai_act_finish event also closes the screen.
 */
package com.galvanex.cz.ui.finance.activity.zhenlicai;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import rx.functions.Action1;

import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.FormatUtil;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.MoneyUtil;
import com.jaydenxiao.common.commonutils.NumberConvertUtils;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.entity.finance.SubscriberResult;
import com.galvanex.cz.entity.pay.OrderResult;
import com.galvanex.cz.ui.my.myWallet.PayActivity;
import com.galvanex.cz.util.ViewUtils;

public class SubscriberActivity extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.t_bar)
    Toolbar tBar;
    @Bind(R.id.tv_project_total)
    TextView tvProjectTotal;
    @Bind(R.id.tv_buy_amount)
    TextView tvBuyAmount;
    @Bind(R.id.et_money)
    AppCompatEditText etMoney;
    @Bind(R.id.tv_account_balance)
    TextView tvAccountBalance;
    @Bind(R.id.tv_coupon)
    TextView tvCoupon;
    @Bind(R.id.tv_anticipated_income)
    TextView tvAnticipatedIncome;
    Integer orderId;
    Integer productId;
    private int flag;
    private String goodsId;
    private String goodsType;
    private double earningRatio;
    private int moneyBalance;
    private String inputMoney;
    private double userBalance;

    /**
     * The flag chooses how initIntent reads the id: 0 stores it as orderId and 1 stores it as
     * productId.
     */
    public static void start(BaseActivity activity, int id, String title, int flag) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("flag", flag);
        bundle.putString("title", title);
        activity.startActivity(SubscriberActivity.class, bundle);
    }

    @OnClick(R.id.bt_immediately_deal)
    public void onViewClicked() {
        if (checkInput()) {
            submitOrder();
        }
    }

    /**
     * 提交订单
     */
    private void submitOrder() {
        // Uses goodsId and goodsType from loadSubscriberInfo, and both are still null before that
        // response arrives. On success, the order's amount, the screen title and the order id as a
        // string are passed to PayActivity.
        rxManager.add(ApiManager.getService().createOrder(goodsId, goodsType, 1, inputMoney)
                .compose(LoadingTransformer.create(false))
                .subscribe(new ProgressSubscriber(context, true, true) {
                    @Override
                    protected void onSuccess(Object o) {
                        handleOrder((OrderResult) o);
                    }

                    protected void handleOrder(OrderResult result) {
                        PayActivity.start(SubscriberActivity.this.context, result.getAmount(), tvTitle.getText().toString(),
                                result.getId() + "", 1, true);
                    }
                }));
    }

    /**
     * 检查提交的信息
     *
     * @return true：通过；false：不通过
     */
    private boolean checkInput() {
        boolean result = false;
        inputMoney = etMoney.getText().toString();
        // Checks run in order and stop at the first failure: empty, not above zero, then above
        // moneyBalance. With moneyBalance 5000, an input of 6000 fails the third check and the
        // error shows 5000. moneyBalance is 0 until the details load, so every amount fails until
        // then.
        if (FormatUtil.stringIsEmpty(inputMoney)) {
            ViewUtils.showError(etMoney, getString(R.string.please_input_money));
        } else if (NumberConvertUtils.String2Long(inputMoney) <= 0) {
            ViewUtils.showError(etMoney, getString(R.string.money_must_gt_zero));
        } else if (NumberConvertUtils.String2Long(inputMoney) > moneyBalance) {
            ViewUtils.showError(etMoney, getString(R.string.money_no_have) + moneyBalance + getString(R.string.yuan));
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_subscriber;
    }

    @Override
    public void init() {
        initTitle();
        initMoneyInput();
        // initIntent must run before loadSubscriberInfo because that request sends orderId and
        // productId.
        initIntent();
        loadSubscriberInfo();

        rxManager.on("zhen_li_cai_act_finish", new Action1<Void>() {
            @Override
            public void call(Void result) {
                ActivityUtil.finish(SubscriberActivity.this.context, etMoney);
            }
        });
    }

    private void initIntent() {
        int id = getIntent().getIntExtra("id", -1);
        // 0订单，1产品
        flag = getIntent().getIntExtra("flag", -1);
        // A missing or unknown flag matches no case, so both ids keep their null defaults and the
        // request goes out with neither one set.
        switch (flag) {
            case 0:
                // 订单
                orderId = id;
                productId = null;
                break;
            case 1:
                // 产品ID
                productId = id;
                orderId = null;
                break;
        }
    }

    private void loadSubscriberInfo() {
        rxManager.add(ApiManager.getService().createShareSubscription(orderId, productId, ApiManager.cacheControl())
                .compose(LoadingTransformer.create(false))
                .subscribe(new ProgressSubscriber(true, context) {
                    @Override
                    protected void onSuccess(Object o) {
                        handleResult((SubscriberResult) o);
                    }

                    protected void handleResult(SubscriberResult result) {
                        bindResult(result);
                        // 其他数据
                        earningRatio = result.getEarning_ratio();
                        userBalance = result.getUser_balance();
                        goodsId = result.getGoods_id();
                        goodsType = result.getType();
                    }
                }));
    }

    private void bindResult(SubscriberResult result) {
        tvProjectTotal.setText(result.getMoney_balance() + getString(R.string.yuan));
        tvAccountBalance.setText(result.getUser_balance() + getString(R.string.yuan));
        // moneyBalance is the upper bound that checkInput compares the entered amount against.
        moneyBalance = result.getMoney_balance();
    }

    private void initTitle() {
        tvTitle.setText(getIntent().getStringExtra("title"));
        tBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(SubscriberActivity.this.context, etMoney);
            }
        });
    }

    private void initMoneyInput() {
        etMoney.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                       int dstart, int dend) {
                // Rejects a lone 0 typed into an empty field, so a single 0 cannot become the
                // first character.
                if ("0".equals(source.toString()) && dest.toString().length() == 0) {
                    return "";
                }
                // No input is accepted that would make it longer than 8 characters. The largest
                // 8-digit amount, 99999999, still fits in an int for String2Int.
                if (dest.toString().length() - (dend - dstart) + (end - start) > 8) {
                    return "";
                }
                // Returning null keeps the input as typed.
                return null;
            }
        }});
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Income is the amount times earningRatio: 1000 with a ratio of 0.05 gives 50.0,
                // which MoneyFomatWithTwoPoint then formats. Before the details load, earningRatio
                // is 0, so the income stays 0.
                int money = NumberConvertUtils.String2Int(s.toString());
                LogUtils.logi(money + "");
                double income = money * earningRatio;
                LogUtils.logi(income + "");
                tvAnticipatedIncome.setText(MoneyUtil.MoneyFomatWithTwoPoint(income));
            }
        });
    }
}
