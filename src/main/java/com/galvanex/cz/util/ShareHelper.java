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
import com.umeng.socialize.b.c_2;
import com.umeng.socialize.media.h;
import com.umeng.socialize.media.k;
import com.umeng.socialize.utils.e;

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

            shareListener = new UMShareListener() {
                @Override
                public void onStart(c_2 platform) {
                    e.b(progressDialog);
                }

                @Override
                public void onResult(c_2 platform) {
                    e.a(progressDialog);
                    ToastUitl.showShort(R.string.share_success);
                }

                @Override
                public void onError(c_2 platform, Throwable t) {
                    e.a(progressDialog);
                }

                @Override
                public void onCancel(c_2 platform) {
                    e.a(progressDialog);
                }
            };
        }

        if (shareAction == null) {
            shareAction = new ShareAction(activity)
                    .setDisplayList(c_2.SINA, c_2.QQ, c_2.WEIXIN)
                    .setCallback(shareListener);
        }

        k web = new k(url);
        web.b(title);
        if (!FormatUtil.stringIsEmpty(imgUrl))
            web.a(new h(activity, imgUrl));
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
