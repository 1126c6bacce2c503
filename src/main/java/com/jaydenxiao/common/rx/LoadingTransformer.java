package com.jaydenxiao.common.rx;

import com.jaydenxiao.common.b.c_2;
import com.jaydenxiao.common.basebean.BaseRespose;

import rx.Observable;

/**
 * c_2 的别名
 */
public class LoadingTransformer {

    public static <T> Observable.Transformer<BaseRespose<T>, T> create() {
        return c_2.a();
    }

    public static <T> Observable.Transformer<BaseRespose<T>, T> create(boolean isProgress) {
        return c_2.a(isProgress);
    }
}
