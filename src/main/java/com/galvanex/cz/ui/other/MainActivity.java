/*
 * Hosts the four main tabs, each backed by one fragment kept in fl_body and switched by hiding the
 * other three. onCreate runs super.onCreate, after which tabLayout must be bound and given its tab
 * data since initFragments uses it. It then loads server config and creates or restores the
 * fragments. Every tab switch, including the first one made during setup, calls checkVersion,
 * which refreshes server values in ServerFlags at most once per stored interval. loadConfig
 * fetches config only when ServerFlags reports an update and stores each item in shared
 * preferences. Back asks for confirmation before exiting the app.
 */
package com.galvanex.cz.ui.other;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;

import butterknife.Bind;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DialogHelp;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.NumberConvertUtils;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.jaydenxiao.common.baseapp.AppManager;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.util.ServerFlags;
import com.galvanex.cz.entity.common.ConfigResult;
import com.galvanex.cz.entity.common.TabEntity;
import com.galvanex.cz.entity.common.VersionResult;
import com.galvanex.cz.ui.finance.FinanceFragment;
import com.galvanex.cz.ui.house.HouseFragment;
import com.galvanex.cz.ui.knowledge.KnowledgeFragment;
import com.galvanex.cz.ui.my.MyFragment;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {
    @Bind(R.id.tab_layout)
    CommonTabLayout tabLayout;

    /**
     * Built on the first back press and reused afterwards.
     */
    AlertDialog exitDialog;
    /**
     * Each fragment is also registered under a tag from "0" to "3" matching its tab position, so
     * restoration can find it again.
     */
    private KnowledgeFragment knowledgeFragment;
    private HouseFragment houseFragment;
    private FinanceFragment financeFragment;
    private MyFragment myFragment;

    public static void start(BaseActivity activity) {
        activity.startActivity(MainActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_main;
    }

    @Override
    public void init() {
        initTabs();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtils.logi("main==onCreate");
        super.onCreate(savedInstanceState);
        // loadConfig runs on every creation, before the fragments, and decides from ServerFlags
        // whether a request is needed.
        loadConfig();
        initFragments(savedInstanceState);
    }

    private void loadConfig() {
        if (ServerFlags.hasServerUpdate("config")) {
            rxManager.add(ApiManager.getService().getConfig()
                    .compose(LoadingTransformer.create(false))
                    .subscribe(new ProgressSubscriber<ConfigResult>(context, false) {
                        @Override
                        protected void onSuccess(ConfigResult result) {
                            onConfigLoaded(result);
                        }

                        protected void onConfigLoaded(ConfigResult result) {
                            // A null items list stores nothing, yet the returned version is still
                            // recorded as the local config version.
                            if (result.getItems() != null) {
                                for (ConfigResult.ItemsBean item : result.getItems()) {
                                    SPUtils.setSharedStringData(item.getName(), item.getContent());
                                }
                            }
                            ServerFlags.setLocalInt("config", result.getVersion());
                        }
                    }));
        }
    }

    private void checkVersion() {
        // Example: with the interval "60" seeded by GuideActivity, a request goes out once 60 *
        // 1000 = 60000 timestamp units have passed since version_update_time; with 50000 elapsed
        // it is skipped.
        int interval = NumberConvertUtils.String2Int(SPUtils.getSharedStringData("version_update_interval"));
        // interval * 1000 is int arithmetic, exact only up to an interval of 2147483.
        if (TimeUtil.getCurrentTimestamp() - SPUtils.getSharedlongData("version_update_time") >= interval * 1000) {
            rxManager.add(ApiManager.getService().getVersion()
                    .compose(LoadingTransformer.create(false))
                    .subscribe(new ProgressSubscriber<VersionResult>(context, false) {
                        @Override
                        protected void onSuccess(VersionResult result) {
                            onVersionLoaded(result);
                        }

                        protected void onVersionLoaded(VersionResult result) {
                            if (result.getItems() != null) {
                                for (VersionResult.ItemsBean item : result.getItems()) {
                                    // Stores each item's content under its name with setServerInt,
                                    // while loadConfig records the config side with setLocalInt.
                                    ServerFlags.setServerInt(item.getName(), item.getContent());
                                }
                            }
                            // The timestamp is written only on success, so a failed request is
                            // retried on the next tab selection.
                            SPUtils.setSharedlongData("version_update_time", TimeUtil.getCurrentTimestamp());
                        }
                    }));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // tabLayout is null after unbind, so the position is saved only while the view is bound.
        if (tabLayout != null) {
            outState.putInt("HOME_CURRENT_TAB_POSITION", tabLayout.getCurrentTab());
        }
    }

    private void initFragments(Bundle savedInstanceState) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        int currentTabPosition = 0;
        // After recreation the fragment manager has already restored the four fragments, so they
        // are looked up by tag; adding new ones would stack duplicates in fl_body.
        if (savedInstanceState != null) {
            knowledgeFragment = (KnowledgeFragment) getSupportFragmentManager().findFragmentByTag("0");
            houseFragment = (HouseFragment) getSupportFragmentManager().findFragmentByTag("1");
            financeFragment = (FinanceFragment) getSupportFragmentManager().findFragmentByTag("2");
            myFragment = (MyFragment) getSupportFragmentManager().findFragmentByTag("3");
            // getInt returns 0 when the key is missing, which falls back to the first tab.
            currentTabPosition = savedInstanceState.getInt("HOME_CURRENT_TAB_POSITION");
        } else {
            knowledgeFragment = new KnowledgeFragment();
            houseFragment = new HouseFragment();
            financeFragment = new FinanceFragment();
            myFragment = new MyFragment();
            ft.add(R.id.fl_body, knowledgeFragment, "0");
            ft.add(R.id.fl_body, houseFragment,  "1");
            ft.add(R.id.fl_body, financeFragment, "2");
            ft.add(R.id.fl_body, myFragment, "3");
        }
        // On the restore path this commits an empty transaction.
        ft.commit();
        // Both are set because selectTab changes only the fragments and setCurrentTab only the tab
        // bar.
        selectTab(currentTabPosition);
        tabLayout.setCurrentTab(currentTabPosition);
    }

    private String[] titles;
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private int[] tabIcons = {R.mipmap.knowledge, R.mipmap.house, R.mipmap.finance, R.mipmap.me};
    private int[] tabSelectedIcons = {R.mipmap.knowledge_focus, R.mipmap.house_focus, R.mipmap.finance_focus, R.mipmap.me_focus};

    private void initTabs() {
        titles = getResources().getStringArray(R.array.tab_main);
        // Indexes tabIcons and tabSelectedIcons with the title index, so tab_main must have at
        // most four entries. TabEntity takes the selected icon before the unselected one.
        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new TabEntity(titles[i], tabSelectedIcons[i], tabIcons[i]));
        }
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectTab(position);
            }

            // Tapping the current tab again does nothing.
            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void selectTab(int position) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Positions outside 0 to 3 change no fragment, but checkVersion below still runs.
        switch (position) {
            case 0:
                ft.hide(houseFragment);
                ft.hide(financeFragment);
                ft.hide(myFragment);
                ft.show(knowledgeFragment);
                // commitAllowingStateLoss lets a switch go through even after onSaveInstanceState,
                // where commit would throw; the visibility change may then be lost on restore.
                ft.commitAllowingStateLoss();
                break;
            case 1:
                ft.hide(knowledgeFragment);
                ft.hide(financeFragment);
                ft.hide(myFragment);
                ft.show(houseFragment);
                ft.commitAllowingStateLoss();
                break;
            case 2:
                ft.hide(knowledgeFragment);
                ft.hide(houseFragment);
                ft.hide(myFragment);
                ft.show(financeFragment);
                ft.commitAllowingStateLoss();
                break;
            case 3:
                ft.hide(knowledgeFragment);
                ft.hide(houseFragment);
                ft.hide(financeFragment);
                ft.show(myFragment);
                ft.commitAllowingStateLoss();
                break;
        }
        // Runs on every selection; the interval check inside keeps it from requesting each time.
        checkVersion();
    }

    @Override
    public void onBackPressed() {
        if (exitDialog == null) {
            exitDialog = DialogHelp.getConfirmDialog(context, getString(R.string.sure_exit), getString(R.string.yes), getString(R.string.no),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Confirming dismisses the dialog before AppManager exits the app; the
                            // negative button has no action beyond the dialog's own dismissal.
                            exitDialog.dismiss();
                            AppManager.getInstance().exitApp(context, true);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).create();
        }
        exitDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
