/*
 * Holds a presenter's context, view and model. BaseActivity sets these after construction, so they
 * are still null inside a constructor.
 */
package com.jaydenxiao.common.base;

import com.jaydenxiao.common.rx.RxManager;
import android.content.Context;

/**
 * MVP 中的 Presenter，由 BaseActivity 按泛型创建并注入 mContext、mView、mModel
 */
public abstract class BasePresenter<V extends BaseView, M extends BaseModel> {
    protected Context mContext;
    protected V mView;
    protected M mModel;
    protected RxManager mRxManager = new RxManager();
}
