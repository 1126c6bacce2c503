/*
 * Shows toasts using the context from BaseApplication.a(), moving to the main thread when called
 * from any other thread.
 */
package com.jaydenxiao.common.commonutils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.jaydenxiao.common.baseapp.BaseApplication;

/**
 * Toast，任意线程调用都在主线程显示
 */
public class ToastUitl {

    public static void showShort(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        show(BaseApplication.a().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void show(final String text, final int duration) {
        // On the main thread the toast is shown directly. On any other thread it is posted to the
        // main looper, so it appears after that looper's pending messages.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.a(), text, duration).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(BaseApplication.a(), text, duration).show();
                }
            });
        }
    }
}
