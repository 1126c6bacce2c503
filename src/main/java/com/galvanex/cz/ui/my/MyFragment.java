/*
 * Shows the signed-in user's profile summary (avatar, nickname, credit, income and points) and
 * opens the related account screens. init raises the application's dirty flag and subscribes to
 * "onlogin" and "onlogout" events, which update the views directly. onStart reloads from stored
 * data only while the flag is set, then clears it. Tapping the avatar or nickname opens the login
 * screen or the profile screen; every other entry first passes a login check before it opens its
 * screen.
 */
package com.galvanex.cz.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.galvanex.cz.R;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.common.LoginResult;
import com.galvanex.cz.ui.my.houseReport.MyHouseReportActivity;
import com.galvanex.cz.ui.my.myCollect.MyCollectActivity;
import com.galvanex.cz.ui.my.myData.PersonDataActivity;
import com.galvanex.cz.ui.my.myFinance.MyFinanceActivity;
import com.galvanex.cz.ui.my.myFollow.MyFollowActivity;
import com.galvanex.cz.ui.my.myHouse.MyHouseActivity;
import com.galvanex.cz.ui.my.myLoan.MyLoanActivity;
import com.galvanex.cz.ui.my.myMsg.MyMsgActivity;
import com.galvanex.cz.ui.my.myPoints.MyPointsActivity;
import com.galvanex.cz.ui.my.myWallet.MyWalletActivity;
import com.galvanex.cz.ui.my.setting.SettingActivity;
import com.galvanex.cz.ui.other.LoginActivity;

import rx.functions.Action1;

/**
 * 我的
 */
public class MyFragment extends BaseFragment implements View.OnClickListener {
    /**
     * This layout is both stored here and listed among onClick's ids, so it opens the wallet
     * screen.
     */
    @Bind(R.id.rel_wallet)
    RelativeLayout rel_wallet;

    @Override
    protected int getLayoutId() {
        return R.layout.fra_my;
    }

    @Override
    protected void init() {
        // Setting the flag here makes sure the first onStart after init runs refreshUserInfo.
        AppApplication.getInstance().setDirty(true);
        // The login event carries the LoginResult, so the views are filled from that payload
        // without reading stored data.
        rxManager.on("onlogin", new Action1<LoginResult>() {
            @Override
            public void call(LoginResult result) {
                showLoginInfo(result);
            }
        });
        // The logout payload is ignored; the views only fall back to placeholders.
        rxManager.on("onlogout", new Action1<Object>() {
            @Override
            public void call(Object o) {
                showDefaultInfo();
            }
        });
    }


    /**
     * Placeholder state: the default avatar, the "please log in" prompt, and the zero string
     * resource in all three counters.
     */
    private void showDefaultInfo() {
        iv_avatar.setImageResource(R.mipmap.default_avatar);
        tv_nick.setText(R.string.please_login);
        tv_credit.setText(R.string.zero);
        tv_income.setText(R.string.zero);
        tv_integral.setText(R.string.zero);
    }

    private void refreshUserInfo() {
        // When logged in, the avatar URL and nickname come from shared preferences, while the
        // three counters come from the application object.
        if (AppApplication.getInstance().isLoggedIn()) {//已登录
            ImageLoaderUtils.displayCircle(context,iv_avatar, SPUtils.getSharedStringData("avatar"));
            tv_nick.setText(SPUtils.getSharedStringData("nick"));
            // Appending "" turns the number into text; passing a bare int to setText would be read
            // as a string resource id.
            tv_credit.setText(AppApplication.getInstance().getCredit() + "");
            tv_income.setText(AppApplication.getInstance().getIncome() + "");
            tv_integral.setText(AppApplication.getInstance().getIntegral() + "");
        } else {
            showDefaultInfo();
        }
    }


    @Bind(R.id.tv_integral)
    TextView tv_integral;
    @Bind(R.id.tv_credit)
    TextView tv_credit;
    @Bind(R.id.tv_income)
    TextView tv_income;
    @Bind(R.id.tv_nick)
    TextView tv_nick;
    @Bind(R.id.iv_avatar)
    ImageView iv_avatar;

    private void showLoginInfo(LoginResult result) {
        // The image is loaded with the application object as context, not the fragment's context.
        ImageLoaderUtils.displayCircle(AppApplication.getInstance(),iv_avatar, result.getAvatar());
        // The login result's points fill the integral counter.
        tv_integral.setText(result.getPoints() + "");
        tv_credit.setText(result.getCredit() + "");
        tv_income.setText(result.getIncome() + "");
        tv_nick.setText(result.getNickname());
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloading only while dirty avoids rereading stored data on every start; clearing the
        // flag means later starts skip the refresh until other code sets the flag again.
        if (AppApplication.getInstance().isDirty()) {
            refreshUserInfo();
            AppApplication.getInstance().setDirty(false);
        }
        LogUtils.logi("my==%s", "start");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @OnClick(R.id.rel_setting)
    void onSetting() {
        // The host context is cast to BaseActivity, so this fragment must be shown inside a
        // BaseActivity or the cast throws.
        SettingActivity.start((BaseActivity) context);
    }

    @OnClick({R.id.tv_nick, R.id.iv_avatar})
    void onAvatar() {
        // Logged-in users open their profile data; everyone else is sent to the login screen.
        if (AppApplication.getInstance().isLoggedIn()) {
            PersonDataActivity.start((BaseActivity) context);
        } else {
            LoginActivity.start((BaseActivity) context);
        }
    }

    @Override
    @OnClick({R.id.line_points, R.id.line_credit, R.id.line_income, R.id.rel_my_house, R.id.rel_house_report, R.id.rel_my_msg, R.id.rel_follow, R.id.rel_collect, R.id.rel_wallet, R.id.rel_loan, R.id.rel_finance})
    public void onClick(View view) {
        // When requireLogin returns true, the method returns at once and no screen is started.
        if (AppApplication.getInstance().requireLogin((BaseActivity) context)) return;
        // An id with no case here does nothing; each case opens one screen.
        switch (view.getId()) {
            case R.id.rel_wallet:
                MyWalletActivity.start((BaseActivity) context);
                break;
            case R.id.rel_house_report:
                MyHouseReportActivity.start((BaseActivity) context);
                break;
            case R.id.line_points:
                MyPointsActivity.start((BaseActivity) context);
                break;
            case R.id.line_credit:
                MyCreditActivity.start((BaseActivity) context);
                break;
            case R.id.line_income:
                MyIncomeActivity.start((BaseActivity) context);
                break;
            case R.id.rel_my_msg:
                MyMsgActivity.start((BaseActivity) context);
                break;
            case R.id.rel_follow:
                MyFollowActivity.start((BaseActivity) context);
                break;
            case R.id.rel_collect:
                MyCollectActivity.start((BaseActivity) context);
                break;
            case R.id.rel_my_house:
                MyHouseActivity.start((BaseActivity) context);
                break;
            case R.id.rel_loan:
                MyLoanActivity.start((BaseActivity) context);
                break;
            case R.id.rel_finance:
                MyFinanceActivity.start((BaseActivity) context);
                break;
        }
    }
}
