/*
 * Runs the phone-state permission flow for SplashActivity. checkPhonePermission either calls the
 * granted handler, hands the activity a rationale request, or asks the system with request code 1.
 * handlePermissionResult maps the system's answer for that code back to the granted, never-ask or
 * denied handler and ignores other codes.
 */
package com.galvanex.cz.ui.other;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import android.content.Context;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

final class SplashPermissions {
    /**
     * The request calls and handlePermissionResult must use the same code; a result with any other
     * code reaches no handler.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;

    private static final String[] PERMISSIONS = new String[]{ "android.permission.READ_PHONE_STATE" };
    private SplashPermissions() {
    }

    static void checkPhonePermission(SplashActivity target) {
        // the Context overload tells whether the permissions are already granted
        if (PermissionUtils.hasSelfPermissions((Context) target, PERMISSIONS)) {
            target.onPermissionGranted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS)) {
            target.showPermissionRationale(new SplashPermissions.WeakPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSIONS, PERMISSION_REQUEST_CODE);
        }

    }

    /**
     * A grant goes to onPermissionGranted. Otherwise the result goes to never-ask when PermissionUtils.shouldShowRequestPermissionRationale(target,
     * PERMISSIONS) is false, and to denied when it is true.
     */
    static void handlePermissionResult(SplashActivity target, int requestCode, int[] grantResults) {
        switch(requestCode) {
            case PERMISSION_REQUEST_CODE:
                // verifyPermissions treats an empty grantResults array, as delivered when the
                // request is interrupted, as not granted.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onPermissionGranted();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS)) {
                    target.onPermissionNeverAsk();
                } else {
                    target.onPermissionDenied();
                }
            default:
        }
    }

    /**
     * Holds the activity through a WeakReference, so a request kept after the activity is gone
     * does not keep it in memory. In that case proceed and cancel do nothing.
     */
    private static final class WeakPermissionRequest implements PermissionRequest {
        private final WeakReference<SplashActivity> weakTarget;

        private WeakPermissionRequest(SplashActivity target) {
            this.weakTarget = new WeakReference(target);
        }

        @Override
        public void proceed() {
            SplashActivity target = this.weakTarget.get();
            if (target != null) {
                // Uses the same request code as the direct request in checkPhonePermission, so the
                // answer comes back through handlePermissionResult.
                ActivityCompat.requestPermissions(target, SplashPermissions.PERMISSIONS, PERMISSION_REQUEST_CODE);
            }

        }

        @Override
        public void cancel() {
            SplashActivity target = this.weakTarget.get();
            if (target != null) {
                target.onPermissionDenied();
            }

        }
    }
}
