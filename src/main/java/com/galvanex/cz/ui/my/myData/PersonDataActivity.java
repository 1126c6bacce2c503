/*
 * Shows the signed-in user's profile: avatar, nickname and phone number are read from shared
 * preferences when the screen starts. init sets up the toolbar, fills the views, and subscribes to
 * a phone-binding event that rewrites the number. setPhoneNum also toggles a right-side arrow.
 * onViewClicked reads that arrow's visibility back, so the arrow acts as the flag for whether the
 * phone row opens the bind-phone screen.
 */
package com.galvanex.cz.ui.my.myData;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import rx.functions.Action1;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.FormatUtil;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.galvanex.cz.R;

public class PersonDataActivity extends BaseActivity {
    /**
     * Static entry point that opens this screen from any BaseActivity.
     */
    public static void start(BaseActivity activity) {
        activity.startActivity(PersonDataActivity.class);
    }

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.t_bar)
    Toolbar tBar;
    @Bind(R.id.iv_avatar)
    ImageView ivAvatar;
    @Bind(R.id.tv_nick)
    TextView tvNick;
    @Bind(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @Bind(R.id.tv_email)
    TextView tvEmail;
    @Bind(R.id.iv_id_photo)
    ImageView ivIdPhoto;
    @Bind(R.id.tv_certification)
    TextView tvCertification;
    @Bind(R.id.iv_right_phone_num_)
    ImageView iv_right_phone_num_;

    @Override public int getLayoutId() {
        return R.layout.act_person_data;
    }

    /**
     * The toolbar and stored profile must be set up before the event subscription, so a later
     * bind-phone event overwrites the stored number rather than being overwritten by it.
     */
    @Override public void init() {
        initToolbar();
        loadUserInfo();
        // Updates the shown number once a phone has been bound
        rxManager.on("on_bind_phone", new Action1<String>() {
            @Override public void call(String phoneNum) {
                setPhoneNum(phoneNum);
            }
        });
    }

    /**
     * Single place where the phone number is shown. An empty number leaves the text blank and the
     * arrow visible; a non-empty one hides the arrow. INVISIBLE keeps the arrow's layout space, so
     * the row does not shift.
     */
    private void setPhoneNum(String phoneNum) {
        tvPhoneNum.setText(phoneNum);
        // The arrow is only shown while no phone number is bound
        iv_right_phone_num_.setVisibility(FormatUtil.stringIsEmpty(phoneNum) ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Values come from local shared preferences under the keys avatar, nick and phone, with no
     * network request. The avatar is drawn cropped to a circle.
     */
    private void loadUserInfo() {
        ImageLoaderUtils.displayCircle(context, ivAvatar, SPUtils.getSharedStringData("avatar"));
        tvNick.setText(SPUtils.getSharedStringData("nick"));
        setPhoneNum(SPUtils.getSharedStringData("phone"));
    }

    /**
     * The navigation icon closes this activity through ActivityUtil.finish.
     */
    private void initToolbar() {
        tvTitle.setText(R.string.person_data);
        tBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                ActivityUtil.finish(context);
            }
        });
    }

    @OnClick({
            R.id.rel_phone, R.id.rel_email, R.id.rel_certification, R.id.rel_bank_card,
    }) public void onViewClicked(View view) {
        // Only the phone row has a case. The email, certification and bank card ids reach default
        // and return without action.
        switch (view.getId()) {
            case R.id.rel_phone:
                // The arrow's visibility is the state left by setPhoneNum. For example, an empty
                // stored phone leaves it VISIBLE, so the tap opens BindPhoneActivity. After a
                // number arrives, the arrow is INVISIBLE and the tap does nothing.
                if (iv_right_phone_num_.getVisibility() == View.VISIBLE)
                    BindPhoneActivity.start(context);
                break;
            default:
                break;
        }
    }
}
