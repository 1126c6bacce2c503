/*
 * Opens a URL in a WebView under a toolbar. Both the title text and the URL come from the extras
 * set by startWithTitle. The back arrow closes the screen, and the WebView is destroyed together
 * with the activity.
 */
package com.galvanex.cz.ui.house.secondHouse;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.galvanex.cz.R;

/**
 * 显示网页，标题显示在 Toolbar 上
 */
public class ShowWebActivity extends BaseActivity {
    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.wv_content)
    WebView wv_content;

    /**
     * The keys url and title must match the ones that init and initToolbar read back.
     */
    public static void startWithTitle(BaseActivity context, String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        context.startActivity(ShowWebActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_show_web;
    }

    @Override
    public void init() {
        initToolbar();
        // Pages that rely on JavaScript would not run their scripts without this setting.
        wv_content.getSettings().setJavaScriptEnabled(true);
        // 页面内的链接在本 WebView 中打开
        wv_content.setWebViewClient(new WebViewClient());
        wv_content.loadUrl(getIntent().getStringExtra("url"));
    }

    private void initToolbar() {
        tv_title.setText(getIntent().getStringExtra("title"));
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // destroy runs before super.onDestroy to release the WebView's resources while the
        // activity is being torn down.
        wv_content.destroy();
        super.onDestroy();
    }
}
