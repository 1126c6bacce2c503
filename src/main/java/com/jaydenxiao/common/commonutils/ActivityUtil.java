/*
 * Static helpers that close an activity, optionally first hiding the soft keyboard through the
 * window of a given view.
 */
package com.jaydenxiao.common.commonutils;

import android.app.Activity;
import android.view.View;

/**
 * 关闭页面
 */
public class ActivityUtil {

    public static void finish(Activity activity) {
        activity.finish();
    }

    /**
     * 先通过 view 所在窗口收起软键盘，再关闭页面
     */
    public static void finish(Activity activity, View view) {
        KeyBordUtil.hideSoftKeyboard(view);
        activity.finish();
    }
}
