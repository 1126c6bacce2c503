/*
 * On each network broadcast, asks OtherService to start if a connection is up.
 */
package com.galvanex.cz.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galvanex.cz.ui.service.OtherService;
import com.jaydenxiao.common.commonutils.NetWorkUtils;

/**
 * 网络变化：连上网络时尝试启动 OtherService。
 */
public class WifiStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // When the network is down nothing happens; the service is not stopped here.
        if (NetWorkUtils.isNetConnected(context)) {
            OtherService.startIfAllowed(context);
        }
    }
}
