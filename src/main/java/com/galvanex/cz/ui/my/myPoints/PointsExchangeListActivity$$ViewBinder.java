/*
 * Binds PointsExchangeListActivity's title view, toolbar and the recycler with id irv_claim into
 * its fields. It adds no click handlers, and unbind nulls all three fields.
 */
package com.galvanex.cz.ui.my.myPoints;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.cz.R;

public class PointsExchangeListActivity$$ViewBinder<T extends PointsExchangeListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.t_bar, "field 'tBar'");
    target.tBar = finder.castView(view, R.id.t_bar, "field 'tBar'");
    view = finder.findRequiredView(source, R.id.irv_claim, "field 'irv'");
    target.irv = finder.castView(view, R.id.irv_claim, "field 'irv'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tBar = null;
    target.irv = null;
  }
}
