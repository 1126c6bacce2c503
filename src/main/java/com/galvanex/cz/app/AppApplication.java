package com.galvanex.cz.app;

import android.text.TextUtils;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.galvanex.cz.entity.common.LoginResult;
import com.galvanex.cz.ui.other.LoginActivity;

/**
 * The application. Holds the login state and the chosen city in SPUtils, so both survive a restart
 * and a cache clear; "avatar", "nick" and "phone" are the keys the screens read directly.
 */
public class AppApplication extends BaseApplication {

    private static AppApplication instance;

    /**
     * Set when the user data shown on the My tab changed; MyFragment repaints on its next onStart
     * and clears it. Kept in memory only.
     */
    private boolean dirty;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static AppApplication getInstance() {
        return instance;
    }

    /**
     * Stores the session and profile of a login, register or password reset answer.
     */
    public void saveLoginResult(LoginResult result) {
        SPUtils.setSharedStringData("token", result.getToken());
        SPUtils.setSharedIntData("uid", result.getUid());
        SPUtils.setSharedStringData("nick", result.getNickname());
        SPUtils.setSharedStringData("avatar", result.getAvatar());
        SPUtils.setSharedStringData("phone", result.getPhone());
        SPUtils.setSharedIntData("integral", result.getPoints());
        SPUtils.setSharedIntData("credit", result.getCredit());
        SPUtils.setSharedStringData("income", result.getIncome());
    }

    /**
     * Clears everything saveLoginResult stored, and the bound phone, so the app is logged out.
     */
    public void logout() {
        SPUtils.setSharedStringData("token", "");
        SPUtils.setSharedIntData("uid", 0);
        SPUtils.setSharedStringData("nick", "");
        SPUtils.setSharedStringData("avatar", "");
        SPUtils.setSharedStringData("phone", "");
        SPUtils.setSharedIntData("integral", 0);
        SPUtils.setSharedIntData("credit", 0);
        SPUtils.setSharedStringData("income", "");
    }

    /**
     * Logged in while a token is stored.
     */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * Opens the login screen when nobody is logged in. Returns true in that case, so the caller
     * stops what needed a user.
     */
    public boolean requireLogin(BaseActivity activity) {
        if (isLoggedIn()) {
            return false;
        }
        LoginActivity.start(activity);
        return true;
    }

    public String getToken() {
        return SPUtils.getSharedStringData("token");
    }

    /**
     * 0 when nobody is logged in.
     */
    public int getUid() {
        return SPUtils.getSharedIntData("uid");
    }

    /**
     * True when the given user id is the logged-in user's.
     */
    public boolean isCurrentUser(int uid) {
        return isLoggedIn() && uid == getUid();
    }

    public String getNick() {
        return SPUtils.getSharedStringData("nick");
    }

    public String getAvatar() {
        return SPUtils.getSharedStringData("avatar");
    }

    /**
     * The user's point balance.
     */
    public int getIntegral() {
        return SPUtils.getSharedIntData("integral");
    }

    public void setIntegral(int integral) {
        SPUtils.setSharedIntData("integral", integral);
    }

    public int getCredit() {
        return SPUtils.getSharedIntData("credit");
    }

    public String getIncome() {
        return SPUtils.getSharedStringData("income");
    }

    /**
     * The chosen city's id; empty until a city is picked.
     */
    public String getCity() {
        return SPUtils.getSharedStringData("city");
    }

    public void setCity(String city) {
        SPUtils.setSharedStringData("city", city);
    }

    public String getCityName() {
        return SPUtils.getSharedStringData("city_name");
    }

    public void setCityName(String cityName) {
        SPUtils.setSharedStringData("city_name", cityName);
    }

    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }
}
