/*
 * Connects the three view fields of MyHouseReportActivity to views in its inflated layout by id,
 * then clears them again. bind must run before the activity reads those fields. findRequiredView
 * fails when an id is absent, and the quoted field name appears in that failure.
 */
package com.galvanex.cz.ui.my.houseReport;

import android.view.View;

import butterknife.ButterKnife;

import com.galvanex.cz.R;

public class MyHouseReportActivity$$ViewBinder<T extends MyHouseReportActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
    target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.irv_claim, "field 'irv_claim'");
    target.irv_claim = finder.castView(view, R.id.irv_claim, "field 'irv_claim'");
  }

  /**
   * Nulls every bound field so the activity no longer references its views.
   */
  @Override
  public void unbind(T target) {
    target.t_bar = null;
    target.tv_title = null;
    target.irv_claim = null;
  }
}
