/*
 * Connects HouseReportDetailActivity's view fields and click handlers to the views of its layout.
 * bind looks up each id in source, casts the view to the field's type and stores it on the target.
 * For six ids it also installs a debouncing listener that forwards the click to target.onClick or
 * target.onNoLogin. unbind clears the same nineteen fields afterwards, while the listeners stay
 * attached to their views.
 */
package com.galvanex.cz.ui.house.houseReport;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvanex.cz.R;

/**
 * The type bound lets one binder serve the activity or any subclass of it. Fields are assigned
 * directly, so the activity's bound fields cannot be private.
 */
public class HouseReportDetailActivity$$ViewBinder<T extends com.galvanex.cz.ui.house.houseReport.HouseReportDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout that lacks any of these ids makes findRequiredView
   * throw, and binding stops at that id. Fields earlier in the sequence will already have been set
   * by then.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each castView call receives the view that was
    // found just before it.
    View view;
    // The description string names the field and appears in the exception message if the lookup or
    // the cast fails.
    view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
    target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.irv_comment, "field 'irv_comment'");
    target.irv_comment = finder.castView(view, R.id.irv_comment, "field 'irv_comment'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar'");
    target.iv_avatar = finder.castView(view, R.id.iv_avatar, "field 'iv_avatar'");
    view = finder.findRequiredView(source, R.id.tv_nick, "field 'tv_nick'");
    target.tv_nick = finder.castView(view, R.id.tv_nick, "field 'tv_nick'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
    view = finder.findRequiredView(source, R.id.tv_tag, "field 'tv_tag'");
    target.tv_tag = finder.castView(view, R.id.tv_tag, "field 'tv_tag'");
    // bt_follow is both a field and a click source, so its description names both, and the
    // listener goes on the same view that was just stored.
    view = finder.findRequiredView(source, R.id.bt_follow, "field 'bt_follow' and method 'onClick'");
    target.bt_follow = finder.castView(view, R.id.bt_follow, "field 'bt_follow'");
    // DebouncingOnClickListener drops further clicks until it re-enables itself, so a quick double
    // tap reaches onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_need_integral_0, "field 'tv_need_integral_0'");
    target.tv_need_integral_0 = finder.castView(view, R.id.tv_need_integral_0, "field 'tv_need_integral_0'");
    view = finder.findRequiredView(source, R.id.tv_need_integral_1, "field 'tv_need_integral_1'");
    target.tv_need_integral_1 = finder.castView(view, R.id.tv_need_integral_1, "field 'tv_need_integral_1'");
    view = finder.findRequiredView(source, R.id.tv_advantage, "field 'tv_advantage'");
    target.tv_advantage = finder.castView(view, R.id.tv_advantage, "field 'tv_advantage'");
    view = finder.findRequiredView(source, R.id.tv_disadvantage, "field 'tv_disadvantage'");
    target.tv_disadvantage = finder.castView(view, R.id.tv_disadvantage, "field 'tv_disadvantage'");
    view = finder.findRequiredView(source, R.id.tv_comment_total, "field 'tv_comment_total'");
    target.tv_comment_total = finder.castView(view, R.id.tv_comment_total, "field 'tv_comment_total'");
    view = finder.findRequiredView(source, R.id.iv_agree, "field 'iv_agree'");
    target.iv_agree = finder.castView(view, R.id.iv_agree, "field 'iv_agree'");
    view = finder.findRequiredView(source, R.id.tv_agree, "field 'tv_agree'");
    target.tv_agree = finder.castView(view, R.id.tv_agree, "field 'tv_agree'");
    view = finder.findRequiredView(source, R.id.iv_collection, "field 'iv_collection'");
    target.iv_collection = finder.castView(view, R.id.iv_collection, "field 'iv_collection'");
    view = finder.findRequiredView(source, R.id.tv_collection, "field 'tv_collection'");
    target.tv_collection = finder.castView(view, R.id.tv_collection, "field 'tv_collection'");
    view = finder.findRequiredView(source, R.id.tv_look_house_time, "field 'tv_look_house_time'");
    target.tv_look_house_time = finder.castView(view, R.id.tv_look_house_time, "field 'tv_look_house_time'");
    view = finder.findRequiredView(source, R.id.tv_integral, "field 'tv_integral'");
    target.tv_integral = finder.castView(view, R.id.tv_integral, "field 'tv_integral'");
    // These four rows have no fields. Only their clicks are wired, all to onClick, which tells
    // them apart by view id.
    view = finder.findRequiredView(source, R.id.line_agree, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.line_collection, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.line_feedback, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.line_integral, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    // rel_comment goes to onNoLogin rather than onClick, so it bypasses the login check that
    // onClick makes.
    view = finder.findRequiredView(source, R.id.rel_comment, "method 'onNoLogin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onNoLogin(v);
        }
      });
  }

  /**
   * Only the field references are cleared. The click listeners set in bind stay on the views and
   * still reference the target.
   */
  @Override
  public void unbind(T target) {
    target.t_bar = null;
    target.tv_title = null;
    target.irv_comment = null;
    target.iv_avatar = null;
    target.tv_nick = null;
    target.tv_date = null;
    target.tv_tag = null;
    target.bt_follow = null;
    target.tv_need_integral_0 = null;
    target.tv_need_integral_1 = null;
    target.tv_advantage = null;
    target.tv_disadvantage = null;
    target.tv_comment_total = null;
    target.iv_agree = null;
    target.tv_agree = null;
    target.iv_collection = null;
    target.tv_collection = null;
    target.tv_look_house_time = null;
    target.tv_integral = null;
  }
}
