/*
 * Connects PublishHouseActivity's view fields and click handling to its inflated layout. bind
 * looks up each required view in source, casts it to the field's type and stores it on the target.
 * It then gives the commit button and the three setting rows a listener that forwards to the
 * target's onClick. unbind clears only the eight field references; the click listeners set during
 * bind stay on their views.
 */
package com.galvanex.cz.ui.my.myHouse;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvanex.cz.R;

public class PublishHouseActivity$$ViewBinder<T extends PublishHouseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout without this id fails here, and the quoted description
    // names the field in the error.
    view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
    target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_plot, "field 'tv_plot'");
    target.tv_plot = finder.castView(view, R.id.tv_plot, "field 'tv_plot'");
    view = finder.findRequiredView(source, R.id.gv_pic, "field 'gv_pic'");
    target.gv_pic = finder.castView(view, R.id.gv_pic, "field 'gv_pic'");
    view = finder.findRequiredView(source, R.id.iv_right_detail_address, "field 'iv_right_detail_address'");
    target.iv_right_detail_address = finder.castView(view, R.id.iv_right_detail_address, "field 'iv_right_detail_address'");
    view = finder.findRequiredView(source, R.id.iv_right_house_intro, "field 'iv_right_house_intro'");
    target.iv_right_house_intro = finder.castView(view, R.id.iv_right_house_intro, "field 'iv_right_house_intro'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.et_price, "field 'et_price'");
    target.et_price = finder.castView(view, R.id.et_price, "field 'et_price'");
    // All four clickable views share the target's single onClick, which tells them apart by view
    // id.
    view = finder.findRequiredView(source, R.id.bt_commit, "method 'onClick'");
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap on
    // commit starts one publish attempt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_plot_name, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_detail_address, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_house_intro, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.t_bar = null;
    target.tv_title = null;
    target.tv_plot = null;
    target.gv_pic = null;
    target.iv_right_detail_address = null;
    target.iv_right_house_intro = null;
    target.et_phone = null;
    target.et_price = null;
  }
}
