/*
 * Binds a phone number to the account through an SMS code. The code button validates the number,
 * starts the button's countdown and requests a code. The bind button validates both number and
 * code, then calls the bind endpoint. checkPhone and checkVerifyCode copy the input text into the
 * phone and verifyCode fields, which the request methods read, so a check must run before each
 * request. On success the number is saved locally, posted as an "on_bind_phone" event, and the
 * screen closes.
 */
package com.galvanex.cz.ui.my.myData;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.FormatUtil;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.util.ViewUtils;
import com.galvanex.cz.entity.common.CommonResult;
import com.galvanex.cz.views.TimeButtonV1;

/**
 * 绑定手机
 */

public class BindPhoneActivity extends BaseActivity {

    @Bind(R.id.et_phone)
    AppCompatEditText et_phone;
    @Bind(R.id.et_verify_code)
    AppCompatEditText et_verify_code;
    @Bind(R.id.tbt_obtain_code)
    TimeButtonV1 tbt_obtain_code;
    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.line_phone)
    View line_phone;
    @Bind(R.id.line_verify_code)
    View line_verify_code;

    /**
     * Written only by checkPhone. The requests read this field rather than the input, so a value
     * reaches the server only after a passing check.
     */
    private String phone;

    private String verifyCode;

    public static void start(BaseActivity activity) {

        activity.startActivity(BindPhoneActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_bind_phone;
    }

    @Override
    public void init() {

        initToolbar();
        initFocusListeners();
    }

    private void initFocusListeners() {
        // Only gaining focus recolours the underlines. Losing focus does nothing, because the
        // other field's listener swaps the colours when it gains focus.
        et_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    line_phone.setBackgroundResource(R.color.main_color);
                    line_verify_code.setBackgroundResource(R.color.font_0);
                }
            }
        });
        et_verify_code.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    line_phone.setBackgroundResource(R.color.font_0);
                    line_verify_code.setBackgroundResource(R.color.main_color);
                }
            }
        });
    }

    private void initToolbar() {

        // Sets a black status bar above a toolbar with the shallower black background.
        setStatusBarColor(ContextCompat.getColor(context, R.color.black));
        tv_title.setText(R.string.bind_phone);
        t_bar.setBackgroundResource(R.color.black_shallow);
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context, et_phone);
            }
        });
    }

    @OnClick({R.id.tbt_obtain_code, R.id.bt_bind})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tbt_obtain_code:
                // The countdown starts before the request is sent. If the request fails,
                // requestVerifyCode's failure handler calls resetCountDown on the same button.
                if (checkPhone()) {
                    tbt_obtain_code.startCountDown();
                    requestVerifyCode();
                }
                break;
            case R.id.bt_bind:
                // The && short-circuits: with an invalid number, the code is never checked, so
                // only the phone error shows.
                if (checkPhone() && checkVerifyCode()) {
                    bindPhone();
                }
                break;
        }
    }

    /**
     * 获取验证码接口
     */
    private void requestVerifyCode() {

        // The subscription is added to rxManager, tied to this screen's rxManager. "bind" is
        // passed to sendSms as its second argument.
        rxManager.add(ApiManager.getService()
                .sendSms(phone, "bind")
                .compose(LoadingTransformer.create())
                .subscribe(new ProgressSubscriber<CommonResult>(context, false) {
                    // Nothing to do on success; the countdown started in onClick keeps running.
                    @Override
                    protected void onSuccess(CommonResult commonResult) {
                    }

                    @Override
                    protected void onFailure(String errorMsg) {
                        // The base failure handling runs first, then the countdown is reset.
                        super.onFailure(errorMsg);
                        BindPhoneActivity.this.tbt_obtain_code.resetCountDown();
                    }
                }));
    }

    /**
     * 绑定手机号接口
     */
    private void bindPhone() {

        rxManager.add(ApiManager.getService()
                .bindPhone(phone, verifyCode)
                .compose(LoadingTransformer.create())
                .subscribe(new ProgressSubscriber<CommonResult>(context, true) {
                    @Override
                    protected void onSuccess(CommonResult commonResult) {

                        //本地保存
                        SPUtils.setSharedStringData("phone", BindPhoneActivity.this.phone);
                        //发送绑定手机号码事件
                        BindPhoneActivity.this.rxManager.post("on_bind_phone", BindPhoneActivity.this.phone);

                        ActivityUtil.finish(BindPhoneActivity.this.context, BindPhoneActivity.this.et_phone);
                    }
                }));
    }

    private boolean checkVerifyCode() {

        boolean result = false;
        // verifyCode is stored before validation, so it can hold rejected text. bindPhone only
        // runs after the check passes.
        verifyCode = et_verify_code.getText().toString();
        // Emptiness is tested before the numeric check: "" gives the not-empty error and "12a4"
        // gives the numbers-only error.
        if (FormatUtil.stringIsEmpty(verifyCode)) {
            ViewUtils.showError(et_verify_code, getString(R.string.verify_code_not_empty));
        } else if (!FormatUtil.isNumeric(verifyCode)) {
            ViewUtils.showError(et_verify_code, getString(R.string.only_number));
        } else {
            result = true;
        }
        return result;
    }

    private boolean checkPhone() {
        boolean result = false;
        phone = et_phone.getText().toString();
        // Same order as checkVerifyCode: an empty input gets the not-empty error, and text that
        // fails isMobileNO gets the illegal-phone error.
        if (FormatUtil.stringIsEmpty(phone)) {
            ViewUtils.showError(et_phone, getString(R.string.phone_not_empty));
        } else if (!FormatUtil.isMobileNO(phone)) {
            ViewUtils.showError(et_phone, getString(R.string.phone_illegality));
        } else {
            result = true;
        }
        return result;
    }

    /**
     * 释放倒计时资源
     */
    @Override
    protected void onDestroy() {

        // The button's timer is released before the base teardown, so the countdown does not
        // outlive the activity.
        tbt_obtain_code.releaseTimer();
        super.onDestroy();
    }
}
