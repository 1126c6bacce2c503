/*
 * Shows the detail screen for a house report: a toolbar with a menu, some status text views and a
 * list of pay rows. init runs three steps in turn: status visibility, then the toolbar, then the
 * list. No house id reaches this screen, and the list is filled from five local strings, so every
 * report shows the same content.
 */
package com.galvanex.cz.ui.my.houseReport;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.galvanex.cz.R;

import java.util.ArrayList;
import java.util.List;

public class MyHouseReportDetailActivity extends BaseActivity {
    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_need_integral_1)
    TextView tv_need_integral_1;
    @Bind(R.id.tv_need_integral_0)
    TextView tv_need_integral_0;
    @Bind(R.id.tv_owner_status)
    TextView tv_owner_status;
    @Bind(R.id.tv_address)
    TextView tv_address;
    @Bind(R.id.irv_pay)
    IRecyclerView irv_pay;

    private ItemAdapter payAdapter;

    public static void start(BaseActivity activity) {
        activity.startActivity(MyHouseReportDetailActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_my_house_report_detail;
    }

    @Override
    public void init() {
        // No step reads data from another; each one touches only its own views.
        initStatusViews();

        initToolbar();

        initPayList();
    }

    private void initStatusViews() {
        // Both point-requirement labels are hidden and the address and owner status are shown,
        // whatever the report.
        tv_need_integral_0.setVisibility(View.GONE);
        tv_need_integral_1.setVisibility(View.GONE);
        tv_address.setVisibility(View.VISIBLE);
        tv_owner_status.setVisibility(View.VISIBLE);
    }

    private void initPayList() {
        // placeholder entries
        List<String> pays = new ArrayList<>();
        // Produces the strings "0" through "4", so the list has five rows.
        for (int i = 0; i < 5; i++) {
            pays.add("" + i);
        }
        // convert is empty, so each row shows adapter_pay as laid out and never uses its string.
        payAdapter = new ItemAdapter<String>(context, R.layout.adapter_pay, pays) {
            @Override
            public void convert(final AdapterViewHolder holder, final String s) {
            }
        };
        payAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                ToastUitl.showShort("itemClick");
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });

        // Same list setup as the report list, so this list also sizes to its content inside its
        // parent.
        irv_pay.setFocusable(false);
        irv_pay.setAdapter(payAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        irv_pay.setLayoutManager(layoutManager);
        irv_pay.setNestedScrollingEnabled(false);
    }

    private void initToolbar() {
        // The title is the house report string with the detail string appended.
        tv_title.setText(getString(R.string.house_report) + getString(R.string.detail));
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context);
            }
        });
        // The menu is inflated straight into the toolbar, so item clicks reach the toolbar
        // listener below instead of the activity's options menu callbacks.
        t_bar.inflateMenu(R.menu.my_house);
        t_bar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.sale_house:
                        ToastUitl.showShort("我要卖方");
                        break;
                    case R.id.rent:
                        ToastUitl.showShort("我要出租");
                        break;
                }
                // Returns true for every item, including ids outside the two cases, so each click
                // counts as consumed.
                return true;
            }
        });
    }
}
