/*
 * Shows the splash logo, asks for the phone-state permission through SplashPermissions, and
 * continues in startAfterPermission whatever the answer is. That method starts battery and network
 * broadcast monitoring unless the temporary_close preference is set. It also subscribes to two
 * rxManager events that later turn the monitoring on or off, and it opens MainActivity after 1.5
 * seconds. onDestroy cancels the pending start, stops OtherService and unregisters both receivers.
 */
package com.galvanex.cz.ui.other;

import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import butterknife.Bind;

import rx.functions.Action1;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.BroadcastManager;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.galvanex.cz.R;
import com.galvanex.cz.ui.receiver.BatteryReceiver;
import com.galvanex.cz.ui.receiver.WifiStateReceiver;
import com.galvanex.cz.ui.service.OtherService;

@RuntimePermissions
public class SplashActivity extends BaseActivity {

    @Bind(R.id.iv_logo)
    ImageView ivLogo;

    /**
     * These are created in startAfterPermission and kept so onDestroy can cancel the delayed
     * MainActivity start. Both stay null until a permission outcome has arrived.
     */
    private Handler delayHandler;
    private Runnable delayedStart;

    /**
     * Each manager is created on its first registration and reused after that; onDestroy destroys
     * both and sets them to null.
     */
    private BroadcastManager networkManager;
    private BroadcastManager batteryManager;

    public static void launch(BaseActivity context) {
        context.startActivity(SplashActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_splash;
    }

    @Override
    public void prepare() {
    }

    @Override
    public void init() {
        initWindow();

        ImageLoaderUtils.displayNoPlace(context, ivLogo, R.mipmap.open_page);

        // 检测手机权限
        SplashPermissions.checkPhonePermission(SplashActivity.this);
    }

    // 权限申请完成后，到下一页
    @permissions.dispatcher.NeedsPermission(value = "android.permission.READ_PHONE_STATE")
    void onPermissionGranted() {
        // SplashPermissions calls this directly when the permission is already held or after the
        // system reports a grant.
        LogUtils.logi("next");
        startAfterPermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The super call comes first; the forwarding below is what routes the answer to the
        // granted, denied or never-ask handler.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 在此将请求结果传递给代理方法
        SplashPermissions.handlePermissionResult(SplashActivity.this, requestCode, grantResults);
    }

    @OnShowRationale(value = "android.permission.READ_PHONE_STATE")
    void showPermissionRationale(PermissionRequest request) {
        // The rationale step shows nothing and goes straight on to the system request.
        request.proceed();
    }

    @OnPermissionDenied(value = "android.permission.READ_PHONE_STATE")
    void onPermissionDenied() {
        // A refusal does not block the app: denied and never-ask reach the same continuation as a
        // grant, only without the "next" log line.
        startAfterPermission();
    }

    @OnNeverAskAgain(value = "android.permission.READ_PHONE_STATE")
    void onPermissionNeverAsk() {
        startAfterPermission();
    }

    private void startAfterPermission() {

        // An absent temporary_close key counts as false, so monitoring starts by default. When the
        // key is true, monitoring waits for a register_for_other_service event.
        if (!SPUtils.getSharedBooleanDataByDefault("temporary_close", false)) {
            startBatteryMonitor();
            startNetworkMonitor();
        }

        // These events let other screens switch the battery and network monitoring on or off while
        // this activity is alive.
        rxManager.on("register_for_other_service", new Action1<Object>() {
            @Override
            public void call(Object data) {
                LogUtils.logi("register_for_other_service");
                startBatteryMonitor();
                startNetworkMonitor();
            }
        });
        rxManager.on("unregister_for_other_service", new Action1<Object>() {
            @Override
            public void call(Object data) {
                LogUtils.logi("unregister_for_other_service");
                unregisterBatteryReceiver();
                unregisterWifiReceiver();
            }
        });

        delayHandler = new Handler();
        delayedStart = new Runnable() {
            @Override
            public void run() {
                // The context check skips the start if context has been cleared by the time the
                // delay runs out.
                if (context != null) {
                    MainActivity.start(context);
                }
            }
        };

        // The delay is 1500 ms; onDestroy removes this callback, so a closed splash does not go on
        // to open MainActivity.
        delayHandler.postDelayed(delayedStart, 1500);
    }

    private void startBatteryMonitor() {
        registerBatteryReceiver();
    }

    private void registerBatteryReceiver() {
        if (batteryManager == null) {
            batteryManager = new BroadcastManager(context);
        }
        // When addAction returns an Intent, the current battery state is read from it at once
        // instead of waiting for the next broadcast.
        Intent intent = batteryManager.addAction(Intent.ACTION_BATTERY_CHANGED, new BatteryReceiver());
        if (intent != null) {
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
            // The level is scaled to a percent. For example, level 45 with scale 50 gives
            // 45*100/50 = 90. Integer division truncates, so level 1 with scale 3 gives 33.
            int batteryLevelPercent = level * 100 / scale;
            SPUtils.setSharedIntData("battery_level_percent", batteryLevelPercent);
            SPUtils.setSharedBooleanData("battery_is_charging", status == BatteryManager.BATTERY_STATUS_CHARGING);
            OtherService.startIfAllowed(context);
        }
    }

    private void unregisterBatteryReceiver() {
        if (batteryManager != null)
            batteryManager.destroy();
    }

    private void startNetworkMonitor() {
        registerWifiReceiver();
    }

    private void registerWifiReceiver() {
        if (networkManager == null) {
            networkManager = new BroadcastManager(context);
        }
        networkManager.addAction(ConnectivityManager.CONNECTIVITY_ACTION, new WifiStateReceiver());
    }

    private void unregisterWifiReceiver() {
        if (networkManager != null)
            networkManager.destroy();
    }

    @Override
    protected void onDestroy() {
        // The pair is null when startAfterPermission never ran, for example when the activity
        // closed while the permission dialog was showing.
        if (delayHandler != null && delayedStart != null) {
            delayHandler.removeCallbacks(delayedStart);
            delayHandler = null;
            delayedStart = null;
        }
        OtherService.stopService(context);
        unregisterWifiReceiver();
        unregisterBatteryReceiver();
        // The managers are nulled after destroy, so a later registration would create new ones.
        networkManager = null;
        batteryManager = null;
        super.onDestroy();
    }


}
