package com.galvanex.cz.ui.my.myWallet;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.galvanex.cz.R;

/**
 * 钱包充值
 */
public class RechargeActivity extends BaseActivity {
    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_content)
    TextView tv_content;

    public static void start(BaseActivity context) {
        context.startActivity(RechargeActivity.class);
    }

    @Override
    public int a() {
        return R.layout.act_recharge;
    }

    /**
     * The API has no endpoint that recharges the wallet, so the screen only says recharge is not open.
     */
    @Override
    public void c() {
        initToolbar();
        tv_content.setText(getString(R.string.recharge_not_open));
    }

    private void initToolbar() {
        tv_title.setText(R.string.recharge);
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context);
            }
        });
    }
}
