/*
 * Stores one Java-serialized object per key, as a file in the given directory, and keeps no state
 * in memory: each call opens the file again. get creates the directory and returns a new instance
 * each time. put, getAsObject and remove all map keys to files through fileOf.
 */
package com.jaydenxiao.common.commonutils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 文件缓存：每个 key 一个文件，存放序列化后的对象
 */
public class ACache {
    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static ACache get(File cacheDir) {
        // The result of mkdirs is not checked, and a directory that already exists is fine.
        cacheDir.mkdirs();
        return new ACache(cacheDir);
    }

    private File fileOf(String key) {
        // The file name is the key's hashCode in decimal; for example, key "a" maps to file "97".
        // The key must not be null.
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    public void put(String key, Serializable value) {
        ObjectOutputStream out = null;
        try {
            // Any existing file is overwritten. A write failure is printed and swallowed, so
            // callers cannot tell that it failed.
            out = new ObjectOutputStream(new FileOutputStream(fileOf(key)));
            out.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(out);
        }
    }

    /**
     * 不存在或读取失败时返回 null
     */
    public Object getAsObject(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new FileInputStream(file));
            // The caller casts the result. Data that no longer matches its class fails to read and
            // yields null.
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            close(in);
        }
    }

    public boolean remove(String key) {
        // Returns false when the file does not exist.
        return fileOf(key).delete();
    }

    /**
     * Close failures are printed and ignored, so they never reach put or getAsObject.
     */
    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
