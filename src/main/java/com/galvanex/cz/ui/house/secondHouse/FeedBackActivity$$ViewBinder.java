/*
 * Connects a FeedBackActivity to its layout: the toolbar, the title, the image showing describe
 * status and the container for the option list are stored in fields. Two clickable areas, the
 * describe row and the commit button, are routed to the activity's single onClick. Unbind clears
 * only the fields; the click listeners stay on their views.
 */
package com.galvanex.cz.ui.house.secondHouse;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvanex.cz.R;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
    target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_right_describe, "field 'iv_right_describe'");
    target.iv_right_describe = finder.castView(view, R.id.iv_right_describe, "field 'iv_right_describe'");
    view = finder.findRequiredView(source, R.id.line_select_list, "field 'line_select_list'");
    target.line_select_list = finder.castView(view, R.id.line_select_list, "field 'line_select_list'");
    view = finder.findRequiredView(source, R.id.rel_describe, "method 'onClick'");
    // DebouncingOnClickListener ignores a further click until the current one has been handled and
    // the main thread moves on, so a quick double tap on either view yields a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_commit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.t_bar = null;
    target.tv_title = null;
    target.iv_right_describe = null;
    target.line_select_list = null;
  }
}
