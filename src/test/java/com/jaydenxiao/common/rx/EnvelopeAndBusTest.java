/*
 * Checks, under Robolectric, two paths through the rx helpers. In the first, a response envelope
 * is pushed through LoadingTransformer into a ProgressSubscriber. Code "1" must reach only the
 * success hook with its data. Code "0" must reach only the failure hook with its message, which
 * also appears as a toast. The loading dialog must show during the subscribe and be dismissed once
 * the main looper has run. In the second, RxManager events must reach listeners of the same name
 * on either manager, including the sender, and must stop reaching a manager after it is cleared.
 */
package com.jaydenxiao.common.rx;

import com.jaydenxiao.common.basebean.BaseRespose;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

@RunWith(RobolectricTestRunner.class)
public class EnvelopeAndBusTest {

    /**
     * Fills the envelope's public fields directly, since the object is built with no constructor
     * arguments.
     */
    private static BaseRespose<String> envelope(String code, String msg, String data) {
        BaseRespose<String> respose = new BaseRespose<>();
        respose.code = code;
        respose.msg = msg;
        respose.data = data;
        return respose;
    }

    /** Subscribes as the screens do (LoadingTransformer + ProgressSubscriber with its loading dialog); returns what reached each hook. */
    private static List<String> deliver(AppCompatActivity activity, BaseRespose<String> respose) {
        // Collects one tagged entry per hook call, so a test can tell which hook ran, in what
        // order and how often.
        final List<String> hooks = new ArrayList<>();
        Observable.just(respose).compose(LoadingTransformer.<String>create(true)).subscribe(new ProgressSubscriber<String>(activity) {
            @Override
            protected void onSuccess(String data) {
                hooks.add("data:" + data);
            }

            @Override
            protected void onFailure(String message) {
                hooks.add("error:" + message);
                // Kept so the base subscriber's own failure handling still runs; the first test
                // expects a toast with the message after this hook.
                super.onFailure(message);
            }
        });
        // The dialog is expected to be showing before the looper is idled, so it must have been
        // opened during the subscribe itself.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Runs whatever is queued on the main looper, so work the subscription posted there has
        // finished before the hooks are read.
        shadowOf(Looper.getMainLooper()).idle();
        return hooks;
    }

    @Test
    public void successUnwrapsDataAndOtherCodesReachTheErrorHookWithTheMessage() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        assertEquals(Arrays.asList("data:房源"), deliver(activity, envelope("1", "ok", "房源")));
        // The latest dialog is this delivery's loading dialog; it must already be dismissed.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertFalse(loading.isShowing());

        // Code "0" with null data must yield only the error entry carrying msg, with no data
        // entry.
        assertEquals(Arrays.asList("error:余额不足"), deliver(activity, envelope("0", "余额不足", null)));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void eventsReachEveryManagerListeningUntilItIsCleared() {
        RxManager sender = new RxManager();
        RxManager listener = new RxManager();
        final List<Object> heard = new ArrayList<>();
        final List<Object> heardBySender = new ArrayList<>();
        listener.on("bus_test_event", new Action1<Object>() {
            @Override
            public void call(Object data) {
                heard.add(data);
            }
        });
        sender.on("bus_test_event", new Action1<Object>() {
            @Override
            public void call(Object data) {
                heardBySender.add(data);
            }
        });
        // A second event name on the same manager; any "wrong:" entry would mean a post under one
        // name reached a listener of another.
        listener.on("bus_test_other", new Action1<Object>() {
            @Override
            public void call(Object data) {
                heard.add("wrong:" + data);
            }
        });

        sender.post("bus_test_event", 7);
        // A null payload is posted too and must arrive as null, not be dropped.
        sender.post("bus_test_event", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.<Object>asList(7, null), heard);
        assertEquals(Arrays.<Object>asList(7, null), heardBySender);

        // After clear, the listener's registrations stop receiving, while the sender's own
        // registration goes on: only heardBySender gains 8.
        listener.clear();
        sender.post("bus_test_event", 8);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.<Object>asList(7, null), heard);
        assertEquals(Arrays.<Object>asList(7, null, 8), heardBySender);
        // Releases the sender's registration as well, so it does not outlive the test.
        sender.clear();
    }
}
