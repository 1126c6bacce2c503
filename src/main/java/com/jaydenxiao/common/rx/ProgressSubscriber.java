/*
 * Base subscriber for requests. onStart can show the shared LoadingDialog and ties its dismissal
 * to this subscriber's own unsubscription. Each value goes to onSuccess, and each error becomes
 * one text for onFailure, which by default shows it as a toast. The constructors only choose the
 * message, whether the dialog shows, and whether the back key cancels it; the defaults are a
 * loading text, shown, and cancelable.
 */
package com.jaydenxiao.common.rx;

import android.content.Context;

import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.LoadingDialog;

import java.io.IOException;

import rx.Subscriber;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

/**
 * 带加载框的订阅者：开始时显示加载框（可不显示），结束、出错或取消订阅时关闭；
 * 成功回调 onSuccess(T)，出错回调 onFailure(String)，默认弹出错误信息。
 */
public abstract class ProgressSubscriber<T> extends Subscriber<T> {
    private Context context;
    private String msg = "加载中...";
    private boolean showDialog = true;
    private boolean cancelable = true;

    public ProgressSubscriber(Context context) {
        this.context = context;
    }

    public ProgressSubscriber(boolean cancelable, Context context) {
        this.cancelable = cancelable;
        this.context = context;
    }

    public ProgressSubscriber(Context context, boolean showDialog) {
        this.context = context;
        this.showDialog = showDialog;
    }

    public ProgressSubscriber(Context context, String msg, boolean showDialog) {
        this.context = context;
        this.msg = msg;
        this.showDialog = showDialog;
    }

    public ProgressSubscriber(boolean cancelable, Context context, String msg) {
        this.cancelable = cancelable;
        this.context = context;
        this.msg = msg;
    }

    public ProgressSubscriber(Context context, boolean showDialog, boolean cancelable) {
        this.context = context;
        this.showDialog = showDialog;
        this.cancelable = cancelable;
    }

    public ProgressSubscriber(boolean cancelable, boolean showDialog, Context context) {
        this.cancelable = cancelable;
        this.showDialog = showDialog;
        this.context = context;
    }

    @Override
    public void onStart() {
        if (showDialog) {
            // LoadingDialog holds one static dialog, so a second subscriber's dialog replaces the
            // first. Whichever subscriber ends first closes the dialog still showing.
            LoadingDialog.show(context, msg, cancelable, null, false);
            // 完成、出错后订阅也会被取消，三种情况都在这里关闭加载框
            add(Subscriptions.create(new Action0() {
                @Override
                public void call() {
                    LoadingDialog.dismiss();
                }
            }));
        }
    }

    @Override
    public void onNext(T t) {
        // Every item is forwarded, so a stream of several items calls onSuccess once for each.
        onSuccess(t);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // 服务器返回的失败带着服务器的 msg；网络错误给出提示
        onFailure(e instanceof IOException ? "网络连接失败，请稍后重试" : e.getMessage());
    }

    protected abstract void onSuccess(T t);

    protected void onFailure(String message) {
        // ToastUitl posts to the main thread itself, so this default also works when errors arrive
        // on another thread.
        ToastUitl.showShort(message);
    }
}
