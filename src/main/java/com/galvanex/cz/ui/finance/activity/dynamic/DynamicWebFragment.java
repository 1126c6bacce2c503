/*
 * Shows a web page whose address comes from the "content" argument set in newInstance, in the
 * inherited mWebView.
 */
package com.galvanex.cz.ui.finance.activity.dynamic;

import com.jaydenxiao.common.base.BaseWebFragment;
import android.os.Bundle;


/**
 * 显示动态内容的网页
 */

public class DynamicWebFragment extends BaseWebFragment {

  public static DynamicWebFragment newInstance(String content) {
    DynamicWebFragment fragment = new DynamicWebFragment();
    Bundle bundle = new Bundle();
    bundle.putString("content", content);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override protected String getUrl() {
    return getArguments().getString("content");
  }

  public void loadHtml(String html) {
    // Shows the given HTML string directly, as text/html in utf-8, with no base URL and no history
    // URL.
    mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
  }
}
