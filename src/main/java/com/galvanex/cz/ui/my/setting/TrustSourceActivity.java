/*
 * Shows a screen with layout act_trust_souce, a title, and a toolbar whose navigation icon closes
 * the screen through ActivityUtil.finish. start opens it from any BaseActivity.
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
 * 信任源
 */
public class TrustSourceActivity extends BaseActivity {
    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.tv_title)
    TextView tv_title;

    public static void start(BaseActivity context) {
        context.startActivity(TrustSourceActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_trust_souce;
    }

    @Override
    public void init() {
        initToolbar();

    }

    private void initToolbar() {
        tv_title.setText(R.string.trust_source);
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context);
            }
        });
    }
}
