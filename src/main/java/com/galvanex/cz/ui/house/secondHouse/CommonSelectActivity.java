/*
 * Shows a single-choice radio list, reports the picked option over the event bus and then closes
 * at once. The start call passes a page index, which picks the layout and the title, and the
 * current value, which pre-checks a button. Values are 1-based: 1, 2 and 3 map to rb_0, rb_1 and
 * rb_2, and 0 or any other number leaves nothing checked. A change of selection posts a
 * CommonSelectEntity holding the page index and the new value under "common_select_tag".
 */
package com.galvanex.cz.ui.house.secondHouse;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.galvanex.cz.R;
import com.galvanex.cz.entity.house.CommonSelectEntity;

/**
 * 通用选择Activity
 */

public class CommonSelectActivity extends BaseActivity {

    @Bind(R.id.t_bar)
    Toolbar t_bar;

    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.rg_permission)
    RadioGroup rg_permission;

    @Bind(R.id.rb_0)
    RadioButton rb_0;

    @Bind(R.id.rb_1)
    RadioButton rb_1;

    private int selectIndex;

    private int pageIndex;

    public static void start(BaseActivity mContentActivity, int index, int permission) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putInt("select_index", permission);
        mContentActivity.startActivity(CommonSelectActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        // The layout choice depends on pageIndex, so the extras are read here rather than in
        // init().
        Intent intent = getIntent();
        pageIndex = intent.getIntExtra("index", 0);
        selectIndex = intent.getIntExtra("select_index", 0);
        if (pageIndex == 0) {
            return R.layout.act_common_select_0;
        } else if (pageIndex == 1) {
            return R.layout.act_common_select_1;
        } else {
            return R.layout.act_common_select_2;
        }
    }

    @Override
    public void init() {
        initToolbar();
        // Pre-checking before the listener is attached keeps the initial state from posting an
        // event and closing the screen.
        initSelection();
        initRadioListener();
    }

    private void initSelection() {
        switch (selectIndex) {
            case 1:
                rb_0.setChecked(true);
                break;
            case 2:
                rb_1.setChecked(true);
                break;
            case 3:
                // rb_2 has no bound field, so it is found by id here when the starting value is 3.
                RadioButton rb_2 = (RadioButton) findViewById(R.id.rb_2);
                rb_2.setChecked(true);
                break;
            default:
                break;
        }
    }

    private void initRadioListener() {
        rg_permission.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Each button posts its 1-based value, the same numbering initSelection reads
                // back, so a value returned by a later start call re-checks the same button.
                switch (checkedId) {
                    case R.id.rb_0:
                        rxManager.post("common_select_tag", new CommonSelectEntity(pageIndex, 1));
                        break;
                    case R.id.rb_1:
                        rxManager.post("common_select_tag", new CommonSelectEntity(pageIndex, 2));
                        break;
                    case R.id.rb_2:
                        rxManager.post("common_select_tag", new CommonSelectEntity(pageIndex, 3));
                        break;
                }
                // The screen closes on every change, including an id not matched above, which
                // closes it without posting.
                ActivityUtil.finish(context);
            }
        });
    }

    private void initToolbar() {
        String[] titles = getResources().getStringArray(R.array.common_select_title);
        // pageIndex must be a valid position in common_select_title.
        tv_title.setText(titles[pageIndex]);
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context);
            }
        });
    }

}
