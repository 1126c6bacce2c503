/*
 * Shows the rent loan intro screen, whose layout comes from getLayoutId; init sets the title and
 * lets the toolbar's navigation icon close the screen, and the deal button opens
 * RentLoanApplyActivity.
 */
package com.galvanex.cz.ui.finance.activity.rentLoan;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.galvanex.cz.R;

public class RentLoanActivity extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.t_bar)
    Toolbar t_bar;

    /**
     * Opens this screen from any BaseActivity without extras.
     */
    public static void start(BaseActivity activity) {
        activity.startActivity(RentLoanActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_rent_loan;
    }

    @Override
    public void init() {
        initTitleBar();
    }


    private void initTitleBar() {
        tv_title.setText(R.string.rent_loans);
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context);
            }
        });
    }

    /**
     * Its view binder calls this for each debounced tap on bt_immediately_deal.
     */
    @OnClick(R.id.bt_immediately_deal)
    public void onViewClicked() {
        RentLoanApplyActivity.start(context);
    }
}
