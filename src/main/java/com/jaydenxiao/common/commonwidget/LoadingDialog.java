/*
 * Holds one static ProgressDialog. show dismisses any previous dialog before creating a new one,
 * and dismiss clears the reference so a later call finds nothing to close.
 */
package com.jaydenxiao.common.commonwidget;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载中对话框：同一时间只显示一个
 */
public class LoadingDialog {
    private static ProgressDialog loadingDialog;

    /**
     * 显示加载对话框
     *
     * @param msg        提示文字
     * @param cancelable 能否用返回键取消（点外部不取消）
     * @param x          调用方都传 null，不使用
     * @param y          调用方都传 false，不使用
     */
    public static void show(Context context, String msg, boolean cancelable, Object x, boolean y) {
        // Closing first stops a second show from leaving the earlier dialog on screen with no
        // reference left to close it.
        dismiss();
        loadingDialog = new ProgressDialog(context);
        loadingDialog.setMessage(msg);
        loadingDialog.setIndeterminate(true);
        loadingDialog.setCancelable(cancelable);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    /**
     * 关闭加载对话框
     */
    public static void dismiss() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // Clearing the field also releases the context that the dialog holds.
            loadingDialog = null;
        }
    }
}
