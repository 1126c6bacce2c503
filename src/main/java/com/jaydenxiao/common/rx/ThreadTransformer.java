/*
 * Supplies an Observable transformer for compose() that subscribes on the io scheduler and
 * delivers every emission on the Android main thread, so callers only need to apply it once.
 */
package com.jaydenxiao.common.rx;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * io 线程执行，主线程回调
 */
public class ThreadTransformer {

    public static <T> Observable.Transformer<T, T> create() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
