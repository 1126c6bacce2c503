/*
 * Drives the password reset form: it validates the phone, verification code and new password, asks
 * the server for an SMS code, and submits the reset, treating the response as a login. The check
 * methods both validate the text and copy it into phone, verifyCode and password, so
 * requestVerifyCode and register rely on them running first in the same click. A successful reset
 * saves the login result, posts events through rxManager and closes the screen. The code button's
 * countdown starts on request, resets on a failed request, and its timer is released on destroy.
 */
package com.galvanex.cz.ui.other;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import rx.Observable;

import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.FormatUtil;
import com.jaydenxiao.common.commonutils.KeyBordUtil;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.common.CommonResult;
import com.galvanex.cz.entity.common.LoginResult;
import com.galvanex.cz.util.ViewUtils;
import com.galvanex.cz.views.TimeButtonV1;

public class ForgetPwdActivity extends BaseActivity implements View.OnClickListener {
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

    @Bind(R.id.et_verify_code)
    AppCompatEditText et_verify_code;

    @Bind(R.id.et_pwd)
    AppCompatEditText et_pwd;

    @Bind(R.id.tbt_obtain_code)
    TimeButtonV1 tbt_obtain_code;

    /**
     * These are filled only by the check methods and hold the text as of the last check, not live
     * input.
     */
    private String phone;
    private String verifyCode;
    private String password;


    public static void start(BaseActivity context) {
        context.startActivity(ForgetPwdActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_forget_pwd;
    }

    @Override
    public void init() {
        initView();
        setFocusListeners();
    }

    /**
     * Whichever field gains focus gets its underline in main_color and the other two are set to
     * font_0; losing focus changes nothing, since the next field's gain handles the colors.
     */
    private void setFocusListeners() {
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

    private void initView() {
        setStatusBarColor(ContextCompat.getColor(context, R.color.black));
        tv_title.setText(R.string.find_pwd);
        t_bar.setBackgroundResource(R.color.black_shallow);
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBordUtil.hideSoftKeyboard(et_phone);
                ActivityUtil.finish(context);
            }
        });
    }

    @Override
    @OnClick({R.id.tbt_obtain_code,
            R.id.bt_register,
            R.id.tv_protocol
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tbt_obtain_code://获取验证码
                // The countdown starts before the request is sent, so the button is already
                // counting while the call is in flight; a failed call resets it in onFailure.
                if (checkPhone()) {
                    tbt_obtain_code.startCountDown();
                    requestVerifyCode();
                }
                break;

            case R.id.bt_register:
                // && stops at the first failing check, so only that field shows its error and
                // later fields are not read. For example, an empty phone shows phone_not_empty and
                // leaves verifyCode unchanged.
                if (checkPhone()
                        && checkVerifyCode()
                        && checkPassword()) {
                    register();
                }
                break;

            case R.id.tv_protocol://服务或隐私政策
                ProtocolPActivity.launch(context);
                break;
        }
    }

    private void register() {
        // The reset call takes phone, password and verifyCode in that order, and its LoginResult
        // response is handled as a login.
        Observable<LoginResult> observable = ApiManager.getService().resetPassword(phone,password,verifyCode)
                .compose(LoadingTransformer.create());

        rxManager.add(observable.subscribe(new ProgressSubscriber(context, true, true) {
            @Override
            protected void onSuccess(Object o) {
                handleLogin((LoginResult) o);
            }

            protected void handleLogin(LoginResult loginResult) {
                // Saves the returned login and sets the dirty flag before posting login_act_finish
                // and onlogin (the latter carrying the result) through rxManager, and then closes
                // this screen.
                AppApplication.getInstance().saveLoginResult(loginResult);
                AppApplication.getInstance().setDirty(true);

                rxManager.post("login_act_finish", null);
                rxManager.post("onlogin", loginResult);
                //finish this activity
                ActivityUtil.finish(context);
            }
        }));
    }

    /**
     * 获取验证码
     */
    private void requestVerifyCode() {
        // The request type findpwd is sent with the phone that checkPhone set just before.
        Observable<CommonResult> observable = ApiManager.getService().sendSms(phone, "findpwd")
                .compose(LoadingTransformer.create());

        rxManager.add(observable.subscribe(new ProgressSubscriber(context,false) {
            @Override
            protected void onSuccess(Object o) {
                handleResult((CommonResult) o);
            }

            protected void handleResult(CommonResult data) {

            }

            @Override
            protected void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                // Resetting the countdown after the default failure handling lets the user ask for
                // a code again at once.
                tbt_obtain_code.resetCountDown();
            }
        }));

    }

    private boolean checkPhone() {
        phone = et_phone.getText().toString();
        // Emptiness is checked before format, so a blank field shows phone_not_empty rather than
        // phone_illegality.
        if (FormatUtil.stringIsEmpty(phone)) {
            ViewUtils.showError(et_phone, getString(R.string.phone_not_empty));
            return false;
        } else if (!FormatUtil.isMobileNO(phone)) {
            ViewUtils.showError(et_phone, getString(R.string.phone_illegality));
            return false;
        }

        return true;
    }

    private boolean checkVerifyCode() {
        verifyCode = et_verify_code.getText().toString();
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
        password = et_pwd.getText().toString();
        // Only emptiness is checked for the new password, so any non-empty text passes.
        if (FormatUtil.stringIsEmpty(password)) {
            ViewUtils.showError(et_pwd, getString(R.string.pwd_not_empty));
            return false;
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        // The button's timer is released before the base activity's own teardown runs.
        tbt_obtain_code.releaseTimer();
        super.onDestroy();
    }
}
