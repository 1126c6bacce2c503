/*
 * Binds the seven view fields of MyHouseReportDetailActivity to views in its layout by id, and
 * clears them on unbind. findRequiredView fails if an id is missing and names the field in the
 * failure. castView then gives the view the field's declared type.
 */
package com.galvanex.cz.ui.my.houseReport;

import android.view.View;

import butterknife.ButterKnife;

import com.galvanex.cz.R;

public class MyHouseReportDetailActivity$$ViewBinder<T extends MyHouseReportDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
    target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    // Both point labels must exist in the layout even though the activity only ever hides them.
    view = finder.findRequiredView(source, R.id.tv_need_integral_1, "field 'tv_need_integral_1'");
    target.tv_need_integral_1 = finder.castView(view, R.id.tv_need_integral_1, "field 'tv_need_integral_1'");
    view = finder.findRequiredView(source, R.id.tv_need_integral_0, "field 'tv_need_integral_0'");
    target.tv_need_integral_0 = finder.castView(view, R.id.tv_need_integral_0, "field 'tv_need_integral_0'");
    view = finder.findRequiredView(source, R.id.tv_owner_status, "field 'tv_owner_status'");
    target.tv_owner_status = finder.castView(view, R.id.tv_owner_status, "field 'tv_owner_status'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
    view = finder.findRequiredView(source, R.id.irv_pay, "field 'irv_pay'");
    target.irv_pay = finder.castView(view, R.id.irv_pay, "field 'irv_pay'");
  }

  /**
   * Sets all seven fields back to null so the activity stops referencing its views once the
   * binding ends.
   */
  @Override
  public void unbind(T target) {
    target.t_bar = null;
    target.tv_title = null;
    target.tv_need_integral_1 = null;
    target.tv_need_integral_0 = null;
    target.tv_owner_status = null;
    target.tv_address = null;
    target.irv_pay = null;
  }
}
