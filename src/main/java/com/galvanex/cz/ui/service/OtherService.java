/*
 * A background service with no work of its own. Receivers call startIfAllowed, which starts it
 * unless the "temporary_close" preference is true, and stopService stops it.
 */
package com.galvanex.cz.ui.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.jaydenxiao.common.commonutils.SPUtils;

/**
 * 后台服务。电量和网络监听在数值更新后调用 startIfAllowed；"temporary_close" 为 true 时不启动。
 */
public class OtherService extends Service {

    public static void startIfAllowed(Context context) {
        // A missing preference counts as false, so the service starts by default.
        if (!SPUtils.getSharedBooleanDataByDefault("temporary_close", false)) {
            context.startService(new Intent(context, OtherService.class));
        }
    }

    public static void stopService(Context context) {
        context.stopService(new Intent(context, OtherService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If the system kills the service, it is not recreated until the next start call.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service can only be started.
        return null;
    }
}
