/*
 * Shows the detail page for one item. The toolbar title comes from the "title" extra, and a
 * DynamicWebFragment is given the "content" extra that DynamicActivity passes as a page address.
 * start packs both strings into the extras. init reads them and then adds the fragment into
 * fra_content.
 */
package com.galvanex.cz.ui.finance.activity.dynamic;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.galvanex.cz.R;
import com.galvanex.cz.entity.finance.DynamicDetailResult;

/**
 * 动态详情
 */
public class DynamicDetailActivity extends BaseActivity {

  @Bind(R.id.tv_title) TextView tvTitle;
  @Bind(R.id.t_bar) Toolbar tBar;
  @Bind(R.id.tv_dynamci_title) TextView tvDynamciTitle;
  @Bind(R.id.tv_date) TextView tvDate;

  private DynamicWebFragment webFragment;
  private String content;

  public static void start(BaseActivity act, String content, String title) {
    Bundle extras = new Bundle();
    extras.putString("content", content);
    extras.putString("title", title);
    act.startActivity(DynamicDetailActivity.class, extras);
  }

  @Override public int getLayoutId() {
    return R.layout.act_dynamic_detail;
  }

  @Override public void init() {
    // content must be read before addWebFragment runs, because newInstance copies it into the
    // fragment's arguments.
    content = getIntent().getStringExtra("content");
    initTitleBar();
    addWebFragment();
  }

  private void addWebFragment() {
    // The fragment is assigned to webFragment inside the call, so fillDetail can reach it later.
    // The commit goes ahead even after the activity's state has been saved.
    getSupportFragmentManager().beginTransaction().add(R.id.fra_content,
        webFragment = DynamicWebFragment.newInstance(content)).commitAllowingStateLoss();
  }

  /**
   * This relies on addWebFragment having run already, since it hands the HTML content to
   * webFragment.
   */
  private void fillDetail(DynamicDetailResult.DataBean data) {
    tvDynamciTitle.setText(data.getTitle());
    tvDate.setText(TimeUtil.formatData(TimeUtil.dateFormatYMD, data.getCtime()));
    webFragment.loadHtml(data.getContent());
  }

  private void initTitleBar() {
    tvTitle.setText(getIntent().getStringExtra("title"));
    tBar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        ActivityUtil.finish(context);
      }
    });
  }
}
