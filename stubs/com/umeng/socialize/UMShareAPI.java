package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.nio.charset.StandardCharsets;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for UMeng's share and third-party sign-in SDK (com.umeng.socialize.UMShareAPI; the SDK
 * is not served by any registry here, and the platforms' servers can't be reached). It reaches no
 * network.
 * Sign-in: a dialog stands where the platform's authorization screen would be; on "同意" the
 * listener gets a profile made on this device: "uid" derived from the platform and the device's
 * ANDROID_ID (the same device always gets the same account), "name" the device's name, no
 * "iconurl" (no picture to give). On "取消" the listener gets onCancel.
 * Sharing: see ShareAction; the platform's app returning to the activity (onActivityResult) is
 * reported to the share listener.
 */
public class UMShareAPI {

    static final int REQUEST_SHARE = 0x5348;
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    private UMShareConfig config = new UMShareConfig();
    private final Set<SHARE_MEDIA> authorized = EnumSet.noneOf(SHARE_MEDIA.class);
    private AlertDialog authDialog;
    private SHARE_MEDIA sharePlatform;
    private UMShareListener shareListener;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    /**
     * Asks the user to authorize (each time when the config says so, else once per platform) and
     * hands the profile to the listener.
     */
    public void getPlatformInfo(final Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        listener.onStart(platform);
        if (!config.needAuthOnGetUserInfo && authorized.contains(platform)) {
            listener.onComplete(platform, ACTION_GET_PROFILE, profile(activity, platform));
            return;
        }
        String label = Platforms.label(platform.name());
        authDialog = new AlertDialog.Builder(activity)
                .setTitle(label + "授权")
                .setMessage("允许本应用使用你的" + label + "帐号登录？")
                .setCancelable(false)
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        authDialog = null;
                        authorized.add(platform);
                        listener.onComplete(platform, ACTION_GET_PROFILE, profile(activity, platform));
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        authDialog = null;
                        listener.onCancel(platform, ACTION_GET_PROFILE);
                    }
                })
                .show();
    }

    private static Map<String, String> profile(Context context, SHARE_MEDIA platform) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String deviceName = Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
        Map<String, String> data = new HashMap<>();
        data.put("uid", UUID.nameUUIDFromBytes((platform.name() + ":" + androidId).getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", ""));
        data.put("name", deviceName != null ? deviceName : Build.MODEL);
        return data;
    }

    /** Called by ShareAction once the platform's app has been started for a share. */
    void awaitShare(SHARE_MEDIA platform, UMShareListener listener) {
        sharePlatform = platform;
        shareListener = listener;
    }

    /** The platform's app has returned from a share: the share listener gets onResult. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SHARE && shareListener != null) {
            UMShareListener listener = shareListener;
            SHARE_MEDIA platform = sharePlatform;
            awaitShare(null, null);
            listener.onResult(platform);
        }
    }

    /** Drops the pending share and closes an open authorization dialog (its activity is going away). */
    public void release() {
        awaitShare(null, null);
        if (authDialog != null && authDialog.isShowing()) {
            authDialog.dismiss();
        }
        authDialog = null;
    }
}
