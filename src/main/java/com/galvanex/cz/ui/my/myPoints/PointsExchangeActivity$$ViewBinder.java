/*
 * Binds PointsExchangeActivity's nine views into its fields and connects the commit button to it.
 * It finds the title, toolbar, name, stock, description, required-points and available-points text
 * views, plus the quantity widget and the cover image. Each is cast to the field's declared type.
 * The commit button gets a debounced listener that calls the target's no-argument onViewClicked.
 * unbind nulls all nine fields.
 */
package com.galvanex.cz.ui.my.myPoints;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvanex.cz.R;
import com.jmf.addsubutils.AddSubUtils;

public class PointsExchangeActivity$$ViewBinder<T extends PointsExchangeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.t_bar, "field 'tBar'");
    target.tBar = finder.castView(view, R.id.t_bar, "field 'tBar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_residue, "field 'tvResidue'");
    target.tvResidue = finder.castView(view, R.id.tv_residue, "field 'tvResidue'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.tv_need_points, "field 'tvNeedPoints'");
    target.tvNeedPoints = finder.castView(view, R.id.tv_need_points, "field 'tvNeedPoints'");
    view = finder.findRequiredView(source, R.id.tv_valid_points, "field 'tvValidPoints'");
    target.tvValidPoints = finder.castView(view, R.id.tv_valid_points, "field 'tvValidPoints'");
    view = finder.findRequiredView(source, R.id.add_sub, "field 'addSub'");
    // castView casts the found view to the field's declared type, so the add_sub id must sit on an
    // AddSubUtils in the layout.
    target.addSub = finder.castView(view, R.id.add_sub, "field 'addSub'");
    view = finder.findRequiredView(source, R.id.iv_cover, "field 'iv_cover'");
    target.iv_cover = finder.castView(view, R.id.iv_cover, "field 'iv_cover'");
    view = finder.findRequiredView(source, R.id.bt_commit, "method 'onViewClicked'");
    // Debouncing stops a fast double tap from sending two exchange orders through the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is not passed on, because the target's handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // All nine bound fields are cleared, and the commit listener stays on its view.
    target.tvTitle = null;
    target.tBar = null;
    target.tvName = null;
    target.tvResidue = null;
    target.tvDesc = null;
    target.tvNeedPoints = null;
    target.tvValidPoints = null;
    target.addSub = null;
    target.iv_cover = null;
  }
}
