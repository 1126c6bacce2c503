/*
 * Measures, formats and deletes files on disk. Both measuring and deleting walk a directory tree
 * depth first through listFiles, which returns null for plain files and for folders that cannot be
 * read, so the recursion stops there.
 */
package com.jaydenxiao.common.commonutils;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 文件大小统计与删除
 */
public class FileUtil {

    /**
     * 文件或文件夹的总大小（递归），单位：字节；不存在时为 0
     */
    public static long getDirSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        // A folder whose listing comes back null counts as 0 bytes.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getDirSize(child);
            }
        }
        return size;
    }

    /**
     * 字节数转为可读文字，如 "3.00MB"
     */
    public static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            // Each unit step is 1024. For example, 3,145,728 bytes is at least 1024² and below
            // 1024³, so it becomes 3145728 / 1048576 = "3.00MB".
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        } else {
            return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
        }
    }

    /**
     * 递归删除文件夹；删除后不存在即为成功（原本不存在也算成功）
     */
    public static boolean deleteDirectory(String path) {
        deleteFile(new File(path));
        return !new File(path).exists();
    }

    private static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        // Children are deleted first because File.delete removes a directory only when it is
        // empty.
        file.delete();
    }
}
