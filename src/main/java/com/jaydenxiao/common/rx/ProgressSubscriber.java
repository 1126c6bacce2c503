package com.jaydenxiao.common.rx;

import android.content.Context;

import com.jaydenxiao.common.b.f;

/**
 * f 的别名，成功回调叫 onSuccess
 */
public abstract class ProgressSubscriber<T> extends f<T> {

    public ProgressSubscriber(Context context) {
        super(context);
    }

    public ProgressSubscriber(boolean cancelable, Context context) {
        super(cancelable, context);
    }

    public ProgressSubscriber(Context context, boolean showDialog) {
        super(context, showDialog);
    }

    public ProgressSubscriber(Context context, String msg, boolean showDialog) {
        super(context, msg, showDialog);
    }

    public ProgressSubscriber(boolean cancelable, Context context, String msg) {
        super(cancelable, context, msg);
    }

    public ProgressSubscriber(Context context, boolean showDialog, boolean cancelable) {
        super(context, showDialog, cancelable);
    }

    @Override
    protected void b(T t) {
        onSuccess(t);
    }

    protected abstract void onSuccess(T t);
}
