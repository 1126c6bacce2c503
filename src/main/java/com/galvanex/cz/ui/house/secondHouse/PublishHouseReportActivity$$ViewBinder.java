/*
 * Binds the views of PublishHouseReportActivity's layout to its fields and sends clicks on eight
 * rows and buttons to its single onClick. bind finds each view by id in source, casts it to the
 * type of the matching field and stores it on target. For the clickable views it only attaches a
 * listener. unbind nulls the same nine fields that bind filled and leaves the listeners in place.
 */
package com.galvanex.cz.ui.house.secondHouse;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvanex.cz.R;

/**
 * T is bounded by the activity rather than fixed to it, so the binder can fill these fields on a
 * subclass instance too.
 */
public class PublishHouseReportActivity$$ViewBinder<T extends PublishHouseReportActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; each value is either stored in a field or
    // given a listener before the next lookup overwrites it.
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted text names the
    // field in that error, so a layout that lacks any of these ids fails here.
    view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
    // castView uses the same description if the found view is not of the field's type.
    target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_see_time, "field 'tv_see_time'");
    target.tv_see_time = finder.castView(view, R.id.tv_see_time, "field 'tv_see_time'");
    view = finder.findRequiredView(source, R.id.iv_right_address, "field 'iv_right_address'");
    target.iv_right_address = finder.castView(view, R.id.iv_right_address, "field 'iv_right_address'");
    view = finder.findRequiredView(source, R.id.iv_right_owner_status, "field 'iv_right_owner_status'");
    target.iv_right_owner_status = finder.castView(view, R.id.iv_right_owner_status, "field 'iv_right_owner_status'");
    view = finder.findRequiredView(source, R.id.iv_right_look_permission, "field 'iv_right_look_permission'");
    target.iv_right_look_permission = finder.castView(view, R.id.iv_right_look_permission, "field 'iv_right_look_permission'");
    view = finder.findRequiredView(source, R.id.iv_right_advantage, "field 'iv_right_advantage'");
    target.iv_right_advantage = finder.castView(view, R.id.iv_right_advantage, "field 'iv_right_advantage'");
    view = finder.findRequiredView(source, R.id.iv_right_disadvantage, "field 'iv_right_disadvantage'");
    target.iv_right_disadvantage = finder.castView(view, R.id.iv_right_disadvantage, "field 'iv_right_disadvantage'");
    view = finder.findRequiredView(source, R.id.iv_right_sell_will, "field 'iv_right_sell_will'");
    target.iv_right_sell_will = finder.castView(view, R.id.iv_right_sell_will, "field 'iv_right_sell_will'");
    // From here on no field is stored; these views only get a click listener, which is why unbind
    // does not touch them.
    view = finder.findRequiredView(source, R.id.rel_see_house_time, "method 'onClick'");
    // DebouncingOnClickListener drops a repeat tap that comes in before the previous click has
    // been handled, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        // All eight listeners call the same target.onClick, which tells them apart by v.getId().
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_address, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_owner_status, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_look_permission, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_advantage, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_disadvantage, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_sell_will, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    // The commit button uses the same path, so the validation and submit code sit inside onClick
    // rather than in a handler of their own.
    view = finder.findRequiredView(source, R.id.bt_commit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears only the nine view fields set in bind.
   */
  @Override
  public void unbind(T target) {
    target.t_bar = null;
    target.tv_title = null;
    target.tv_see_time = null;
    target.iv_right_address = null;
    target.iv_right_owner_status = null;
    target.iv_right_look_permission = null;
    target.iv_right_advantage = null;
    target.iv_right_disadvantage = null;
    target.iv_right_sell_will = null;
  }
}
