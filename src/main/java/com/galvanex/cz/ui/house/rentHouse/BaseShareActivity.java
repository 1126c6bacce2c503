/*
 * Base for activities that share content and need storage access. Subclasses call
 * requestStorage(), and once read and write storage are granted, performStorageAction() runs.
 * Results from activities and permission requests are passed on to the optional ShareHelper and
 * StoragePermissions, and the helper is released when the activity is destroyed.
 */
package com.galvanex.cz.ui.house.rentHouse;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import android.Manifest;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.jaydenxiao.common.base.BaseActivity;
import com.galvanex.cz.util.ShareHelper;

/**
 * 带分享功能的activity基类
 */
@RuntimePermissions
public abstract class BaseShareActivity extends BaseActivity {

    /**
     * This may stay null, since each use below checks it first.
     */
    protected ShareHelper shareHelper;

    /**
     * Requests the storage permissions and then runs {@link #performStorageAction()}.
     */
    protected void requestStorage() {
        StoragePermissions.requestStoragePermission(this);
    }

    /**
     * Subclasses put the storage-dependent work here, and it is only reached through
     * onStorageGranted().
     */
    protected abstract void performStorageAction();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (shareHelper != null) {
            // Forwarding the result lets the share helper finish flows it started with another
            // activity.
            shareHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        if (shareHelper != null) {
            // The helper is released before super.onDestroy(), then dropped so that later
            // callbacks skip it.
            shareHelper.release();
        }
        shareHelper = null;
        super.onDestroy();
    }

    @NeedsPermission(value = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    void onStorageGranted() {
        performStorageAction();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are handed on so that the grant can lead to onStorageGranted().
        StoragePermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    @OnShowRationale(value = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    void onStorageRationale(PermissionRequest request) {
        // The request continues at once, with no explanation shown to the user first.
        request.proceed();
    }

    @OnPermissionDenied(value = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    void onStoragePermissionDenied() {
    }

    @OnNeverAskAgain(value = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    void onStorageNeverAskAgain() {
    }

}
