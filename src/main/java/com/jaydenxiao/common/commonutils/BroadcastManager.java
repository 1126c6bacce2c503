/*
 * Keeps every receiver registered through one context so that destroy can unregister them
 * together.
 */
package com.jaydenxiao.common.commonutils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * 广播注册管理：addAction 注册，destroy 注销全部
 */
public class BroadcastManager {
    private final Context context;
    private final List<BroadcastReceiver> receivers = new ArrayList<>();

    public BroadcastManager(Context context) {
        this.context = context;
    }

    /**
     * 注册接收 action 的广播；返回当前的粘性广播（如电量），没有时为 null
     */
    public Intent addAction(String action, BroadcastReceiver receiver) {
        // The receiver is recorded before registering because this list is all that destroy walks.
        // A receiver added twice is unregistered twice.
        receivers.add(receiver);
        return context.registerReceiver(receiver, new IntentFilter(action));
    }

    public void destroy() {
        for (BroadcastReceiver receiver : receivers) {
            context.unregisterReceiver(receiver);
        }
        // Clearing the list makes a second destroy call do nothing.
        receivers.clear();
    }
}
