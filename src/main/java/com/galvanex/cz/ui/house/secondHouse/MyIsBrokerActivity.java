/*
 * Lets a user apply as a broker by picking a company, entering a phone number and descriptions,
 * and submitting them as a house claim. start passes an index and a type. The index chooses the
 * title from one resource array and the user type sent to the server from another, so both arrays
 * must have an entry at that position. The chosen company arrives from a picker screen as a
 * common_select_tag event, which sets the name, remembers its index and shows a check icon. The
 * commit button sends the request only after validation has filled the remaining fields.
 */
package com.galvanex.cz.ui.house.secondHouse;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import rx.functions.Action1;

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
import com.galvanex.cz.entity.house.CommonEditEntity;

public class MyIsBrokerActivity extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.et_phone)
    AppCompatEditText et_phone;
    @Bind(R.id.et_advantage)
    AppCompatEditText et_advantage;
    @Bind(R.id.et_disadvantage)
    AppCompatEditText et_disadvantage;
    @Bind(R.id.et_special_introduce)
    AppCompatEditText et_special_introduce;
    /**
     * 0 when the extra is missing; it is used directly as an array position in initViews and
     * commit.
     */
    private int index;
    private String type;

    /**
     * companyName is set by the tag event; phone and the three texts are set by validateForm;
     * commit reads all of them.
     */
    private String companyName, phone, advantage, disadvantage, specialIntroduce;
    @Bind(R.id.iv_right_company) ImageView iv_right_company;
    /**
     * -1 until a company is picked; it is passed to SelectCompanyActivity each time the picker
     * opens.
     */
    private int companyIndex = -1;

    /**
     * 启动
     */
    public static void start(BaseActivity baseActivity, int index, String type){
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("type", type);
        baseActivity.startActivity(MyIsBrokerActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_my_is_broker;
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        index = intent.getIntExtra("index", 0);
        type = intent.getStringExtra("type");
        initViews();
        registerTagListener();
    }
    /**
     * 注册tag类型监听listener
     */
    private void registerTagListener() {
        // Each common_select_tag event replaces the previous company name and index, so only the
        // latest pick is submitted.
        rxManager.on("common_select_tag", new Action1<CommonEditEntity>() {
            @Override
            public void call(CommonEditEntity response) {
                companyName = response.getContent();
                companyIndex = response.getIndex();
                markCompanySelected(iv_right_company);
            }
        });
    }


    /**
     * mark company selected ui
     * @param v
     */
    private void markCompanySelected(ImageView v) {
        // The icon only switches to the selected image; nothing here resets it.
        v.setImageResource(R.mipmap.right_ok);
    }
    /**
     * 初始化
     */
    private void initViews() {
        // index must be a valid position in common_publish_claim_title, or the array lookup
        // throws.
        tv_title.setText(getResources().getStringArray(R.array.common_publish_claim_title)[index]);
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context, et_phone);
            }
        });
    }

    @OnClick({R.id.rel_company, R.id.bt_commit})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rel_company: //companyName
                SelectCompanyActivity.start(context, companyIndex);
                break;
            case R.id.bt_commit: //commit
                if(validateForm()){
                    commit();
                }
                break;
        }
    }

    /**
     * commit   通用提交申请
     */
    private void commit() {
        rxManager.add(ApiManager
                .getService()
                .submitHouseClaim(AppApplication.getInstance().getToken(),getResources().getIntArray(R.array.common_user_type)[index], null, phone, null, null,
                        advantage,disadvantage,specialIntroduce, companyName,  type)
                .compose(LoadingTransformer.create())
                .subscribe(new ProgressSubscriber(context, getString(R.string.commiting), true) {
                    @Override
                    protected void onSuccess(Object result) {
                        onCommitted((CommonResult)result);
                    }

                    protected void onCommitted(CommonResult data) {
                        // On success the screen only closes; unlike the consultation screen, it
                        // posts no event.
                        ActivityUtil.finish(MyIsBrokerActivity.this.context, et_phone);
                    }
                }));
    }

    /**
     * validate form
     */

    private boolean validateForm() {
        boolean ret = false;
        // Checks stop at the first failure, in this order: company, phone present, phone format,
        // advantage. For example, with no company picked, a toast is shown and no input field is
        // read. Disadvantage and special introduction may be empty.
        if(FormatUtil.stringIsEmpty(companyName)){
            ToastUitl.showShort(getString(R.string.please_select) + getString(R.string.company_));
        }else {
            phone = et_phone.getText().toString();
            if(FormatUtil.stringIsEmpty(phone)){
                ViewUtils.showError(et_phone, getString(R.string.not_empty));
            }else if(!FormatUtil.isMobileNO(phone)){
                ViewUtils.showError(et_phone, getString(R.string.phone_illegality));
            }else {
                advantage = et_advantage.getText().toString();
                if(FormatUtil.stringIsEmpty(advantage)){
                    ViewUtils.showError(et_advantage, getString(R.string.not_empty));
                }else {
                    disadvantage = et_disadvantage.getText().toString();
                    specialIntroduce = et_special_introduce.getText().toString();
                    // The four text fields are assigned only on the path that reaches here, so
                    // commit sees values from a full successful pass.
                    ret = true;
                }
            }
        }
        return ret;
    }
}
