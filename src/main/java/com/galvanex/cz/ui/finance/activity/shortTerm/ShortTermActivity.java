/*
 * Shows the short-term loan intro screen: a titled toolbar whose back arrow closes the screen, and
 * a button that opens ShortTermApplyActivity.
 */
package com.galvanex.cz.ui.finance.activity.shortTerm;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.galvanex.cz.R;

/**
 * 短期借款
 */
public class ShortTermActivity extends BaseActivity {
    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.tv_title)
    TextView tv_title;

    public static void start(BaseActivity context) {
        context.startActivity(ShortTermActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_short_term;
    }

    /**
     * Needs t_bar and tv_title already bound, because initToolbar dereferences both.
     */
    @Override
    public void init() {
        initToolbar();
    }

    /**
     * 初始话toolbar
     */
    private void initToolbar() {
        tv_title.setText(R.string.short_term);

        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtil.finish(context);
            }
        });
    }

    @OnClick(R.id.bt_immediately_deal)
    public void onViewClicked() {
        // Reached through the binder's debounced listener on bt_immediately_deal, which is this
        // button's only handler.
        ShortTermApplyActivity.start(context);
    }
}
