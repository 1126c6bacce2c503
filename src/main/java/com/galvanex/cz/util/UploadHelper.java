/*
 * Uploads one file with the Qiniu SDK and reports the local path and the server key to a callback.
 * upload posts to the main thread, which submits an UploadTask to the helper's TaskRunner; the
 * task only starts the SDK's put, whose completion handler calls onSuccess for status 200 and
 * onError otherwise. The task's own result is null, so the callback alone carries the outcome.
 */
package com.galvanex.cz.util;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import org.json.JSONObject;

// 闭包的单例模式，在执行时才调用InstanceHolder，所以达到了Lazy loading的效果
public class UploadHelper {
    public static final String CDN_BASE_URL = "http://images.cdn.example/";

    /**
     * Building this TaskRunner replaces the shared static executor; it happens once, when the
     * single instance is created.
     */
    private TaskRunner taskRunner = new TaskRunner();

    UploadManager uploadManager = new UploadManager();

    private UploadHelper(){  }

    private static class InstanceHolder {
        private final static UploadHelper INSTANCE = new UploadHelper();
    }
    public final static UploadHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void upload(final String filePath, final UploadResultCallback callback)
    {

    }

    public void upload(final String token, final String filePath, final UploadResultCallback callback)
    {
        // The task is created and submitted from the main thread whichever thread called upload.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
               UploadTask task = new UploadTask(filePath, token, callback);
               taskRunner.execute(task);
            }
        });
    }

    private class UploadTask extends TaskRunner.BackgroundTask {

        private String filePath;
        private String token;
        private UploadResultCallback callback;
        /**
         * Each task has its own upload manager, set to the zone UploadAddress gives for null.
         */
        private UploadManager uploadManager = new UploadManager(new Configuration.Builder().zone(UploadAddress.zone(null)).build());

        @Override
        protected Object doInBackground2() {
            return uploadFile();
        }

        public UploadTask(String filePath, String token, UploadResultCallback callback) {
            this.filePath = filePath;
            this.token = token;
            this.callback = callback;
        }

        protected String uploadFile()
        {
            uploadManager.put(filePath, null, token, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject res) {
                    try {
                        // Only status 200 counts as success; other codes go to onError, and any
                        // exception in this block, including one thrown by onSuccess, reports code
                        // 1.
                        if (info.statusCode == 200) {
                            callback.onSuccess(UploadTask.this.filePath, res.getString("key"));
                        } else {
                            callback.onError(info.statusCode);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError(1);
                    }
                }
            }, null);
            // put returns before the upload finishes, so this null is the task's result and
            // onResult receives null.
            return null;
        }
    }

    /**
     * onSuccess gets the local path together with the bare server key, not a URL.
     */
    public interface UploadResultCallback
    {
        void onSuccess(String filePath, String key);

        void onError(int errorCode);
    }
}
