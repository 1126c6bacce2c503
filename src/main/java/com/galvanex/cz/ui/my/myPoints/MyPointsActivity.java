/*
 * Shows the user's points balance and opens the recharge, exchange, history and rules screens. The
 * balance comes from the AppApplication singleton and is rendered only when that singleton's dirty
 * flag is set. init raises the flag so that the next onStart draws the balance and then lowers it
 * again. Another screen that changes the balance raises the flag, so the number is redrawn when
 * this screen starts again.
 */
package com.galvanex.cz.ui.my.myPoints;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.galvanex.cz.R;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.ui.finance.activity.dynamic.DynamicDetailActivity;

public class MyPointsActivity extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.t_bar)
    Toolbar tBar;
    @Bind(R.id.tv_points)
    TextView tvPoints;

    public static void start(BaseActivity activity) {
        activity.startActivity(MyPointsActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_my_points;
    }

    @Override
    public void init() {
        initView();
        // Without this flag the onStart check below would skip showPoints, and the points view
        // would stay empty until some other screen set the flag.
        AppApplication.getInstance().setDirty(true);

    }

    @Override
    public void onStart() {
        super.onStart();
        // reload the balance only when it has been flagged as changed
        if (AppApplication.getInstance().isDirty()) {
            showPoints();
            // The flag is cleared only after drawing, so later starts with no change in between
            // leave the shown value as it is.
            AppApplication.getInstance().setDirty(false);
        }
    }

    private void showPoints() {
        // Concatenating makes this a String, so the CharSequence form of setText is used and not
        // the form that takes a resource id.
        tvPoints.setText(AppApplication.getInstance().getIntegral() + "");
    }

    private void initView() {
        tvTitle.setText(getString(R.string.my_points));
        tBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context);
            }
        });
    }

    @OnClick({R.id.bt_points_recharge, R.id.rel_points_exchange, R.id.rel_points_detail, R.id.rel_points_rule})
    public void onViewClicked(View view) {
        // Ids that match no case fall through, and the click does nothing.
        switch (view.getId()) {
            case R.id.bt_points_recharge:
                PointsRechargeActivity.start(context);
                break;
            case R.id.rel_points_exchange:
                PointsExchangeListActivity.start(context);
                break;
            case R.id.rel_points_detail:
                PointsListActivity.start(context);
                break;
            case R.id.rel_points_rule:
                // The rules are a web page opened in the shared detail screen, with the localized
                // rules title passed as the second argument.
                DynamicDetailActivity.start(context, "http://points.example/h5/point/rule?is_top=0", getString(R.string.points_rule));

                break;
        }
    }
}
