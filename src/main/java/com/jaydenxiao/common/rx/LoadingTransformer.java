/*
 * Turns a stream of server wrappers into a stream of their payloads, for use with compose(). A
 * successful wrapper becomes its data, and any other wrapper becomes an error carrying the
 * server's message. Subscription happens on the io scheduler, and results arrive on the main
 * thread.
 */
package com.jaydenxiao.common.rx;

import com.jaydenxiao.common.basebean.BaseRespose;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 处理服务器返回的包装：io 线程请求，主线程回调；成功时发出 data，失败时以服务器的 msg 报错
 */
public class LoadingTransformer {

    public static <T> Observable.Transformer<BaseRespose<T>, T> create() {
        return create(true);
    }

    /**
     * isProgress 只是调用方的标记（列表、读取传 false），加载框由订阅者 ProgressSubscriber 自己决定
     */
    public static <T> Observable.Transformer<BaseRespose<T>, T> create(boolean isProgress) {
        return new Observable.Transformer<BaseRespose<T>, T>() {
            @Override
            public Observable<T> call(Observable<BaseRespose<T>> observable) {
                return observable.flatMap(new Func1<BaseRespose<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(BaseRespose<T> respose) {
                        if (respose.success()) {
                            // RxJava 1 accepts null items, so a success with null data still
                            // reaches onNext as null.
                            return Observable.just(respose.data);
                        }
                        return Observable.error(new RuntimeException(respose.msg));
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
