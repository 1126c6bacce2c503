/*
 * Gathers a house viewing report from several sub-screens and submits it to the server. A date
 * picker sets the viewing date. The other rows open CommonEditActivity or CommonSelectActivity
 * with an index and the current value. Their results come back as rxManager events on
 * "common_edit_tag" and "common_select_tag", and the index in each event selects which field to
 * store and which row icon to switch to a check mark. The commit button runs validateInput, then
 * sends all fields with the user token and the launch type, and closes the screen on success.
 */
package com.galvanex.cz.ui.house.secondHouse;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.common.CommonResult;
import com.galvanex.cz.entity.house.CommonEditEntity;
import com.galvanex.cz.entity.house.CommonSelectEntity;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

/**
 * Implements View.OnClickListener so that the bound rows and the commit button all share one
 * dispatch method.
 */
public class PublishHouseReportActivity extends BaseActivity implements View.OnClickListener, OnDateSetListener {

    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_see_time)
    TextView tv_see_time;
    @Bind(R.id.iv_right_address)
    ImageView iv_right_address;
    @Bind(R.id.iv_right_owner_status)
    ImageView iv_right_owner_status;
    @Bind(R.id.iv_right_look_permission)
    ImageView iv_right_look_permission;
    @Bind(R.id.iv_right_advantage)
    ImageView iv_right_advantage;
    @Bind(R.id.iv_right_disadvantage)
    ImageView iv_right_disadvantage;
    @Bind(R.id.iv_right_sell_will)
    ImageView iv_right_sell_will;
    /**
     * Built once in init and reused on each tap, so the picker keeps its configuration between
     * openings.
     */
    private TimePickerDialog timePicker;
    /**
     * Epoch milliseconds. It starts at the time initTimePicker runs and changes only when a date
     * is picked.
     */
    private long seeHouseTime;//看房时间
    private String address;//地理位置
    private String ownerStatus;//业主情况
    /**
     * 0 is the unset value; validateInput rejects it, and it is passed as the current value when
     * the select screen opens.
     */
    private int lookPermission;//看房权限
    private String advantage;//优势
    private String disadvantage;//劣势
    private int sellWill;//卖房意愿
    /**
     * Read from the launch extras and sent unchanged with the report.
     */
    private String type;


    /**
     * The "type" key must match the one read in init(). The value is only passed through to
     * submitHouseReport.
     */
    public static void launch(BaseActivity activity, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        activity.startActivity(PublishHouseReportActivity.class, bundle);
    }


    @Override
    public int getLayoutId() {
        return R.layout.act_publish_house_report;
    }

    @Override
    public void init() {
        // Events are registered during init, before the user can open any sub-screen whose result
        // they receive.
        initTitleBar();
        showSeeTime(System.currentTimeMillis());
        initTimePicker();
        registerEvents();
        type = getIntent().getStringExtra("type");
    }

    private void registerEvents() {
        // The index in each event must match the one passed to CommonEditActivity.start in
        // onClick, for example 2 for advantage. Any index not listed here is ignored.
        rxManager.on("common_edit_tag", new Action1<CommonEditEntity>() {
            @Override
            public void call(CommonEditEntity editEntity) {
                switch (editEntity.getIndex()) {
                    case 0:
                        showCheckedIcon(iv_right_address);
                        address = editEntity.getContent();
                        break;
                    case 1:
                        showCheckedIcon(iv_right_owner_status);
                        ownerStatus = editEntity.getContent();
                        break;
                    case 2:
                        showCheckedIcon(iv_right_advantage);
                        advantage = editEntity.getContent();
                        break;
                    case 3:
                        showCheckedIcon(iv_right_disadvantage);
                        disadvantage = editEntity.getContent();
                        break;
                }
            }
        });
        // The indices here are separate from the edit indices: select index 0 is look permission,
        // although edit index 0 is address.
        rxManager.on("common_select_tag", new Action1<CommonSelectEntity>() {
            @Override
            public void call(CommonSelectEntity selectEntity) {
                switch (selectEntity.getIndex()) {
                    case 0:
                        showCheckedIcon(iv_right_look_permission);
                        lookPermission = selectEntity.getSelectedId();
                        break;
                    case 1:
                        showCheckedIcon(iv_right_sell_will);
                        sellWill = selectEntity.getSelectedId();
                        break;
                }
            }
        });
    }

    private void showCheckedIcon(ImageView iv) {
        // Nothing in this class switches the icon back, so it stays checked after the first result
        // for that row.
        iv.setImageResource(R.mipmap.right_ok);
    }

    private void showSeeTime(long millseconds) {
        // Only year, month and day are shown, while seeHouseTime keeps the full millisecond value
        // that is submitted.
        tv_see_time.setText(TimeUtil.formatDataForJava(TimeUtil.dateFormatYMD, millseconds));
    }

    private void initTimePicker() {
        // The same value is passed to the builder, so the picker opens on the date that is stored
        // here.
        seeHouseTime = System.currentTimeMillis();
        timePicker = new TimePickerDialog.Builder()
                .a(false)
                .c(getString(R.string.see_house_time))
                .b(seeHouseTime)
                .a(ContextCompat.getColor(context, R.color.main_color))
                .a(Type.YEAR_MONTH_DAY)
                .e(16)
                .a(this).a();
    }

    private void initTitleBar() {
        // The title is built by joining two string resources.
        tv_title.setText(getString(R.string.publish)+getString(R.string.house_report));
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context);
            }
        });
    }

    @OnClick({R.id.rel_see_house_time, R.id.rel_address, R.id.rel_owner_status,
            R.id.rel_look_permission, R.id.rel_advantage, R.id.rel_disadvantage,
            R.id.rel_sell_will, R.id.bt_commit})
    @Override
    public void onClick(View v) {
        // Each edit and select row passes its current value, which is null or 0 the first time, so
        // a reopened sub-screen can show the earlier input.
        switch (v.getId()) {
            case R.id.rel_see_house_time:
                showTimePicker();
                break;
            case R.id.rel_address:
                CommonEditActivity.start(context, 0, address);
                break;
            case R.id.rel_owner_status:
                CommonEditActivity.start(context, 1, ownerStatus);
                break;
            case R.id.rel_look_permission:
                CommonSelectActivity.start(context, 0, lookPermission);
                break;
            case R.id.rel_advantage:
                CommonEditActivity.start(context, 2, advantage);
                break;
            case R.id.rel_disadvantage:
                CommonEditActivity.start(context, 3, disadvantage);
                break;
            case R.id.rel_sell_will:
                CommonSelectActivity.start(context, 1, sellWill);
                break;
            case R.id.bt_commit:
                // When validation fails, validateInput has already shown the toast, so nothing
                // else happens here.
                if (validateInput()) {
                    submitReport();
                }
                break;
        }
    }

    private void submitReport() {
        // The call is added to rxManager, and the token is read when commit is tapped rather than
        // cached.
        rxManager.add(ApiManager.getService()
                .submitHouseReport(AppApplication.getInstance().getToken(), seeHouseTime, address,
                        ownerStatus, lookPermission, advantage, disadvantage, sellWill, type)
                .compose(LoadingTransformer.<CommonResult>create())
                .subscribe(new ProgressSubscriber<CommonResult>(context, getString(R.string.commiting), true) {
                    @Override
                    protected void onSuccess(CommonResult commonResult) {
                        // The screen closes only on success; the failure path is left to
                        // ProgressSubscriber.
                        ActivityUtil.finish(PublishHouseReportActivity.this.context);
                    }
                }));
    }

    private boolean validateInput() {
        // Fields are checked in a fixed order and only the first failure is reported. For example,
        // if both address and sellWill are missing, only the location prompt appears. The viewing
        // time is not checked because it always has a value.
        boolean isOk = false;
        if (FormatUtil.stringIsEmpty(address)) {
            ToastUitl.showShort(getString(R.string.please_input) + getString(R.string.geographical_location));
        } else if (FormatUtil.stringIsEmpty(ownerStatus)) {
            ToastUitl.showShort(getString(R.string.please_input) + getString(R.string.owner_status));
        } else if (lookPermission==0) {
            ToastUitl.showShort(getString(R.string.please_select)+getString(R.string.look_permission));
        } else if (FormatUtil.stringIsEmpty(advantage)) {
            ToastUitl.showShort(getString(R.string.please_input) + getString(R.string.house_advantage));
        } else if (FormatUtil.stringIsEmpty(disadvantage)) {
            ToastUitl.showShort(getString(R.string.please_input) + getString(R.string.house_disadvantage));
        } else if (sellWill == 0) {
            ToastUitl.showShort(getString(R.string.please_select) + getString(R.string.sell_will));
        } else {
            isOk = true;
        }
        return isOk;
    }

    private void showTimePicker() {
        // "YMD" is the fragment tag under which the dialog is added.
        timePicker.show(getSupportFragmentManager(), "YMD");
    }


    /**
     * Overrides the OnDateSetListener method. It stores the picked millisecond value for
     * submission and refreshes the shown date from that same value.
     */
    @Override
    public void a(TimePickerDialog timePickerView, long millseconds) {
        this.seeHouseTime = millseconds;
        showSeeTime(millseconds);
    }
}
