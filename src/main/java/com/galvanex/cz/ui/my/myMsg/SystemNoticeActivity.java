/*
 * Shows the system notice screen: a toolbar titled with system_notice, whose navigation button
 * finishes the activity, above a vertical list. initList fills the list with four rows inflated
 * from adapter_system_notice. The adapter's overrides bind nothing, so each row shows its layout
 * unchanged. The screen uses the same act_claim_house_global layout and list id as
 * NoticeMsgActivity.
 */
package com.galvanex.cz.ui.my.myMsg;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.galvanex.cz.R;
import com.galvanex.cz.paging.BaseListPresenter;

import java.util.ArrayList;
import java.util.List;

public class SystemNoticeActivity extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.t_bar)
    Toolbar tBar;
    @Bind(R.id.irv_claim)
    IRecyclerView irv;

    private ItemAdapter adapter;
    private BaseListPresenter presenter;

    /**
     * Called from MyMsgActivity when its rel_0 row is tapped.
     */
    public static void start(BaseActivity activity) {
        activity.startActivity(SystemNoticeActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_claim_house_global;
    }

    @Override
    public void init() {
        initToolbar();
        initList();
    }

    private void initList() {
        // Four empty placeholder rows
        List<String> test = new ArrayList<>();
        test.add("");
        test.add("");
        test.add("");
        test.add("");

        // convert and onBindViewHolder are both overridden with empty bodies, so no item is ever
        // read. Only the size of the list passed to replaceAll matters.
        adapter = new ItemAdapter(context, R.layout.adapter_system_notice) {
            @Override
            public void convert(AdapterViewHolder holder, Object item) {
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }
        };

        irv.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        irv.setLayoutManager(layoutManager);
        // Four items give four rows; passing an empty list would leave the list with no rows.
        adapter.replaceAll(test);
    }

    private void initToolbar() {
        tvTitle.setText(getString(R.string.system_notice));
        tBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context);
            }
        });
    }
}
