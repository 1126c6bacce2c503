package com.galvanex.cz.ui.my.myLoan;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.galvanex.cz.R;

/**
 * 我的贷款
 */
public class MyLoanActivity extends BaseActivity {
    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_content)
    TextView tv_content;

    public static void start(BaseActivity context) {
        context.startActivity(MyLoanActivity.class);
    }

    @Override
    public int a() {
        return R.layout.act_my_loan;
    }

    /**
     * The API has no endpoint that lists the user's loans, so the screen only says there are none.
     */
    @Override
    public void c() {
        initToolbar();
        tv_content.setText(getString(R.string.no_loan_record));
    }

    private void initToolbar() {
        tv_title.setText(R.string.my_loan);
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context);
            }
        });
    }
}
