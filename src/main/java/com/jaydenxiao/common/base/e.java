package com.jaydenxiao.common.base;

import com.jaydenxiao.common.rx.RxManager;
import android.content.Context;

/**
 * MVP 中的 Presenter，由 BaseActivity 按泛型创建并注入 mContext、mView、mModel
 */
public abstract class e<V extends f, M extends d> {
    protected Context mContext;
    protected V mView;
    protected M mModel;
    protected RxManager mRxManager = new RxManager();
}
