/*
 * Combines a per-instance CompositeSubscription with a static event bus shared by all instances.
 * on() adds its bus subscription to this instance's composite, so clear() also stops its
 * listeners. post() pushes a {tag, data} array, and the serialized subject lets posts come from
 * any thread.
 */
package com.jaydenxiao.common.rx;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 订阅管理 + 事件总线：页面、Fragment、Presenter 各持有一个，销毁时 clear()。
 * 事件按名称在整个进程内投递，所有管理者都能收到（包括发送者自己），回调在主线程。
 */
public class RxManager {
    /** 进程内唯一的总线，元素为 {tag, 数据} */
    private static final Subject<Object[], Object[]> bus = new SerializedSubject<Object[], Object[]>(PublishSubject.<Object[]>create());

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * 保存订阅，clear() 时一起取消
     */
    public void add(Subscription subscription) {
        subscriptions.add(subscription);
    }

    /**
     * 监听名为 tag 的事件
     */
    public <T> void on(final String tag, Action1<T> action) {
        subscriptions.add(bus.filter(new Func1<Object[], Boolean>() {
            @Override
            public Boolean call(Object[] event) {
                // Calling equals on tag with the posted tag as the argument copes with a null
                // posted tag. Any tag that is not equal, including one of another type, is
                // skipped.
                return tag.equals(event[0]);
            }
        }).map(new Func1<Object[], T>() {
            @Override
            @SuppressWarnings("unchecked")
            public T call(Object[] event) {
                // The cast is not checked here. A data value of the wrong type only fails, with
                // ClassCastException, where the action uses it.
                return (T) event[1];
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(action));
    }

    /**
     * 发送事件，data 可以为 null
     */
    public void post(Object tag, Object data) {
        // PublishSubject keeps no history, so a listener subscribed after this post does not
        // receive this event.
        bus.onNext(new Object[]{tag, data});
    }

    /**
     * 取消并移除一个订阅（可为 null）；带加载框的订阅，加载框随订阅取消而关闭（见 ProgressSubscriber）
     */
    public void remove(Subscription subscription) {
        if (subscription != null) {
            subscription.unsubscribe();
            subscriptions.remove(subscription);
        }
    }

    /**
     * 取消全部订阅和事件监听
     */
    public void clear() {
        // CompositeSubscription.clear unsubscribes everything but leaves the composite usable, so
        // add and on keep working afterwards.
        subscriptions.clear();
    }
}
