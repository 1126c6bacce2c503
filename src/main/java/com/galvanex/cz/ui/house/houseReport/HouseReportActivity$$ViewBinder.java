/*
 * Ties the house report activity's toolbar, title and list fields to views in its layout, and
 * clears them again. bind finds each required view by resource id and casts it to the field's
 * type, and unbind nulls the same three fields.
 */
package com.galvanex.cz.ui.house.houseReport;

import android.view.View;

import butterknife.ButterKnife;

import com.galvanex.cz.R;

public class HouseReportActivity$$ViewBinder<T extends com.galvanex.cz.ui.house.houseReport.HouseReportActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
    target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    // Here the field and the id share the name irv_claim.
    view = finder.findRequiredView(source, R.id.irv_claim, "field 'irv_claim'");
    target.irv_claim = finder.castView(view, R.id.irv_claim, "field 'irv_claim'");
  }

  @Override
  public void unbind(T target) {
    target.t_bar = null;
    target.tv_title = null;
    target.irv_claim = null;
  }
}
