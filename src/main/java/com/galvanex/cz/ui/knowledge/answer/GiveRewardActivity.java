/*
 * Lets the user choose or type a reward amount for an answer and create a payment order for it.
 * start packs the content, avatar and id into a bundle, and init reads them back to fill the
 * header and to set up the listeners. The toggle switches between a preset radio group, which
 * keeps money current, and a text field whose value validateInput formats into typedMoney. When
 * the submit button is clicked, validateInput decides whether submitReward runs. submitReward
 * sends the answer id and the chosen amount to createOrder, and on success it opens PayActivity
 * with the order's amount and id.
 */
package com.galvanex.cz.ui.knowledge.answer;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.FormatUtil;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.KeyBordUtil;
import com.jaydenxiao.common.commonutils.MoneyUtil;
import com.jaydenxiao.common.commonutils.NumberConvertUtils;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.util.DecimalInputFilter;
import com.galvanex.cz.util.ViewUtils;
import com.galvanex.cz.entity.pay.OrderResult;
import com.galvanex.cz.ui.my.myWallet.PayActivity;
import com.galvanex.cz.views.MyRadioGroup;

public class GiveRewardActivity extends BaseActivity {
    @Bind(R.id.t_bar)
    Toolbar tBar;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_avatar)
    ImageView ivAvatar;
    @Bind(R.id.tv_nick)
    TextView tvNick;
    @Bind(R.id.rg_money)
    MyRadioGroup rgMoney;
    @Bind(R.id.et_money)
    AppCompatEditText etMoney;
    @Bind(R.id.line_input_money)
    LinearLayout lineInputMoney;
    @Bind(R.id.toggle_b)
    ToggleButton toggleB;


    /**
     * Amount taken from the preset radio group. It starts at "10", the value rb_0 sets, and
     * submitReward reads it only while toggleB is checked.
     */
    private String money = "10";
    /**
     * Formatted typed amount set by validateInput; used only when presets are not in use.
     */
    private String typedMoney;
    /**
     * Id of the rewarded answer as a string. It is "-1" when the intent carried no id.
     */
    private String answerId;


    /**
     * The avator argument is stored under "avatar". The keys used here must match the ones
     * initHeader reads.
     */
    public static void start(BaseActivity activity, String content, String avator, int id) {
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putString("avatar", avator);
        bundle.putInt("id", id);
        activity.startActivity(GiveRewardActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_give_reward;
    }


    @Override
    public void init() {
        initToolbar();
        initHeader();
        initListeners();
    }

    private void initListeners() {
        rgMoney.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                // Each known button maps to a fixed amount; for example, checking rb_3 sets money
                // to "80". Any other id leaves money as it was.
                switch (checkedId) {
                    default:
                        break;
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
                // Checked means preset mode: the keyboard is hidden, the radio group is shown and
                // the input row is hidden. Unchecked shows the input row and opens the keyboard.
                // submitReward and validateInput read the same flag.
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
        etMoney.setFilters(new InputFilter[]{
                new DecimalInputFilter()
        });
    }

    private void initHeader() {
        // Plain string concatenation turns a missing "content" extra into the text "null" instead
        // of failing.
        tvNick.setText(getString(R.string.give_a_reward) +
                getIntent().getStringExtra("content") + getString(R.string.of) + getString(R.string.answer));
        ImageLoaderUtils.displayCircle(context, ivAvatar, getIntent().getStringExtra("avatar"));
        // Concatenating with "" turns the int into a string, so the default -1 becomes "-1".
        answerId = getIntent().getIntExtra("id", -1) + "";
    }

    private void initToolbar() {
        tvTitle.setText(R.string.give_a_reward);
        tBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtil.finish(context, etMoney);
            }
        });
    }

    @OnClick(R.id.bt_immediately_deal)
    public void onViewClicked() {
        // No request is sent unless the input passes, and the error is shown on the field.
        if (validateInput()) {
            submitReward();
        }
    }

    private void submitReward() {
        // The amount sent is money in preset mode and typedMoney otherwise. typedMoney is current
        // because validateInput has just recomputed it in typed mode. The other arguments are
        // passed unchanged on every call.
        rxManager.add(ApiManager.getService().createOrder(answerId, "answer_reward", 1, toggleB.isChecked() ? money : typedMoney)
                .compose(LoadingTransformer.create(false))
                .subscribe(new ProgressSubscriber<OrderResult>(context, true, true) {
                    @Override
                    protected void onSuccess(OrderResult result) {
                        startPayment(result);
                    }

                    protected void startPayment(OrderResult result) {
                        // The payment screen gets the order's amount and id from the server
                        // result, not the locally chosen value, along with the current title text.
                        PayActivity.start(GiveRewardActivity.this.context, result.getAmount(), tvTitle.getText().toString(),
                                result.getId() + "", 3, true);
                    }


                })
        );
    }

    /**
     * Preset mode is always valid. Typed mode rejects empty text and any amount that is zero or
     * less once formatted. On failure typedMoney either keeps its earlier value or holds the
     * rejected figure, and submitReward is not called either way.
     */
    private boolean validateInput() {
        boolean isValid = true;
        if (!toggleB.isChecked()) {
            String inputMoney = etMoney.getText().toString();
            if (FormatUtil.stringIsEmpty(inputMoney)) {
                ViewUtils.showError(etMoney, getString(R.string.please_input_money));
                isValid = false;
            } else {
                //保留两位小数
                typedMoney = MoneyUtil.MoneyFomatWithTwoPoint(NumberConvertUtils.String2Double(inputMoney));
                // The check uses the formatted value rather than the raw text, so an input such as
                // 0.004 becomes 0.00 with two decimals, parses back to 0 and is rejected.
                if (NumberConvertUtils.String2Double(typedMoney) <= 0.0) {
                    ViewUtils.showError(etMoney, getString(R.string.money_must_gt_zero));
                    isValid = false;
                }
            }
        }
        return isValid;
    }
}
