/*
 * Binds the report list screen's toolbar, title text and recycler view into a
 * HouseReportListActivity, and clears those fields again on unbind.
 */
package com.galvanex.cz.ui.house.houseReport;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.cz.R;

public class HouseReportListActivity$$ViewBinder<T extends HouseReportListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
    target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    // The field irv_house_report is filled from the view with id irv_claim, the same id its @Bind
    // annotation names, so the layout must contain that id or the required lookup fails.
    view = finder.findRequiredView(source, R.id.irv_claim, "field 'irv_house_report'");
    target.irv_house_report = finder.castView(view, R.id.irv_claim, "field 'irv_house_report'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each bound field releases the views, so the activity holds no stale references after
    // unbind.
    target.t_bar = null;
    target.tv_title = null;
    target.irv_house_report = null;
  }
}
