/*
 * Attaches SearchPlotActivity's title, toolbar, search view and list fields to the views found in
 * source by id, casting each to its field's type; unbind clears the same four references. Each
 * lookup is required, so a layout lacking any of these ids fails during bind.
 */
package com.galvanex.cz.ui.my.myHouse;

import android.view.View;

import butterknife.ButterKnife;

import com.galvanex.cz.R;

public class SearchPlotActivity$$ViewBinder<T extends SearchPlotActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.t_bar, "field 'tBar'");
    target.tBar = finder.castView(view, R.id.t_bar, "field 'tBar'");
    view = finder.findRequiredView(source, R.id.sv_content, "field 'svContent'");
    target.svContent = finder.castView(view, R.id.sv_content, "field 'svContent'");
    view = finder.findRequiredView(source, R.id.irv, "field 'irv'");
    target.irv = finder.castView(view, R.id.irv, "field 'irv'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tBar = null;
    target.svContent = null;
    target.irv = null;
  }
}
