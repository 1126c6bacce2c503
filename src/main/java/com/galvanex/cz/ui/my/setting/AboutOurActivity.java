/*
 * Shows a static about screen. The title bar shows the about string, its navigation icon closes
 * the screen, and the content text gives the app name and the build's version. BaseActivity
 * inflates act_about_our and binds the views before init runs, so the fields can be used there.
 */
package com.galvanex.cz.ui.my.setting;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.galvanex.cz.AppBuildConfig;
import com.galvanex.cz.R;

/**
 * 关于我们
 */
public class AboutOurActivity extends BaseActivity {
    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_content)
    TextView tv_content;

    public static void start(BaseActivity context) {
        context.startActivity(AboutOurActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_about_our;
    }

    /**
     * Shows the app name and the version name of this build.
     */
    @Override
    public void init() {
        initToolbar();
        // The parts join as app name, one space, version name, then the version string with no
        // separator. For example, app name A and version 2.1 give "A 2.1" followed directly by
        // that string.
        tv_content.setText(getString(R.string.app_name) + " " + AppBuildConfig.VERSION_NAME + getString(R.string.version));
    }

    private void initToolbar() {
        tv_title.setText(R.string.about_our);
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context);
            }
        });
    }
}
