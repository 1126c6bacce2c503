/*
 * Registers a new account with a phone number, a verification code and a password. Clicks on the
 * code button, the register button and the protocol link all enter onClick, which validates input
 * through the check methods. Each check copies its field's text into the phone, verifyCode or
 * password member that the later request reads, so the checks must run before requestVerifyCode or
 * submitRegister. A successful registration stores the login result, posts login events through
 * rxManager and closes the screen. Focus listeners highlight the underline of whichever field has
 * focus.
 */
package com.galvanex.cz.ui.other;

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
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.util.ViewUtils;
import com.galvanex.cz.entity.common.CommonResult;
import com.galvanex.cz.entity.common.LoginResult;
import com.galvanex.cz.views.TimeButtonV1;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These three fields are written only by checkPhone, checkVerifyCode and checkPassword and are
     * read by the network calls. They hold the text from the last check, not the live field
     * contents.
     */
    private String phone;
    private String verifyCode;
    private String password;

    public static void launch(BaseActivity context) {
        context.startActivity(RegisterActivity.class);
    }

    @Bind(R.id.t_bar)
    Toolbar t_bar;

    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.line_pwd)
    View line_pwd;
    @Bind(R.id.line_phone)
    View line_phone;
    @Bind(R.id.line_verify_code)
    View line_verify_code;

    @Bind(R.id.et_phone)
    AppCompatEditText et_phone;
    @Bind(R.id.et_pwd)
    AppCompatEditText et_pwd;
    @Bind(R.id.et_verify_code)
    AppCompatEditText et_verify_code;

    @Bind(R.id.tbt_obtain_code)
    TimeButtonV1 tbt_obtain_code;

    @Override
    @OnClick({R.id.tbt_obtain_code, R.id.bt_register, R.id.tv_protocol})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tbt_obtain_code:
                // The countdown starts before the request so the button locks at once; if the send
                // fails, onFailure in requestVerifyCode resets it.
                if (checkPhone()) {
                    tbt_obtain_code.startCountDown();
                    requestVerifyCode();
                }
                break;
            case R.id.bt_register:
                // The && chain stops at the first failing check, so only that field shows an error
                // and later fields are not copied. For example, an empty phone leaves verifyCode
                // and password unchanged.
                if (checkPhone() && checkVerifyCode() && checkPassword()) {
                    submitRegister();
                }
                break;
            case R.id.tv_protocol:
                ProtocolPActivity.launch(context);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_register;
    }

    @Override
    public void init() {
        initToolbar();
        initFocusListeners();
    }

    private void initFocusListeners() {
        // Each listener acts only when its field gains focus. It paints that field's underline in
        // main_color and the other two in font_0, so after focus moves into any of the three
        // fields exactly one underline is highlighted.
        et_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    line_phone.setBackgroundResource(R.color.main_color);
                    line_pwd.setBackgroundResource(R.color.font_0);
                    line_verify_code.setBackgroundResource(R.color.font_0);
                }
            }
        });
        et_pwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    line_pwd.setBackgroundResource(R.color.main_color);
                    line_phone.setBackgroundResource(R.color.font_0);
                    line_verify_code.setBackgroundResource(R.color.font_0);
                }
            }
        });
        et_verify_code.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    line_pwd.setBackgroundResource(R.color.font_0);
                    line_phone.setBackgroundResource(R.color.font_0);
                    line_verify_code.setBackgroundResource(R.color.main_color);
                }
            }
        });
    }

    private void initToolbar() {
        setStatusBarColor(ContextCompat.getColor(context, R.color.black));
        tv_title.setText(R.string.register);
        t_bar.setBackgroundResource(R.color.black_shallow);
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context, et_phone);
            }
        });
    }

    private void submitRegister() {
        rxManager.add(ApiManager.getService()
                .registerByPhone(phone, password, verifyCode)
                .compose(LoadingTransformer.create())
                .subscribe(new ProgressSubscriber(context) {
                    @Override
                    protected void onSuccess(Object baseBean) {
                        // The cast relies on registerByPhone delivering a LoginResult; any other
                        // type would throw ClassCastException.
                        LoginResult result = (LoginResult) baseBean;
                        onResult(result);
                    }

                    protected void onResult(LoginResult result) {
                        // Registration also logs the user in: the returned LoginResult is saved
                        // and setDirty(true) is set before either event is posted.
                        AppApplication.getInstance().saveLoginResult(result);

                        AppApplication.getInstance().setDirty(true);

                        // 将登录事件传送到其他页面
                        RegisterActivity.this.rxManager.post("login_act_finish", null);
                        // login_act_finish carries no data, while onlogin carries the result
                        // itself to its receivers.
                        RegisterActivity.this.rxManager.post("onlogin", result);

                        ActivityUtil.finish(RegisterActivity.this.context);
                    }
                }));
    }

    private void requestVerifyCode() {
        rxManager.add(ApiManager.getService()
                .sendSms(phone, "register")
                .compose(LoadingTransformer.create())
                .subscribe(new ProgressSubscriber(context, false) {
                    @Override
                    protected void onSuccess(Object baseBean) {
                        CommonResult result = (CommonResult) baseBean;
                        onResult(result);
                    }

                    protected void onResult(CommonResult result) {

                    }

                    @Override
                    protected void onFailure(String errorMessage) {
                        super.onFailure(errorMessage);
                        // Resetting the countdown lets the user ask for a new code right after a
                        // failed send instead of waiting out the timer started in onClick.
                        RegisterActivity.this.tbt_obtain_code.resetCountDown();
                    }
                }));
    }

    private boolean checkPhone() {
        // Emptiness is tested before format, so an empty field shows phone_not_empty rather than
        // phone_illegality.
        phone = et_phone.getText().toString();
        if (FormatUtil.stringIsEmpty(phone)) {
            ViewUtils.showError(et_phone, getString(R.string.phone_not_empty));
            return false;
        }
        if (!FormatUtil.isMobileNO(phone)) {
            ViewUtils.showError(et_phone, getString(R.string.phone_illegality));
            return false;
        }
        return true;
    }

    private boolean checkVerifyCode() {
        verifyCode = et_verify_code.getText().toString();
        // A code must be non-empty and must pass FormatUtil.isNumeric; a code that isNumeric
        // rejects gets the only_number message.
        if (FormatUtil.stringIsEmpty(verifyCode)) {
            ViewUtils.showError(et_verify_code, getString(R.string.verify_code_not_empty));
            return false;
        } else if (!FormatUtil.isNumeric(verifyCode)) {
            ViewUtils.showError(et_verify_code, getString(R.string.only_number));
            return false;
        }
        return true;
    }

    private boolean checkPassword() {
        // The password is only checked for emptiness; no length or format rule applies.
        password = et_pwd.getText().toString();
        if (FormatUtil.stringIsEmpty(password)) {
            ViewUtils.showError(et_pwd, getString(R.string.pwd_not_empty));
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // The button's timer is released before super.onDestroy, while tbt_obtain_code is still
        // set.
        tbt_obtain_code.releaseTimer();
        super.onDestroy();
    }
}
