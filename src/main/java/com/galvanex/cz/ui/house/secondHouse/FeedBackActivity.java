/*
 * Collects feedback about an item identified by an id and a type string, then submits it to the
 * server. The type chooses which string array fills the checkbox list and which matching array of
 * parameter names their states are sent under. A free-text description is written in
 * CommonEditActivity, opened with index 6, and comes back through the "common_edit_tag" bus event,
 * which stores the text and marks the describe row done. Commit requires at least one checked box,
 * then sends the token, type, id, description and checkbox map, and closes on success.
 */
package com.galvanex.cz.ui.house.secondHouse;

import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import rx.functions.Action1;

import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.common.CommonResult;
import com.galvanex.cz.entity.house.CommonEditEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedBackActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.t_bar)
    Toolbar t_bar;

    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.iv_right_describe)
    ImageView iv_right_describe;

    @Bind(R.id.line_select_list)
    LinearLayout line_select_list;

    private String content;

    /**
     * Filled in the same order as the label array, so position i lines up with position i of the
     * name array in collectValues; stays null for a type the switch does not list.
     */
    private List<AppCompatCheckBox> checkBoxes;

    /**
     * Defaults to -1 when the caller passes no id.
     */
    private int id;

    private String type;

    public static void start(BaseActivity activity, int id, String type) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putString("type", type);
        activity.startActivity(FeedBackActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_feedback_second;
    }

    @Override
    public void init() {
        initToolbar();
        subscribeEditEvent();
        id = getIntent().getIntExtra("id", -1);
        type = getIntent().getStringExtra("type");
        initSelectList();
    }

    private void initSelectList() {
        // A type not listed here adds no checkboxes and leaves checkBoxes null, which later makes
        // commit always fail validation.
        switch (type) {
            case "house_second":
                String[] stringArray = getResources().getStringArray(R.array.feedback_second_list);
                addCheckBoxes(stringArray);
                break;
            case "house_rent":
                stringArray = getResources().getStringArray(R.array.feedback_rent_list);
                addCheckBoxes(stringArray);
                break;
            case "house_claim":
            case "house_report":
            case "answer":
            case "community":
            case "loan_manager":
                stringArray = getResources().getStringArray(R.array.feedback_report_list);
                addCheckBoxes(stringArray);
                break;
        }
    }

    private void addCheckBoxes(String[] stringArray) {
        checkBoxes = new ArrayList<>();
        for (String item : stringArray) {
            // Each label gets its own inflated row; the checkbox is kept for reading later, while
            // the whole row is what goes into the container.
            View itemView = View.inflate(context, R.layout.lay_feedback_item, null);
            AppCompatCheckBox cb = (AppCompatCheckBox) itemView.findViewById(R.id.cb);
            cb.setText(item);
            checkBoxes.add(cb);
            line_select_list.addView(itemView);
        }
    }

    private void subscribeEditEvent() {
        rxManager.on("common_edit_tag", new Action1<CommonEditEntity>() {
            @Override
            public void call(CommonEditEntity data) {
                // Only index 6, the one this screen passes to CommonEditActivity, is acted on;
                // events carrying other indexes are ignored.
                switch (data.getIndex()) {
                    case 6:
                        markDescribed(iv_right_describe);
                        content = data.getContent();
                        break;
                }
            }
        });
    }

    private void markDescribed(ImageView iv_permission) {
        iv_permission.setImageResource(R.mipmap.right_ok);
    }

    private void initToolbar() {
        tv_title.setText(getString(R.string.feedback));
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context);
            }
        });
    }

    @OnClick(value = {R.id.rel_describe, R.id.bt_commit})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_describe:
                //描述
                CommonEditActivity.start(context, 6, content);
                break;

            case R.id.bt_commit:
                //提交
                if (validateSelection()) {
                    submitFeedback();
                }
                break;
        }
    }

    private void submitFeedback() {
        // content is still null here if no description event has arrived.
        rxManager.add(ApiManager.getService()
                .submitComplaint(AppApplication.getInstance().getToken(), type, id, content, collectValues())
                .compose(LoadingTransformer.create())
                .subscribe(new ProgressSubscriber(context, getString(R.string.commiting), true) {

                    @Override
                    protected void onSuccess(Object t) {
                        // The result is cast but not inspected; any response that reaches
                        // onSuccess closes the screen.
                        onSubmitted((CommonResult) t);
                    }

                    protected void onSubmitted(CommonResult result) {
                        ActivityUtil.finish(FeedBackActivity.this.context);
                    }
                }));
    }

    private Map<String, Integer> collectValues() {
        Map<String, Integer> values = new HashMap<>();
        String[] paraNames = null;
        // house_second and house_rent share one name array although their labels come from
        // different arrays. The loop below runs over the names, so the checkbox list needs at
        // least as many entries as the chosen name array.
        switch (type) {
            case "house_second":
            case "house_rent":
                paraNames = getResources().getStringArray(R.array.feedback_second_list_value);
                break;
            case "house_claim":
            case "house_report":
            case "answer":
            case "community":
            case "loan_manager":
                paraNames = getResources().getStringArray(R.array.feedback_report_list_value);
                break;
        }
        if (paraNames != null && checkBoxes != null) {
            for (int i = 0; i < paraNames.length; i++) {
                // these two values are reported inverted: unchecked means 1
                if (paraNames[i].equals("is_integrity") || paraNames[i].equals("is_value")) {
                    // Example: a checked is_value box sends 0 and an unchecked one sends 1, while
                    // any other name sends 1 when checked.
                    values.put(paraNames[i], uncheckedValue(checkBoxes.get(i)));
                } else {
                    values.put(paraNames[i], checkedValue(checkBoxes.get(i)));
                }
            }
        }
        return values;
    }

    private boolean validateSelection() {
        if (checkBoxes != null) {
            for (AppCompatCheckBox item : checkBoxes) {
                // One checked box is enough to pass; unlike the inverted pair above, this counts a
                // plain check.
                if (checkedValue(item) == 1) {
                    return true;
                }
            }
        }
        ToastUitl.showShort(getString(R.string.please_select_one));
        return false;
    }

    private int checkedValue(AppCompatCheckBox cb) {
        return cb.isChecked() ? 1 : 0;
    }

    /**
     * Inverse of checkedValue, used only for the two names reported inverted in collectValues.
     */
    private int uncheckedValue(AppCompatCheckBox cb) {
        return cb.isChecked() ? 0 : 1;
    }
}
