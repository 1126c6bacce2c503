/*
 * Connects a ClaimHouseDetailActivity to its inflated layout. bind looks up each view by id, casts
 * it to the field's type and stores it on the target, and hooks six clickable views to the
 * activity's handlers. unbind clears the stored view fields again. bind has to run after the
 * layout exists and before the activity touches any bound field. Five ids send taps to onClick and
 * rel_comment sends them to onNoLogin, so the activity's switch on the view id decides what each
 * tap does.
 */
package com.galvanex.cz.ui.house.claimHouse;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvanex.cz.R;

public class ClaimHouseDetailActivity$$ViewBinder<T extends ClaimHouseDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. findRequiredView fails with an error naming the quoted field or
   * method if the id is absent from source, and castView fails the same way if the view is not of
   * the field's type. A layout change that drops or retypes any of these ids therefore stops
   * binding at that step.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
    target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar'");
    target.iv_avatar = finder.castView(view, R.id.iv_avatar, "field 'iv_avatar'");
    view = finder.findRequiredView(source, R.id.tv_nick, "field 'tv_nick'");
    target.tv_nick = finder.castView(view, R.id.tv_nick, "field 'tv_nick'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
    view = finder.findRequiredView(source, R.id.tv_tag, "field 'tv_tag'");
    target.tv_tag = finder.castView(view, R.id.tv_tag, "field 'tv_tag'");
    // bt_follow is both stored and clicked, so one lookup serves both uses, and the description
    // string names both for the error message.
    view = finder.findRequiredView(source, R.id.bt_follow, "field 'bt_follow' and method 'onClick'");
    target.bt_follow = finder.castView(view, R.id.bt_follow, "field 'bt_follow'");
    // The debouncing wrapper drops rapid repeat taps, then passes the tapped view on so onClick
    // can switch on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_house_name, "field 'tv_house_name'");
    target.tv_house_name = finder.castView(view, R.id.tv_house_name, "field 'tv_house_name'");
    view = finder.findRequiredView(source, R.id.tv_need_integral_0, "field 'tv_need_integral_0'");
    target.tv_need_integral_0 = finder.castView(view, R.id.tv_need_integral_0, "field 'tv_need_integral_0'");
    view = finder.findRequiredView(source, R.id.tv_need_integral_1, "field 'tv_need_integral_1'");
    target.tv_need_integral_1 = finder.castView(view, R.id.tv_need_integral_1, "field 'tv_need_integral_1'");
    view = finder.findRequiredView(source, R.id.tv_integral, "field 'tv_integral'");
    target.tv_integral = finder.castView(view, R.id.tv_integral, "field 'tv_integral'");
    view = finder.findRequiredView(source, R.id.tv_advantage, "field 'tv_advantage'");
    target.tv_advantage = finder.castView(view, R.id.tv_advantage, "field 'tv_advantage'");
    view = finder.findRequiredView(source, R.id.tv_disadvantage, "field 'tv_disadvantage'");
    target.tv_disadvantage = finder.castView(view, R.id.tv_disadvantage, "field 'tv_disadvantage'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tv_remark'");
    target.tv_remark = finder.castView(view, R.id.tv_remark, "field 'tv_remark'");
    view = finder.findRequiredView(source, R.id.iv_agree, "field 'iv_agree'");
    target.iv_agree = finder.castView(view, R.id.iv_agree, "field 'iv_agree'");
    view = finder.findRequiredView(source, R.id.tv_comment_total, "field 'tv_comment_total'");
    target.tv_comment_total = finder.castView(view, R.id.tv_comment_total, "field 'tv_comment_total'");
    view = finder.findRequiredView(source, R.id.tv_agree, "field 'tv_agree'");
    target.tv_agree = finder.castView(view, R.id.tv_agree, "field 'tv_agree'");
    view = finder.findRequiredView(source, R.id.iv_collection, "field 'iv_collection'");
    target.iv_collection = finder.castView(view, R.id.iv_collection, "field 'iv_collection'");
    view = finder.findRequiredView(source, R.id.tv_collection, "field 'tv_collection'");
    target.tv_collection = finder.castView(view, R.id.tv_collection, "field 'tv_collection'");
    view = finder.findRequiredView(source, R.id.irv_comment, "field 'irv_comment'");
    target.irv_comment = finder.castView(view, R.id.irv_comment, "field 'irv_comment'");
    // The line_* ids and rel_comment have no fields. They are looked up only to attach listeners,
    // so unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.line_agree, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.line_collection, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.line_feedback, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.line_integral, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // rel_comment is routed to onNoLogin rather than onClick, which keeps it outside the
    // requireLogin check that onClick applies.
    view = finder.findRequiredView(source, R.id.rel_comment, "method 'onNoLogin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onNoLogin(p0);
        }
      });
  }

  /**
   * Only the view fields are reset to null; the click listeners stay attached to the views
   * themselves. Any use of a bound field after unbind sees null.
   */
  @Override public void unbind(T target) {
    target.t_bar = null;
    target.tv_title = null;
    target.iv_avatar = null;
    target.tv_nick = null;
    target.tv_date = null;
    target.tv_tag = null;
    target.bt_follow = null;
    target.tv_house_name = null;
    target.tv_need_integral_0 = null;
    target.tv_need_integral_1 = null;
    target.tv_integral = null;
    target.tv_advantage = null;
    target.tv_disadvantage = null;
    target.tv_remark = null;
    target.iv_agree = null;
    target.tv_comment_total = null;
    target.tv_agree = null;
    target.iv_collection = null;
    target.tv_collection = null;
    target.irv_comment = null;
  }
}
