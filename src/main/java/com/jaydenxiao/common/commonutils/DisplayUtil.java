/*
 * Converts dp to pixels using the display density, and reports the screen width in pixels.
 */
package com.jaydenxiao.common.commonutils;

import android.content.Context;

import com.jaydenxiao.common.baseapp.BaseApplication;

/**
 * 尺寸换算
 */
public class DisplayUtil {

    /**
     * dp 转 px
     */
    public static int dip2px(float dpValue) {
        float density = BaseApplication.a().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 3dp at
        // density 1.5 is 4.5 + 0.5 = 5.0, which gives 5 px.
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * 屏幕宽度，单位 px
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
