package com.galvanex.cz;

import com.jaydenxiao.common.baseapp.AppManager;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;


import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Scheduler;
import rx.functions.Func1;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import server.ApiServer;
import upload.UploadServer;

/**
 * Starts the API and upload stand-ins on loopback for a test and points the app at them
 * (cz.api.url, cz.upload.url). The port stays the same for the whole JVM, since ApiManager keeps
 * its Retrofit for the process. Background work runs at once; main-thread work runs on idle().
 */
public final class Servers {

    private static int apiPort;
    private static int uploadPort;

    public static ApiServer api;
    public static UploadServer upload;

    private Servers() {
    }

    public static ApiServer start() throws Exception {
        stop();
        api = new ApiServer().load(new File("stubs/server/seed.json"));
        apiPort = api.start(apiPort);
        System.setProperty("cz.api.url", api.baseUrl());
        upload = new UploadServer();
        uploadPort = upload.start(uploadPort, api::isUploadToken);
        System.setProperty("cz.upload.url", upload.baseUrl());
        Func1<Scheduler, Scheduler> now = new Func1<Scheduler, Scheduler>() {
            @Override
            public Scheduler call(Scheduler scheduler) {
                return Schedulers.immediate();
            }
        };
        RxJavaHooks.setOnIOScheduler(now);
        return api;
    }

    public static void stop() {
        closeScreens();
        if (api != null) {
            api.stop();
            api = null;
        }
        if (upload != null) {
            upload.stop();
            upload = null;
        }
    }

    /**
     * Destroys the screens a test left open (the activity stack and the event bus live for the
     * process), so they don't answer the next test's events.
     */
    @SuppressWarnings("unchecked")
    private static void closeScreens() {
        try {
            Field field = AppManager.class.getDeclaredField("activityStack");
            field.setAccessible(true);
            List<Activity> open = new ArrayList<>((List<Activity>) field.get(AppManager.getInstance()));
            Collections.reverse(open);
            for (Activity activity : open) {
                try {
                    ActivityController.of(activity).destroy();
                } catch (RuntimeException e) {
                    // already gone
                }
            }
            ((List<Activity>) field.get(AppManager.getInstance())).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs what is queued on the main looper, including posted Rx results. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (or fails after a few seconds). */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            Thread.sleep(20);
        }
    }
}
