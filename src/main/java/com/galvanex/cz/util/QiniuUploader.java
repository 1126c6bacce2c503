/*
 * Uploads local files with the Qiniu UploadManager and reports each file as a URL made of baseUrl
 * and the key from the server's response. uploadFiles starts one upload per path at once and
 * gathers the URLs in a Vector; the list callback's onSuccess fires once, when the number
 * collected equals the number of files, while each failing file reports its status code to onError
 * on its own. getInstance builds a new uploader with its own configuration on each call.
 */
package com.galvanex.cz.util;

import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.qiniu.android.common.AutoZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.util.List;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class QiniuUploader
{
    /**
     * Prefix from UploadAddress with a default; each result is this prefix plus the key returned
     * by the server.
     */
    private final String baseUrl = UploadAddress.fileBaseUrl("http://files.cdn.example/");
    private UploadManager uploadManager;

    private QiniuUploader()
    {
        // Files over 1 MiB go up in 512 KiB chunks: a 3 MiB file is sent as six chunks, a 900 KiB
        // file in one request.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时
                .useHttps(UploadAddress.useHttps(true))               // 是否使用https上传域名
                .responseTimeout(60)          // 服务器响应超时
                .zone(UploadAddress.zone(AutoZone.autoZone))        // 设置区域
                .build();

        uploadManager = new UploadManager(config);
    }

    public static QiniuUploader getInstance()
    {
        return new QiniuUploader();
    }

    public void uploadFiles(List<String> files, String token, UploadListCallback callback)
    {
        final UploadListCallback callbackLocal = callback;

        final int count = files.size();

        // A Vector so concurrent completions add safely; the order follows completion, not the
        // input list.
        final List<String> results = new Vector<>();

        // An empty list succeeds at once with an empty result.
        if (count == 0)
        {
            callbackLocal.onSuccess(results);
            return;
        }

        for (String file: files)
        {
            // Successes go to onFileUploaded; errors go straight to the list callback, so the
            // list's onSuccess fires only if every file succeeds.
            final UploadCallback localCallback = new UploadCallback() {
                @Override
                public void onSuccess(String keyName) {
                    onFileUploaded(keyName, callbackLocal, results, count);
                }

                @Override
                public void onError(int code) {
                    callbackLocal.onError(code);
                }
            };
            uploadFile(file, token, localCallback);
        }

    }

    /**
     * Synchronized on the uploader so the add and the size check act as one step; with three
     * files, the third success in any order calls onSuccess with all three URLs.
     */
    private synchronized void onFileUploaded(String keyName, UploadListCallback callback, List list, int count){
        list.add(keyName);
        if (list.size() == count) {
            LogUtils.logi("MyQiNiuUtil==onSuccess==size==" + count);
            callback.onSuccess(list);
        }
    }

    public void uploadFile(String filePath, String token, final UploadCallback callback)
    {
        if (uploadManager == null)
            return;

        // No key is given here; the key is read back from the response JSON, and a missing key
        // field is reported through onError with the HTTP status.
        uploadManager.put(filePath, null, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                if(info.isOK()) {
                    try {
                        // 上传成功
                        LogUtils.logi("MyQiNiuUtil==onSuccess==" + baseUrl + res.getString("key"));
                        callback.onSuccess(baseUrl + res.getString("key"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        LogUtils.logi("MyQiNiuUtil==onError==" + e.getMessage());
                        callback.onError(info.statusCode);
                    }
                } else {
                    LogUtils.logi("MyQiNiuUtil==onError==" + info.error);
                    // 上传失败
                    callback.onError(info.statusCode);
                    ToastUitl.showShort("MyQiNiuUtil==onError==" + info.error);

                }
            }

        }, null);
    }

    /**
     * keyNames and keyName below hold full URLs, base URL plus key, not bare keys.
     */
    public interface UploadListCallback
    {
        void onSuccess(List<String> keyNames);
        void onError(int errorInfo);
    }

    public interface UploadCallback
    {
        void onSuccess(String keyName);

        void onError(int errorInfo);
    }
}
