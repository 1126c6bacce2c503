/*
 * Opens a share panel for one Activity through UMShareAPI: share builds a web link with title,
 * description and an optional image and opens a panel listing three platforms. The progress
 * dialog, listener and ShareAction are created on the first share and reused, so later calls only
 * swap the media. The host passes its onActivityResult through here to shareApi. release drops
 * these objects and the Activity reference and releases shareApi, so share needs a new ShareHelper
 * afterwards because activity is then null.
 */
package com.galvanex.cz.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;

import com.jaydenxiao.common.commonutils.FormatUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.galvanex.cz.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;

public class ShareHelper {

    private Activity activity;

    private UMShareAPI shareApi;

    private ProgressDialog progressDialog;
    private UMShareListener shareListener;

    private ShareAction shareAction;

    public ShareHelper(Activity activity)
    {
        this.activity = activity;
        shareApi = UMShareAPI.get(activity);
    }


    public void share(String title, String description, String imgUrl, String url)
    {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        }

        if (shareListener == null) {

            // onStart passes the dialog to SocializeUtils.b, the other three outcomes pass it to
            // SocializeUtils.a, and only onResult shows the success toast.
            shareListener = new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA platform) {
                    SocializeUtils.b(progressDialog);
                }

                @Override
                public void onResult(SHARE_MEDIA platform) {
                    SocializeUtils.a(progressDialog);
                    ToastUitl.showShort(R.string.share_success);
                }

                @Override
                public void onError(SHARE_MEDIA platform, Throwable t) {
                    SocializeUtils.a(progressDialog);
                }

                @Override
                public void onCancel(SHARE_MEDIA platform) {
                    SocializeUtils.a(progressDialog);
                }
            };
        }

        // Built once, so the platform list and callback stay as first set for this helper.
        if (shareAction == null) {
            shareAction = new ShareAction(activity)
                    .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener);
        }

        UMWeb web = new UMWeb(url);
        web.b(title);
        // The image is attached only when its URL is non-empty.
        if (!FormatUtil.stringIsEmpty(imgUrl))
            web.a(new UMImage(activity, imgUrl));
        web.a(description);

        shareAction.withMedia(web).open();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        shareApi.onActivityResult(requestCode, resultCode, data);
    }


    public void release()
    {
        progressDialog = null;
        shareAction = null;
        shareListener = null;
        shareApi.release();
        activity = null;
    }
}
