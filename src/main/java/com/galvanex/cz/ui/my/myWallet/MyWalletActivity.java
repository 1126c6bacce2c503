/*
 * Shows the wallet screen: a toolbar with a back arrow and a details menu, a list of placeholder
 * rows, and a recharge entry that opens RechargeActivity. init reads the @Bind fields, so they
 * must be bound before it runs. startSingleTop lets another screen return here after a payment: an
 * existing wallet instance is reused and gets onNewIntent instead of being created again.
 */
package com.galvanex.cz.ui.my.myWallet;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.galvanex.cz.R;

import java.util.ArrayList;
import java.util.List;

public class MyWalletActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.irv)
    IRecyclerView irv;


    /**
     * Only initRecycler assigns this adapter, once per init.
     */
    private ItemAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.act_my_wallet;
    }

    @Override
    public void init() {
        LogUtils.logi("initView");
        initToolbar();
        initRecycler();
    }

    @Override
    protected void onDestroy() {
        LogUtils.logi("onDestroy");
        super.onDestroy();
    }


    /**
     * 初始化toolbar
     */
    private void initToolbar() {
        tv_title.setText(R.string.my_wallet);
        // The back arrow finishes this screen through ActivityUtil.
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context);
            }
        });

        t_bar.inflateMenu(R.menu.my_wallet);
        t_bar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only the details item reacts, with a toast, but every item click is reported as
                // handled by returning true.
                switch (item.getItemId()) {

                    case R.id.details:
                        ToastUitl.showShort("details");
                        break;
                }
                return true;
            }
        });
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.logi("onNewIntent");
    }

    private void initRecycler() {

        // The list holds three placeholder entries, "0", "1" and "2". convert leaves each row
        // exactly as adapter_money inflates it, so the list only decides how many rows appear.
        List<String> itemList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            itemList.add("" + i);
        }

        adapter = new ItemAdapter<String>(context, R.layout.adapter_money, itemList) {
            @Override
            public void convert(AdapterViewHolder holder, String model) {

            }


        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object object, int position) {
                // Position is zero-based, so tapping the second row shows "itemClick1".
                ToastUitl.showShort("itemClick" + position);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object object, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });

        // With focus and nested scrolling turned off and auto-measure turned on, the list takes
        // the height of its rows and does not scroll on its own.
        irv.setFocusable(false);
        irv.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        irv.setLayoutManager(manager);
        irv.setNestedScrollingEnabled(false);
    }

    @Override
    @OnClick({R.id.line_recharge})
    public void onClick(View v) {
        // The switch keys on the view id, so more ids can join the @OnClick list; only
        // line_recharge is wired by the binder.
        switch (v.getId()) {
            case R.id.line_recharge:
                RechargeActivity.start(context);
                break;
        }
    }

    public static void start(BaseActivity activity) {
        activity.startActivity(MyWalletActivity.class);
    }

    public static void startSingleTop(BaseActivity activity) {
        Intent intent = new Intent(activity, MyWalletActivity.class);
        // SINGLE_TOP with CLEAR_TOP brings an existing wallet instance in the task forward and
        // finishes the activities above it, and that instance gets onNewIntent instead of being
        // recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
