/*
 * Wires SelectAllCityActivity's search box, toolbar and city list fields to the views with
 * matching ids in bind, with each view required to be present, and clears those three fields in
 * unbind.
 */
package com.galvanex.cz.ui.house.city;

import android.view.View;

import butterknife.ButterKnife;

import com.galvanex.cz.R;

public class SelectAllCityActivity$$ViewBinder<T extends SelectAllCityActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sv_content, "field 'svContent'");
    target.svContent = finder.castView(view, R.id.sv_content, "field 'svContent'");
    view = finder.findRequiredView(source, R.id.t_bar, "field 'tBar'");
    target.tBar = finder.castView(view, R.id.t_bar, "field 'tBar'");
    view = finder.findRequiredView(source, R.id.irv, "field 'irv'");
    target.irv = finder.castView(view, R.id.irv, "field 'irv'");
  }

  /**
   * Only the field references are dropped; listeners already set on the views stay attached.
   */
  @Override
  public void unbind(T target) {
    target.svContent = null;
    target.tBar = null;
    target.irv = null;
  }
}
