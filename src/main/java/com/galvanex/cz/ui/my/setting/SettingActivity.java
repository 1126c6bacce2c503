/*
 * Shows the settings screen: it measures the app's cached data in an Observable and shows the
 * total, and it sends each row tap either to another screen or to a confirm dialog. The cacheSize
 * field is shared state: calculateCacheSize writes it, the load callback prints it, and
 * showClearCacheDialog reads it to skip clearing when it is zero. Clearing empties Glide's memory
 * cache first, then the disk, HTTP and web caches, and a true result triggers a fresh size load.
 */
package com.galvanex.cz.ui.my.setting;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import rx.Observable;
import rx.Subscriber;

import com.bumptech.glide.Glide;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.rx.ThreadTransformer;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.cache.CacheManager;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.DialogHelp;
import com.jaydenxiao.common.commonutils.FileUtil;
import com.jaydenxiao.common.commonutils.SPOUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.app.AppConstants;
import com.just.library.AgentWebConfig;

import java.io.File;
import java.io.IOException;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.t_bar)
    Toolbar t_bar;

    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.tv_cache)
    TextView tv_cache;

    @Bind(R.id.bt_logout)
    Button bt_logout;

    /**
     * Both dialogs are created on first use and kept, so later taps reuse the same instance and
     * its listeners.
     */
    private AlertDialog logoutDialog;
    private AlertDialog clearCacheDialog;

    public static void start(BaseActivity context) {
        context.startActivity(SettingActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_setting;
    }

    @Override
    public void init() {
        initToolbar();
        loadCacheSize();

        // The logout button is made visible only here, when a user is logged in; otherwise it
        // keeps the visibility the layout gives it.
        if (AppApplication.getInstance().isLoggedIn()) {
            bt_logout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Total cached bytes from the last calculation; it is 0 until the first load has summed
     * anything.
     */
    private long cacheSize;

    private void loadCacheSize() {
        // The work runs when the Observable is subscribed. It sums the sizes into cacheSize and
        // then emits a single null only to signal completion, so the callback reads the field
        // rather than the emitted value.
        Observable<Void> call = Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                calculateCacheSize();
                subscriber.onNext(null);
                subscriber.onCompleted();
            }
        });

        rxManager.add(call.compose(ThreadTransformer.create()).subscribe(new ProgressSubscriber(true, context) {
            @Override
            protected void onSuccess(Object o) {
                // For example, 2097152 bytes of HTTP cache plus 3145728 bytes of Glide files gives
                // 5242880, which FileUtil.formatFileSize turns into the shown text.
                tv_cache.setText(FileUtil.formatFileSize(cacheSize));
            }
        }));

    }

    private void calculateCacheSize() {
        // The total is reset first so a reload does not add onto the previous one. An IOException
        // from any source ends the sum early and leaves only the sizes added before it.
        cacheSize = 0;
        try {
            //okhttp缓存
            cacheSize += ApiManager.getHttpClient().cache().size();

            //glide缓存
            cacheSize += FileUtil.getDirSize(Glide.getPhotoCacheDir(AppApplication.getInstance(), "glide_cache"));
            cacheSize += FileUtil.getDirSize(new File(CacheManager.getInstance(context).getCachePath()));
            //webView页面缓存
            cacheSize += FileUtil.getDirSize(new File(AgentWebConfig.getCachePath(AppApplication.getInstance())));
            cacheSize += FileUtil.getDirSize(new File(AppConstants.WEBVIEW_CACHE_PATH));

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the clear in two stages and reports the outcome through handleClearResult; if clearing
     * Glide's memory cache fails, it shows the failure toast and returns before any disk work.
     */
    private void clearCache() {
        //glide 内存缓存清理
        try {
            // Glide requires clearMemory on the main thread, so it runs here before the
            // Observable; clearDiskCache, which Glide forbids on the main thread, sits in the
            // Observable body.
            Glide.get(AppApplication.getInstance()).clearMemory();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUitl.showShort(getString(R.string.clear_faild));
            return;
        }

        Observable<Boolean> call = Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                // success stays false unless the last two steps both succeed, and an exception at
                // any step is caught and also reports false.
                boolean success = false;
                try {
                    SPOUtils.clear();
                    //glide 磁盘缓存清理
                    Glide.get(AppApplication.getInstance()).clearDiskCache();
                    //okhttp缓存清理
                    ApiManager.getHttpClient().cache().evictAll();
                    //清除webView缓存
                    AgentWebConfig.clearDiskCache(AppApplication.getInstance());
                    // The webview cache directory is deleted only when CacheManager.clear returns
                    // true, and the result of that delete becomes the overall result.
                    if (CacheManager.clear(context)) {
                        //清除本地其他地方缓存
                        success = FileUtil.deleteDirectory(AppConstants.WEBVIEW_CACHE_PATH);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Exactly one value is emitted, so onSuccess receives the boolean even when
                // clearing failed.
                subscriber.onNext(success);
                subscriber.onCompleted();
            }
        });

        rxManager.add(call.compose(ThreadTransformer.create()).subscribe(new ProgressSubscriber(context, getString(R.string.clearing), true) {
            @Override
            protected void onSuccess(Object o) {
                handleClearResult((Boolean) o);
            }

            @Override
            protected void onFailure(String errorMsg) {
            }
        }));

    }

    protected void handleClearResult(Boolean success) {
        // On success the size is loaded again, which refreshes tv_cache and resets cacheSize, so a
        // later tap on the clear row sees the new total.
        if (success) {
            loadCacheSize();
            ToastUitl.showShort(getString(R.string.clear_success));
        } else {
            ToastUitl.showShort(getString(R.string.clear_faild));
        }
    }

    private void initToolbar() {
        tv_title.setText(R.string.setting);
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context);
            }
        });
    }

    @Override
    @OnClick({R.id.rel_trust_source, R.id.rel_privacy, R.id.rel_about_our, R.id.rel_clear_cache, R.id.rel_cloud_gather, R.id.bt_logout})
    public void onClick(View v) {
        // The @OnClick binding routes here, and the view id picks the action; an id not listed
        // does nothing.
        switch (v.getId()) {
            case R.id.rel_trust_source:
                TrustSourceActivity.start(context);
                break;

            case R.id.rel_cloud_gather:
                CloudGatherActivity.start(context);
                break;

            case R.id.rel_privacy:
                PrivacyActivity.start(context);
                break;

            case R.id.rel_clear_cache:
                showClearCacheDialog();
                break;

            case R.id.rel_about_our:
                AboutOurActivity.start(context);
                break;

            case R.id.bt_logout:
                showLogoutDialog();
                break;
        }
    }


    private void showClearCacheDialog() {
        // Uses the size from the last load, so a tap before the first load finishes sees 0 and
        // only shows the no-cache toast.
        if (cacheSize == 0) {
            ToastUitl.showShort(getString(R.string.no_cache_clear));
        } else {
            if (clearCacheDialog == null) {
                clearCacheDialog = DialogHelp.getConfirmDialog(context, getString(R.string.sure_clear_all), getString(R.string.yes), getString(R.string.no),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                clearCache();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
            }
            clearCacheDialog.show();
        }

    }

    private void showLogoutDialog() {
        if (logoutDialog == null) {
            // Confirming logs out, posts the onlogout event through rxManager for other
            // subscribers, and hides the logout button.
            logoutDialog = DialogHelp.getConfirmDialog(context, getString(R.string.sure_logout), getString(R.string.yes), getString(R.string.no),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AppApplication.getInstance().logout();
                            rxManager.post("onlogout", null);
                            bt_logout.setVisibility(View.GONE);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create();
        }
        // This is set on every show, so a tap outside the dialog does not close it.
        logoutDialog.setCanceledOnTouchOutside(false);
        logoutDialog.show();

    }


}
