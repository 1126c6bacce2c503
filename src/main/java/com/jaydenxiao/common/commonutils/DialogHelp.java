/*
 * Builds support-library AlertDialog builders. Every method returns a Builder that has not been
 * shown, so callers can chain more settings and must call show() themselves. The titled confirm
 * variant reuses the untitled one and only adds a title.
 */
package com.jaydenxiao.common.commonutils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * 对话框构建
 */
public class DialogHelp {

    public static AlertDialog.Builder getDialog(Context context) {
        return new AlertDialog.Builder(context);
    }

    /**
     * 确认对话框
     */
    public static AlertDialog.Builder getConfirmDialog(Context context, String message, String positiveText, String negativeText,
                                                       DialogInterface.OnClickListener onPositive, DialogInterface.OnClickListener onNegative) {
        return getDialog(context)
                .setMessage(message)
                .setPositiveButton(positiveText, onPositive)
                .setNegativeButton(negativeText, onNegative);
    }

    /**
     * 带标题的确认对话框
     */
    public static AlertDialog.Builder getConfirmDialog(Context context, String title, String message, String positiveText, String negativeText,
                                                       DialogInterface.OnClickListener onPositive, DialogInterface.OnClickListener onNegative) {
        // Delegates to the untitled overload and then sets the title. Each builder setter returns
        // the same builder, so the order of the calls does not change the result.
        return getConfirmDialog(context, message, positiveText, negativeText, onPositive, onNegative)
                .setTitle(title);
    }

    /**
     * 提示对话框，按钮只关闭
     */
    public static AlertDialog.Builder getMessageDialog(Context context, String message, String buttonText) {
        // A null listener on the positive button still dismisses the dialog when it is tapped,
        // which is how this button only closes the dialog.
        return getDialog(context)
                .setMessage(message)
                .setPositiveButton(buttonText, null);
    }

    /**
     * 列表选择对话框
     */
    public static AlertDialog.Builder getSelectDialog(Context context, String[] items, DialogInterface.OnClickListener onClick) {
        // Tapping an item calls onClick with that item's index in items, and the dialog then
        // closes.
        return getDialog(context)
                .setItems(items, onClick);
    }

    /**
     * 单选列表对话框，checkedItem 为 -1 时不选中
     */
    public static AlertDialog.Builder getSingleChoiceDialog(Context context, String[] items, int checkedItem, DialogInterface.OnClickListener onClick) {
        // Unlike setItems, picking a row here does not close the dialog. onClick receives the
        // chosen index and must dismiss the dialog if that is wanted.
        return getDialog(context)
                .setSingleChoiceItems(items, checkedItem, onClick);
    }
}
