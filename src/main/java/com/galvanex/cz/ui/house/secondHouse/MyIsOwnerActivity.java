/*
 * Owner claim form: the screen collects a house address, phone, description, visibility choice and
 * pros and cons, then submits them as a claim. start passes a claim index and owner type as
 * extras, and init reads them to pick the toolbar title and wire the permission radio group. A
 * commit click runs validateInput, which copies field text into the private String fields and
 * stops at the first bad entry. Only if it passes does submit send those same fields, so submit
 * depends on validateInput having just filled them.
 */
package com.galvanex.cz.ui.house.secondHouse;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.FormatUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.util.ViewUtils;
import com.galvanex.cz.entity.common.CommonResult;

/**
 * class: 我是业主 <br>
 */
public class MyIsOwnerActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.et_house_adress)
    AppCompatEditText et_house_adress;
    @Bind(R.id.et_phone)
    AppCompatEditText et_phone;
    @Bind(R.id.et_introduce)
    AppCompatEditText et_introduce;
    @Bind(R.id.et_advantage)
    AppCompatEditText et_advantage;
    @Bind(R.id.et_disadvantage)
    AppCompatEditText et_disadvantage;
    @Bind(R.id.et_special_introduce)
    AppCompatEditText et_special_introduce;
    @Bind(R.id.rg_permission)
    RadioGroup rg_permission;

    /**
     * Used as an index into both R.array.common_publish_claim_title and R.array.common_user_type,
     * so it must be in range for each.
     */
    private int claimIndex;
    /**
     * Filled by validateInput on each commit attempt and read by submit; until validation passes
     * these hold stale or null values.
     */
    private String houseAddress;
    private String phone;
    private String introduce;
    private String advantage;
    private String disadvantage;
    private String specialIntroduce;
    /**
     * Zero means nothing chosen yet; the radio listener sets 1, 2 or 3, and validateInput rejects
     * zero.
     */
    private int permissionType;
    private String ownerType;

    /**
     * The keys "index" and "type" must match the ones read in init().
     */
    public static void start(BaseActivity activity, int claimIndex, String ownerType) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", claimIndex);
        bundle.putString("type", ownerType);
        activity.startActivity(MyIsOwnerActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_my_is_owner;
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        // A missing extra defaults to 0, which selects the first title and user-type entry.
        claimIndex = intent.getIntExtra("index", 0);
        ownerType = intent.getStringExtra("type");
        setupToolbar();
        setupPermissionListener();
    }

    /**
     * 可见权限监听
     */
    private void setupPermissionListener() {
        rg_permission.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group,@IdRes int checkedId) {
                // For example, checking rb_1 sets permissionType to 2; any other id leaves the
                // previous value unchanged.
                switch (checkedId){
                    case R.id.rb_0: permissionType = 1;
                        break;
                    case R.id.rb_1: permissionType = 2;
                        break;
                    case R.id.rb_2: permissionType = 3;
                        break;
                }
            }
        });
    }

    private void setupToolbar() {
        tv_title.setText(getResources().getStringArray(R.array.common_publish_claim_title)[claimIndex]);
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context, et_house_adress);
            }
        });
    }

    @OnClick(R.id.bt_commit)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_commit:// 点击提交
                // Submission happens only after every check passes, because submit sends the
                // values that validation stored.
                if(validateInput())
                    submit();
                break;
        }
    }

    private void submit() {
        // The request carries the app token, the user-type value at common_user_type[claimIndex],
        // the validated text fields and the chosen permission. The subscription goes to rxManager,
        // and a progress dialog shows the commiting message while the request runs.
        rxManager.add(ApiManager.getService().submitHouseClaim(AppApplication.getInstance().getToken(),
                this.getResources().getIntArray(R.array.common_user_type)[claimIndex],
                houseAddress, phone, introduce, permissionType, advantage, disadvantage, specialIntroduce, null,
                ownerType)
            .compose(LoadingTransformer.create())
            .subscribe(new ProgressSubscriber<CommonResult>(context, getString(R.string.commiting), true){
                @Override
                protected void onSuccess(CommonResult data) {
                    // Only success closes the screen; any failure path is left to
                    // ProgressSubscriber.
                    ActivityUtil.finish(context, et_house_adress);
                }
            }));
    }

    /**
     * @return 检查输入是否正确
     */
    private boolean validateInput() {
        boolean inputIsCorrect = false;

        // Fields are checked in order: address, phone, introduce, permission, advantage. The first
        // failure shows its error and returns, so later fields are not even read on that attempt.
        houseAddress = et_house_adress.getText().toString();
        if (FormatUtil.stringIsEmpty(houseAddress)) {
            ViewUtils.showError(et_house_adress, getString(R.string.not_empty));
            return false;
        }

        phone = et_phone.getText().toString();
        if (FormatUtil.stringIsEmpty(phone)) {
            ViewUtils.showError(et_phone, getString(R.string.not_empty));
            return false;
        }
        // The phone must pass both the empty check and FormatUtil.isMobileNO; a non-empty number
        // that fails the format check gets the phone_illegality message instead.
        if (!FormatUtil.isMobileNO(phone)) {
            ViewUtils.showError(et_phone, getString(R.string.phone_illegality));
            return false;
        }

        introduce = et_introduce.getText().toString();
        if (FormatUtil.stringIsEmpty(introduce)) {
            ViewUtils.showError(et_introduce, getString(R.string.not_empty));
            return  false;
        }
        // The permission choice has no input field to mark, so a toast joining please_select and
        // look_permission is shown instead.
        if (permissionType == 0) {
            ToastUitl.showShort(getString(R.string.please_select) + getString(R.string.look_permission));
            return  false;
        }

        advantage = et_advantage.getText().toString();
        if (FormatUtil.stringIsEmpty(advantage)) {
            ViewUtils.showError(et_advantage, getString(R.string.not_empty));
            return  false;
        }

        // disadvantage and specialIntroduce are stored without any check, so empty text is
        // accepted and submitted as is.
        disadvantage = et_disadvantage.getText().toString();

        specialIntroduce = et_special_introduce.getText().toString();

        inputIsCorrect = true;
        return inputIsCorrect;
    }
}
