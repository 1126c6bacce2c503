/*
 * Shrinks an image file into a new JPEG in the cache directory, and does the work lazily when the
 * Observable is subscribed. The image is decoded twice: first for its bounds only, to pick a
 * power-of-two sample size, then for real at that size, so a large image is not loaded at full
 * resolution. Any failure, including an unreadable image, reaches the subscriber as onError.
 */
package com.jaydenxiao.common.commonutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jaydenxiao.common.cache.CacheManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import rx.Observable;

/**
 * 图片压缩：长边缩到不超过 MAX_SIDE，存为 JPEG 副本（放在 CacheManager 的缓存目录）
 */
public class ImageCompressor {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    private final Context context;

    private ImageCompressor(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ImageCompressor with(Context context) {
        return new ImageCompressor(context);
    }

    /**
     * 订阅时压缩，发出压缩后的文件；原图不变
     */
    public Observable<File> compress(final File source) {
        // fromCallable runs compressFile only on subscription, on whatever scheduler the caller
        // chooses, and turns any exception it throws into onError.
        return Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                return compressFile(source);
            }
        });
    }

    private File compressFile(File source) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        int sampleSize = 1;
        // The sample size doubles until the long side fits. With a 4000 px side, 4000/1 = 4000 and
        // 4000/2 = 2000 are both too large, while 4000/4 = 1000 fits, so sampleSize is 4.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("无法读取图片：" + source.getAbsolutePath());
        }

        File dir = new File(CacheManager.getInstance(context).getCachePath());
        dir.mkdirs();
        // createTempFile adds a unique part to the name, so repeated compressions do not overwrite
        // each other.
        File target = File.createTempFile("compress_", ".jpg", dir);
        FileOutputStream out = new FileOutputStream(target);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            out.close();
            bitmap.recycle();
        }
        return target;
    }
}
