/*
 * Requests the read and write external-storage permissions for a BaseShareActivity and routes each
 * outcome to one of its callbacks. requestStoragePermission calls onStorageGranted at once when
 * both are held, hands a WeakPermissionCallback to onStorageRationale when a rationale should be
 * shown, and otherwise asks the system. handlePermissionResult takes the request code and grant
 * results and maps them to granted, denied or never-ask-again.
 */
package com.galvanex.cz.ui.house.rentHouse;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import android.Manifest;
import android.content.Context;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

/**
 * 存储卡权限请求
 */

final class StoragePermissions {
    private static final String[] STORAGE_PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Must stay equal to the literal 0 used in WeakPermissionCallback.proceed(). Otherwise results of a
     * re-request fall to the default branch and are ignored.
     */
    private static final int REQUEST_CODE_STORAGE = 0;

    /**
     * Holds only static helpers and cannot be instantiated.
     */
    private StoragePermissions() {
    }

    static void requestStoragePermission(BaseShareActivity activity) {
        // The Context cast selects a different PermissionUtils method from the next branch, which is called
        // with the same arguments.
        if (PermissionUtils.hasSelfPermissions((Context) activity, STORAGE_PERMISSIONS)) {
            activity.onStorageGranted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
            final PermissionRequest listener = new WeakPermissionCallback(activity);
            activity.onStorageRationale(listener);
        } else {
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, REQUEST_CODE_STORAGE);
        }
    }

    static void handlePermissionResult(BaseShareActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_STORAGE:
                // verifyPermissions is true only when every entry in grantResults is granted.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.onStorageGranted();
                } else {
                    // A denial with no rationale to show means the user asked not to be prompted
                    // again.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
                        activity.onStorageNeverAskAgain();
                    } else {
                        activity.onStoragePermissionDenied();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds the activity weakly, so a pending rationale does not keep it alive; each method does
     * nothing once it has been collected.
     */
    private static final class WeakPermissionCallback implements PermissionRequest {

        private final WeakReference<BaseShareActivity> activityRef;

        private WeakPermissionCallback(BaseShareActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        /**
         * 再次请求权限
         */
        @Override
        public void proceed() {
            BaseShareActivity activity = this.activityRef.get();
            if (activity != null) {
                ActivityCompat.requestPermissions(activity, StoragePermissions.STORAGE_PERMISSIONS, 0);
            }

        }

        /**
         * 取消请求, 按拒绝处理
         */
        @Override
        public void cancel() {
            BaseShareActivity activity = this.activityRef.get();
            if (activity != null) {
                // A cancelled rationale is reported as an ordinary denial, not as never-ask-again.
                activity.onStoragePermissionDenied();
            }

        }
    }
}
