/*
 * Connects MyMsgActivity to its layout: bind looks up six views by id and stores them in the
 * activity's fields, then gives the two rows rel_0 and rel_1 click handlers that both forward to
 * onViewClicked. unbind clears the same six fields so the activity no longer holds those views.
 */
package com.galvanex.cz.ui.my.myMsg;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvanex.cz.R;

public class MyMsgActivity$$ViewBinder<T extends MyMsgActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is not in the layout, and
    // castView does the same if the view is not of the field's type, so a layout change shows up
    // at bind time instead of as a null field later.
    view = finder.findRequiredView(source, R.id.tv_system_notice_content, "field 'tvSystemNoticeContent'");
    target.tvSystemNoticeContent = finder.castView(view, R.id.tv_system_notice_content, "field 'tvSystemNoticeContent'");
    view = finder.findRequiredView(source, R.id.tv_date_0, "field 'tvDate0'");
    target.tvDate0 = finder.castView(view, R.id.tv_date_0, "field 'tvDate0'");
    view = finder.findRequiredView(source, R.id.tv_notice_msg_content, "field 'tvNoticeMsgContent'");
    target.tvNoticeMsgContent = finder.castView(view, R.id.tv_notice_msg_content, "field 'tvNoticeMsgContent'");
    view = finder.findRequiredView(source, R.id.tv_date_1, "field 'tvDate1'");
    target.tvDate1 = finder.castView(view, R.id.tv_date_1, "field 'tvDate1'");
    view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
    target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.rel_0, "method 'onViewClicked'");
    // The debouncing listener drops a rapid second tap on the row, so a quick double tap does not
    // open the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_1, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the six view fields are cleared; the click listeners set in bind stay on the row views.
    target.tvSystemNoticeContent = null;
    target.tvDate0 = null;
    target.tvNoticeMsgContent = null;
    target.tvDate1 = null;
    target.t_bar = null;
    target.tv_title = null;
  }
}
