/*
 * Binds the toolbar, title text and list of ManagerActivity from its layout into the activity's
 * fields, and clears them on unbind. Each view is looked up by id as required, then cast to its
 * field's type. The list comes from the irv_claim id, and the quoted field name labels any error.
 */
package com.galvanex.cz.ui.finance.activity.mortgage;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.cz.R;

public class ManagerActivity$$ViewBinder<T extends com.galvanex.cz.ui.finance.activity.mortgage.ManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
    target.t_bar = (Toolbar) finder.castView(view, R.id.t_bar, "field 't_bar'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = (View) finder.findRequiredView(source, R.id.irv_claim, "field 'irv'");
    target.irv = (IRecyclerView) finder.castView(view, R.id.irv_claim, "field 'irv'");
  }

  @Override
  public void unbind(T target) {
    target.t_bar = null;
    target.tv_title = null;
    target.irv = null;
  }
}
