/*
 * Lets a user sign in either with phone number and password or through the WEIXIN, QQ or SINA
 * platforms of UMShareAPI. A click on bt_login validates both fields, which also copies their text
 * into phone and password, and only then calls login. Social buttons go through authorize, whose
 * listener sends the platform's uid, name and icon URL to registerUser. Either path saves the
 * LoginResult on AppApplication, posts it on the rxManager bus as onlogin and closes the screen,
 * which another screen can also do by posting login_act_finish.
 */
package com.galvanex.cz.ui.other;

import android.app.ProgressDialog;
import android.content.Intent;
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
import com.galvanex.cz.entity.common.LoginResult;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import java.util.Map;

import rx.functions.Action1;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.line_pwd)
    View line_pwd;
    @Bind(R.id.line_phone)
    View line_phone;
    @Bind(R.id.et_phone)
    AppCompatEditText et_phone;
    @Bind(R.id.et_pwd)
    AppCompatEditText et_pwd;

    /**
     * Filled by validatePhone and validatePassword; login sends whatever they last stored, so it
     * must only run after both validations succeed.
     */
    private String phone;
    private String password;
    /**
     * Created once by initProgressDialog and handed on by every auth listener callback, so it must
     * exist before getPlatformInfo starts.
     */
    private ProgressDialog progressDialog;

    public static void start(BaseActivity activity) {
        activity.startActivity(LoginActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_login;
    }

    @Override
    public void init() {
        initToolbar();
        initFocusListeners();
        rxManager.on("login_act_finish", new Action1<Object>() {
            @Override
            public void call(Object params) {
                ActivityUtil.finish(context, et_phone);
            }
        });
    }

    private void initFocusListeners() {
        // Highlights the underline of whichever field gains focus in main_color and resets the
        // other to font_0. Losing focus does nothing, since the other field's gain repaints both
        // lines.
        et_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    line_phone.setBackgroundResource(R.color.main_color);
                    line_pwd.setBackgroundResource(R.color.font_0);
                }
            }
        });
        et_pwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    line_pwd.setBackgroundResource(R.color.main_color);
                    line_phone.setBackgroundResource(R.color.font_0);
                }
            }
        });
    }

    private void initToolbar() {
        setStatusBarColor(ContextCompat.getColor(context, R.color.black));
        tv_title.setText(R.string.login);
        t_bar.setBackgroundResource(R.color.black_shallow);

        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's back arrow closes the screen the same way a successful login does.
                ActivityUtil.finish(context, et_phone);
            }
        });
    }

    @Override
    @OnClick({R.id.tv_register, R.id.tv_forget_pwd, R.id.bt_login, R.id.tv_protocol, R.id.rel_wx_login, R.id.rel_qq_login, R.id.rel_sina_login})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_register:
                RegisterActivity.launch(context);
                break;
            case R.id.tv_forget_pwd:
                ForgetPwdActivity.start(context);
                break;
            case R.id.bt_login:
                // The && short-circuits: with an empty phone only the phone error shows, and the
                // password is neither read nor checked until the phone passes.
                if (validatePhone() && validatePassword()) {
                    login();
                }
                break;
            case R.id.tv_protocol:
                ProtocolPActivity.launch(context);
                break;
            case R.id.rel_wx_login:
                authorize(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.rel_qq_login:
                authorize(SHARE_MEDIA.QQ);
                break;
            case R.id.rel_sina_login:
                authorize(SHARE_MEDIA.SINA);
                break;
            default:
                break;
        }
    }

    private void initProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        }
    }

    private void authorize(SHARE_MEDIA platform) {
        initProgressDialog();
        // The config is installed on the shared UMShareAPI instance before getPlatformInfo, so it
        // applies to this request.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(context).setShareConfig(config);
        UMShareAPI.get(context).getPlatformInfo(context, platform, authListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI receives results of the platform login screens only through this call, so
        // authListener's callbacks depend on it.
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Releases the UMShareAPI held for this context before the activity itself is torn down.
        UMShareAPI.get(context).release();
        super.onDestroy();
    }

    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //授权开始的回调
            SocializeUtils.b(progressDialog);
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Every outcome of the auth attempt, whether complete, error or cancel, passes
            // progressDialog to SocializeUtils.a.
            SocializeUtils.a(progressDialog);
            String platformStr = null;
            // Maps the SHARE_MEDIA name to the platform string sent to registerUser, e.g. WEIXIN
            // becomes wechat. authorize is only called with these three platforms, so platformStr
            // is not left null here.
            switch (platform.name()) {
                case "WEIXIN":
                    platformStr = "wechat";
                    break;
                case "QQ":
                    platformStr = "qq";
                    break;
                case "SINA":
                    platformStr = "weibo";
                    break;
            }
            // uid, name and iconurl come from the map the SDK returns; a missing key yields null
            // from Map.get and is sent as null.
            rxManager.add(ApiManager.getService().registerUser(data.get("uid"), data.get("name"),
                    data.get("iconurl"), platformStr)
                    .compose(LoadingTransformer.create())
                    .subscribe(new ProgressSubscriber<LoginResult>(context, getString(R.string.loading), true) {
                        @Override
                        protected void onSuccess(LoginResult result) {
                            onThirdPartyLogin(result);
                        }

                        protected void onThirdPartyLogin(LoginResult result) {
                            AppApplication.getInstance().saveLoginResult(result);
                            // Unlike the phone login, this path also marks the application dirty
                            // before announcing the login.
                            AppApplication.getInstance().setDirty(true);
                            rxManager.post("onlogin", result);
                            ActivityUtil.finish(context, et_phone);
                        }
                    }));
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            SocializeUtils.a(progressDialog);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            SocializeUtils.a(progressDialog);
        }
    };

    private void login() {
        rxManager.add(ApiManager.getService().login(phone, password)
                .compose(LoadingTransformer.create())
                .subscribe(new ProgressSubscriber<LoginResult>(context, getString(R.string.loading), true) {
                    @Override
                    protected void onSuccess(LoginResult result) {
                        onLogin(result);
                    }

                    protected void onLogin(LoginResult result) {
                        AppApplication.getInstance().saveLoginResult(result);
                        rxManager.post("onlogin", result);
                        ActivityUtil.finish(context, et_phone);
                    }
                }));
    }

    /**
     * Returns true only for a non-empty phone that FormatUtil.isMobileNO accepts; on failure the
     * message of the first failing rule is shown on et_phone. Either way phone keeps the text just
     * read.
     */
    private boolean validatePhone() {
        boolean result = false;
        phone = et_phone.getText().toString();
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
     * Only checks that the password is non-empty; no length or format rule is applied here.
     */
    private boolean validatePassword() {
        boolean result;
        password = et_pwd.getText().toString();
        if (FormatUtil.stringIsEmpty(password)) {
            ViewUtils.showError(et_pwd, getString(R.string.pwd_not_empty));
            result = false;
        } else {
            result = true;
        }
        return result;
    }
}
