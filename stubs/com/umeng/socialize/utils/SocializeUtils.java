package com.umeng.socialize.utils;

import android.app.Dialog;

/**
 * Stand-in for UMeng's dialog helpers (UMeng's share SDK is not served by any registry here).
 */
public class SocializeUtils {

    /** safeShowDialog: shows the dialog unless it is null or already showing. */
    public static void b(Dialog dialog) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /** safeCloseDialog: dismisses the dialog if it is showing. */
    public static void a(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
