/*
 * Shows a fixed text page. init sets the title, makes the toolbar's navigation icon close the
 * screen through ActivityUtil.finish, and fills the content view from the cloud_gather_content
 * string. The views can be used in init because BaseActivity inflates act_cloud_gather and binds
 * them first.
 */
package com.galvanex.cz.ui.my.setting;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.galvanex.cz.R;

/**
 * 云采集
 */
public class CloudGatherActivity extends BaseActivity {
    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_content)
    TextView tv_content;

    /**
     * Opens this screen through BaseActivity.startActivity with no extras.
     */
    public static void start(BaseActivity context) {
        context.startActivity(CloudGatherActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_cloud_gather;
    }

    @Override
    public void init() {
        initToolbar();
        tv_content.setText(getString(R.string.cloud_gather_content));
    }

    private void initToolbar() {
        tv_title.setText(R.string.cloud_gather);
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context);
            }
        });
    }
}
