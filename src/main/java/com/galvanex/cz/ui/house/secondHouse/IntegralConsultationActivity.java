/*
 * Collects a question text and a point amount, checks both, and posts them to the server as a
 * community question for the consultation id given at launch. start puts the id in the bundle and
 * init reads it back. The toolbar's confirm item validates the content first and then the points,
 * and submit runs only when both pass, sending the values those checks just stored. The anonymous
 * switch keeps isAnonymous in step for the request. The rule row shows a dialog that is built once
 * and then reused.
 */
package com.galvanex.cz.ui.house.secondHouse;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.DialogHelp;
import com.jaydenxiao.common.commonutils.FormatUtil;
import com.jaydenxiao.common.commonutils.NumberConvertUtils;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.util.ViewUtils;
import com.galvanex.cz.entity.common.CommonResult;

/**
 *   desc: 积分提问
 */

public class IntegralConsultationActivity extends BaseActivity{
    @Bind(R.id.t_bar)
    Toolbar tBar;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_content)
    AppCompatEditText etContent;
    @Bind(R.id.et_integral)
    AppCompatEditText etIntegral;
    @Bind(R.id.switch_anonymous_consulting)
    SwitchCompat switchAnonymousConsulting;
    @Bind(R.id.rel_rule)
    RelativeLayout relRule;
    /**
     * integral and content are written by the validate methods right before submit reads them, so
     * they always hold the last input that passed validation.
     */
    private String integral;
    private String content;
    /**
     * -1 when the activity was started without an id extra.
     */
    private int consultationId;
    /**
     * Sent as the anonymous flag: 1 while the switch is checked, 0 otherwise. It starts at 0 and
     * changes only when the switch fires its listener.
     */
    private int isAnonymous = 0;
    private AlertDialog dialog;

    /**
     * 启动
     */
    public static void start(BaseActivity activity, int consultationId){
        Bundle bundle = new Bundle();
        // The key "id" must match the one init reads, or the activity receives -1.
        bundle.putInt("id", consultationId);
        activity.startActivity(IntegralConsultationActivity.class, bundle);
    }
    @Override
    public int getLayoutId() {
        return R.layout.act_integral_consultation;
    }

    @Override
    public void init() {
        initToolbar();
        setupListeners();
        // Read after the listeners are set up; nothing uses the id until submit.
        consultationId = getIntent().getIntExtra("id", -1);
    }

    /**
     * set listener
     */
    private void setupListeners() {
        //set input filter
        etIntegral.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // A single "0" typed into an empty field is dropped, so a first keystroke of 0
                // does nothing, while typing 1 and then 0 keeps "10".
                if("0".equals(source.toString())&&dest.toString().length()==0){
                    return "";
                }
                // 限制输入的长度为8位
                if (dest.toString().length() - (dend - dstart) + (end - start) > 8) {
                    return "";
                }
                // Returning null accepts the source text unchanged.
                return null;
            }
        }});
        switchAnonymousConsulting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isAnonymous = isChecked?1:0;
            }
        });
    }

    /**
     * 初始化toolbar
     */
    private void initToolbar() {
        tvTitle.setText(R.string.integral_consultation);
        tBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context, etContent);
            }
        });
        // Only the finish item from this menu is handled, but true is returned for every item,
        // marking each click as consumed.
        tBar.inflateMenu(R.menu.sure);
        tBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()){
                    case R.id.finish:
                        // The && operator short-circuits: the points field is validated, and its
                        // error shown, only after the content is non-empty.
                        if(validateContent()&&validateIntegral()){
                            submit();
                        }
                        break;
                }
                return true;
            }
        });
    }

    /**
     * validate integral
     */
    private boolean validateIntegral() {
        boolean ret = false;
        integral = etIntegral.getText().toString();
        if(FormatUtil.stringIsEmpty(integral)){
            ViewUtils.showError(etIntegral, getString(R.string.not_empty));
        }else if(NumberConvertUtils.String2Long(integral)<=0){
            ViewUtils.showError(etIntegral, getString(R.string.money_must_gt_zero));
        }else {
            ret = true;
        }
        return ret;
    }

    /**
     * validate content
     */
    private boolean validateContent() {
        boolean ret = false;
        content = etContent.getText().toString();
        if(FormatUtil.stringIsEmpty(content)){
            ViewUtils.showError(etContent, getString(R.string.please_input_content));
        }else {
            ret =true;
        }
        return ret;
    }

    /**
     * submit to server
     */
    private void submit() {
        // The subscription is added to rxManager. On success the screen broadcasts an event and
        // closes; the constant "community" and the trailing 1 are sent with every question.
        rxManager.add(ApiManager
                .getService()
                .postQuestion(content, integral, "community", consultationId, isAnonymous, 1)
                .compose(LoadingTransformer.create())
                .subscribe(new ProgressSubscriber(context) {
                    @Override
                    protected void onSuccess(Object result) {
                        onCommitted((CommonResult)result);
                    }

                    protected void onCommitted(CommonResult data) {
                        // Posts integralConsultationCommit with no payload, so other screens
                        // listening on rxManager can react before this one finishes.
                        IntegralConsultationActivity.this.rxManager.post("integralConsultationCommit", null);
                        ActivityUtil.finish(IntegralConsultationActivity.this.context, etContent);
                    }
                }));
    }

    @OnClick(R.id.rel_rule)
    public void onViewClicked() {
        // The dialog is created on the first click and reused for later clicks.
        if(dialog==null){
            dialog = DialogHelp.getMessageDialog(context, getString(R.string.consultation_rule_), getString(R.string.i_know)).create();
        }
        dialog.show();
    }
}
