/*
 * A fragment whose whole view is a WebView built in code, with JavaScript on, loading the URL a
 * subclass returns from getUrl. The WebView is destroyed with the view. A new one is built, and
 * the URL reloaded, when the view is created again.
 */
package com.jaydenxiao.common.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页 Fragment：创建 WebView 并打开 getUrl()
 */
public abstract class BaseWebFragment extends Fragment {
    protected WebView mWebView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mWebView = new WebView(getActivity());
        mWebView.getSettings().setJavaScriptEnabled(true);
        // 页面内的链接在本 WebView 中打开
        mWebView.setWebViewClient(new WebViewClient());
        // getUrl is called during view creation, so the subclass must have its URL ready by then.
        mWebView.loadUrl(getUrl());
        return mWebView;
    }

    protected abstract String getUrl();

    @Override
    public void onDestroyView() {
        mWebView.destroy();
        super.onDestroyView();
    }
}
