/*
 * Handles battery broadcasts. It stores the charge percentage and the charging flag in shared
 * preferences, then asks OtherService to start if it is allowed to.
 */
package com.galvanex.cz.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.galvanex.cz.ui.service.OtherService;
import com.jaydenxiao.common.commonutils.SPUtils;

/**
 * 电量变化：与 SplashActivity 一样保存电量百分比和是否充电，再尝试启动 OtherService。
 */
public class BatteryReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
        // A missing or zero scale would divide by zero below, so such broadcasts are ignored and
        // nothing is saved.
        if (scale <= 0) {
            return;
        }
        // Integer division truncates. Level 45 of scale 50 stores 90, and level 1 of scale 3
        // stores 33.
        SPUtils.setSharedIntData("battery_level_percent", level * 100 / scale);
        // Only the charging status counts as true; full, discharging and unknown all store false.
        SPUtils.setSharedBooleanData("battery_is_charging", status == BatteryManager.BATTERY_STATUS_CHARGING);
        OtherService.startIfAllowed(context);
    }
}
