/*
 * Lets the user choose a reward amount for a question and turns it into a payment order. The
 * extras from start give the question name, the answer count, the id and a hash code. The amount
 * comes from a preset radio group while the toggle is checked, or from a typed field when it is
 * not. The deal button validates the amount, creates an order and opens PayActivity with the hash
 * code. A "reward_act_finish" event carrying the same hash code closes this screen.
 */
package com.galvanex.cz.ui.knowledge.answer;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.OnClick;

import rx.functions.Action1;

import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.FormatUtil;
import com.jaydenxiao.common.commonutils.KeyBordUtil;
import com.jaydenxiao.common.commonutils.MoneyUtil;
import com.jaydenxiao.common.commonutils.NumberConvertUtils;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.entity.pay.OrderResult;
import com.galvanex.cz.ui.my.myWallet.PayActivity;
import com.galvanex.cz.util.DecimalInputFilter;
import com.galvanex.cz.util.ViewUtils;
import com.galvanex.cz.views.MyRadioGroup;

public class RewardActivity extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.t_bar)
    Toolbar tBar;
    @Bind(R.id.tv_question_name)
    TextView tvQuestionName;
    @Bind(R.id.tv_answer_count)
    TextView tvAnswerCount;
    @Bind(R.id.tv_tips)
    TextView tvTips;
    @Bind(R.id.rg_money)
    MyRadioGroup rgMoney;
    @Bind(R.id.et_money)
    AppCompatEditText etMoney;
    @Bind(R.id.line_input_money)
    LinearLayout lineInputMoney;
    @Bind(R.id.toggle_b)
    ToggleButton toggleB;

    /**
     * Holds the amount that is sent. It starts at "10" and changes when a preset is picked or when
     * validateMoney accepts typed input.
     */
    private String money = "10";
    private String questionId;
    /**
     * Identifies this reward flow. It is handed to PayActivity and compared against
     * "reward_act_finish" events, so only the matching screen closes.
     */
    private int hashCode;


    /**
     * The id is sent as an int extra and turned into the string questionId in bindIntentData.
     */
    public static void start(BaseActivity activity, String name, int answer_count, int id, int hashCode) {
        Bundle bundle = new Bundle();
        bundle.putString("content", name);
        bundle.putInt("count", answer_count);
        bundle.putInt("id", id);
        bundle.putInt("hash_code", hashCode);
        activity.startActivity(RewardActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_reward;
    }

    @Override
    public void init() {
        initToolbar();
        bindIntentData();
        initMoneyInput();

        rxManager.on("reward_act_finish", new Action1<Integer>() {
            @Override
            public void call(Integer hashCode) {
                // The event value is unboxed and compared with the field, which is read when the
                // event arrives, not when the listener is registered.
                if (hashCode == RewardActivity.this.hashCode)
                    ActivityUtil.finish(context, etMoney);
            }
        });
        // This is assigned after the subscription is set up. A missing extra gives -1.
        hashCode = getIntent().getIntExtra("hash_code", -1);
    }

    private void bindIntentData() {
        tvQuestionName.setText(getIntent().getStringExtra("content"));
        tvAnswerCount.setText(getString(R.string.current_) + getIntent().getIntExtra("count", 0) + getString(R.string.answer));
        // A missing id extra becomes the string "-1".
        questionId = getIntent().getIntExtra("id", -1) + "";
    }

    private void initMoneyInput() {
        rgMoney.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                // Each preset id maps to a fixed amount string. Ids not listed leave money
                // unchanged.
                switch (checkedId) {
                    case R.id.rb_0:
                        money = "10";
                        break;
                    case R.id.rb_1:
                        money = "20";
                        break;
                    case R.id.rb_2:
                        money = "50";
                        break;
                    case R.id.rb_3:
                        money = "80";
                        break;
                    case R.id.rb_4:
                        money = "100";
                        break;
                    case R.id.rb_5:
                        money = "200";
                        break;
                }
            }
        });

        toggleB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the presets and hides the keyboard. Unchecked shows the
                // typed-amount row and opens the keyboard on it.
                if (isChecked) {
                    KeyBordUtil.hideSoftKeyboard(etMoney);
                    rgMoney.setVisibility(View.VISIBLE);
                    lineInputMoney.setVisibility(View.GONE);
                } else {
                    KeyBordUtil.showSoftKeyboard(etMoney);
                    rgMoney.setVisibility(View.GONE);
                    lineInputMoney.setVisibility(View.VISIBLE);
                }
            }
        });

        // Typed input passes through DecimalInputFilter before it reaches the field.
        etMoney.setFilters(new InputFilter[]{new DecimalInputFilter()});
    }

    private void initToolbar() {
        tvTitle.setText(R.string.reward);
        tBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context, etMoney);
            }
        });
    }

    @OnClick(R.id.bt_immediately_deal)
    public void onViewClicked() {
        // No order is created unless validation passes. Validation has already shown its own error
        // on the field.
        if(validateMoney())
            requestReward();
    }

    private void requestReward() {
        // The order is created for questionId with the type "question_reward", the value 1 and the
        // current money string.
        rxManager.add(ApiManager.getService().createOrder(questionId, "question_reward", 1
                , money)
                .compose(LoadingTransformer.create(false))
                .subscribe(new ProgressSubscriber<OrderResult>(context, true, true){
                    @Override
                    protected void onSuccess(OrderResult o) {
                        onOrderCreated(o);
                    }

                    protected void onOrderCreated(OrderResult result) {
                        // PayActivity receives the server's amount, the toolbar title, the order
                        // id as a string, 2, true and this screen's hashCode.
                        PayActivity.startWithHash(RewardActivity.this.context, result.getAmount(), tvTitle.getText().toString(), result.getId() + ""
                                ,2, true, hashCode);
                    }
                }));
    }

    private boolean validateMoney() {
        boolean isValid = true;

        // Preset amounts need no check. Only typed input is checked, and only while the toggle is
        // off.
        if (!toggleB.isChecked()) {
            String moneyStr = etMoney.getText().toString();

            if (FormatUtil.stringIsEmpty(moneyStr)) {
                ViewUtils.showError(etMoney, getString(R.string.please_input_money));
                isValid = false;
            } else {
                // The typed text is parsed, reformatted with MoneyUtil and stored in money, so the
                // reformatted value is what requestReward sends.
                money = MoneyUtil.MoneyFomatWithTwoPoint(NumberConvertUtils.String2Double(moneyStr));
                // Amounts that parse to zero or less are rejected; for example "0" parses to 0 and
                // shows money_must_gt_zero.
                if (NumberConvertUtils.String2Double(money) <= 0) {
                    ViewUtils.showError(etMoney, getString(R.string.money_must_gt_zero));
                    isValid = false;
                }

            }
        }
        return isValid;
    }
}
