/*
 * Tests uploading two files with QiniuUploader and reading them back. After logging in, the test
 * fetches a token through ApiManager's getQiniuToken with a ProgressSubscriber. It writes two
 * small files into a temporary folder, uploads both with that token and waits until the callback
 * reports. Each returned string is then opened as a URL and the contents compared, which checks
 * both the upload and the returned addresses.
 */
package com.galvanex.cz.util;

import static org.junit.Assert.assertEquals;

import com.galvanex.cz.Servers;
import com.galvanex.cz.Steps;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.entity.common.QiNiuResult;
import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/** QiniuUploader with a token from getQiniuToken, through the Qiniu SDK to the upload stand-in. */
@RunWith(RobolectricTestRunner.class)
public class QiniuUploaderTest {

    /**
     * TemporaryFolder makes a fresh directory for each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        Servers.start();
        Steps.login();
    }

    @After
    public void tearDown() {
        Servers.stop();
    }

    /**
     * Reads the whole response body in 4096-byte chunks.
     */
    private static byte[] read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // read blocks until at least one byte is available when the buffer is non-empty, so >
            // 0 ends the loop only at end of stream (-1).
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    @Test
    public void uploadedFilesReachTheUploadServerAndTheirUrlsComeBack() throws Exception {
        // The final list lets the anonymous subscriber hand out the token. After Servers.idle it
        // holds one entry, and token.get(0) throws if the request produced none.
        final List<String> token = new ArrayList<>();
        ApiManager.getService().getQiniuToken(ApiManager.cacheControl())
                .compose(LoadingTransformer.<QiNiuResult>create(false))
                .subscribe(new ProgressSubscriber<QiNiuResult>(RuntimeEnvironment.getApplication(), false) {
                    @Override
                    protected void onSuccess(QiNiuResult result) {
                        token.add(result.getToken());
                    }
                });
        Servers.idle();

        // The files get different contents so that each returned URL can be matched to one file.
        File first = folder.newFile("a.jpg");
        Files.write(first.toPath(), "第一张".getBytes(StandardCharsets.UTF_8));
        File second = folder.newFile("b.jpg");
        Files.write(second.toPath(), "第二张".getBytes(StandardCharsets.UTF_8));
        final List<String> urls = new ArrayList<>();
        QiniuUploader.getInstance().uploadFiles(Arrays.asList(first.getPath(), second.getPath()), token.get(0),
                new QiniuUploader.UploadListCallback() {
                    @Override
                    public void onSuccess(List<String> keyNames) {
                        urls.addAll(keyNames);
                    }

                    @Override
                    public void onError(int errorInfo) {
                        // Errors are added as text too, so idleUntil stops and the size or content
                        // checks fail instead of waiting on.
                        urls.add("error " + errorInfo);
                    }
                });
        // The upload finishes asynchronously, so Servers pumps work until a callback has added
        // something.
        Servers.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !urls.isEmpty();
            }
        });

        assertEquals(2, urls.size());
        List<String> stored = new ArrayList<>();
        for (String url : urls) {
            stored.add(new String(read(url), StandardCharsets.UTF_8));
        }
        // Sorting makes the comparison independent of which upload finished first.
        stored.sort(null);
        assertEquals(Arrays.asList("第一张", "第二张"), stored);
    }
}
