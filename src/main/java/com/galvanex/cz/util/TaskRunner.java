/*
 * Runs work on a static executor shared by all instances and hands results back on the main thread
 * through mainHandler. execute(BackgroundTask) wraps doInBackground2 so its return value is posted
 * to onResult, and the FutureTask's done hook turns cancellation into onStop plus a posted
 * onCancelled, while an exception from the work is rethrown from done inside a RuntimeException.
 * Each constructor call replaces the executor, so creating a TaskRunner shuts down the one that
 * earlier instances submitted to.
 */
package com.galvanex.cz.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public class TaskRunner
{
    private static final String TAG = TaskRunner.class.getSimpleName();

    /**
     * Shared by all instances; shutdown sets it to null, so a TaskRunner must be constructed again
     * before execute is used.
     */
    private static ExecutorService executor;

    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public TaskRunner()
    {
        this(null);
    }

    public TaskRunner(ExecutorService es)
    {
        // shutdownNow tries to stop the running tasks of the earlier executor and drops its queued
        // ones.
        if (TaskRunner.executor != null)
        {
            shutdown();
        }

        // With no executor supplied, a cached thread pool creates threads as needed and reuses
        // idle ones.
        if (es == null)
            TaskRunner.executor = Executors.newCachedThreadPool();
        else
            TaskRunner.executor = es;
    }

    public static synchronized void shutdown()
    {
        if (TaskRunner.executor != null && !TaskRunner.executor.isShutdown())
            executor.shutdownNow();
        TaskRunner.executor = null;
    }

    /** Runs the task's background work on the executor and posts its result
     * to the main thread; on interruption or cancellation the task is stopped
     * and its onCancelled() is posted to the main thread.
     **/
    public <T> FutureTask<T> execute(final BackgroundTask<T> task)
    {
        Callable<T> callable = new Callable<T>() {
            @Override
            public T call() throws Exception
            {
                // onResult is posted from the worker thread as soon as the work returns, before
                // the future completes.
                return postResult(task, task.doInBackground2());
            }
        };

        FutureTask<T> futureTask = new FutureTask<T>(callable)
        {
            @Override
            protected void done()
            {
                // done runs once the future is complete, so get does not wait; it returns the
                // value or rethrows how the task ended.
                try {
                    get();
                } catch (InterruptedException e) {
                    Log.e(TAG, e.getMessage());
                    task.onStop();
                    postCancelled(task);
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    Log.e(TAG, e.getMessage());
                    e.printStackTrace();
                    // The exception is thrown on the worker thread outside the future, and neither
                    // onResult nor onCancelled is posted.
                    throw new RuntimeException("An error occured while executing doInBackground()",
                            e.getCause());
                } catch (CancellationException e) {
                    task.onStop();
                    postCancelled(task);
                    Log.e(TAG, e.getMessage());
                    e.printStackTrace();
                }
            }

        };

        TaskRunner.executor.execute(futureTask);
        return futureTask;
    }

    /**
     * Returns the result unchanged so it also becomes the future's value.
     */
    private <T> T postResult(final BackgroundTask<T> task, final T result)
    {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                task.onResult(result);
            }
        });

        return result;
    }

    private void postCancelled(final BackgroundTask task)
    {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                task.onCancelled();
            }
        });

    }

    /**
     * Runs a plain Callable with no main-thread posting; the caller reads the result from the
     * returned future.
     */
    public <T> FutureTask<T> execute(Callable<T> callable)
    {
        FutureTask<T> futureTask = new FutureTask<T>(callable);
        TaskRunner.executor.execute(futureTask);
        return futureTask;
    }

    /**
     * Hooks: doInBackground2 runs on a pool thread, onResult and onCancelled on the main thread,
     * and onStop where cancellation is seen; the defaults do nothing.
     */
    public static abstract class BackgroundTask<T>
    {
        /** Override this method to perform a computation on a background thread. **/
        protected abstract T doInBackground2();

        /** Override this method to perform a post processing action on the main thread. **/
        protected void onResult(T result)
        {

        }

        protected void onCancelled()
        {

        }

        protected void onStop()
        { }
    }

}
