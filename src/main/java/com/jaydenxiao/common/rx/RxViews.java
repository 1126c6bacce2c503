/*
 * Turns clicks on a view into an Observable. Each subscription installs its own click listener and
 * removes it on unsubscribe.
 */
package com.jaydenxiao.common.rx;

import android.view.View;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

/**
 * View 点击转成 Observable，每次点击发出 null
 */
public class RxViews {

    public static Observable<Void> clicks(final View view) {
        return Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(final Subscriber<? super Void> subscriber) {
                // setOnClickListener replaces any earlier listener, so only the latest
                // subscription to a view receives its clicks.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(null);
                        }
                    }
                });
                // MainThreadSubscription runs onUnsubscribe on the main thread even when
                // unsubscribe is called from another thread, which the view call requires.
                subscriber.add(new MainThreadSubscription() {
                    @Override
                    protected void onUnsubscribe() {
                        view.setOnClickListener(null);
                    }
                });
            }
        });
    }
}
