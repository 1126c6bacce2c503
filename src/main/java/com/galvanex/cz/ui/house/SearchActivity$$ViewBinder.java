/*
 * Connects SearchActivity's fields to the views of its inflated layout. bind looks up five views
 * by id through the ButterKnife finder, casts each one to its field's type and stores it on the
 * target, and unbind sets the same five fields back to null.
 */
package com.galvanex.cz.ui.house;

import android.view.View;

import butterknife.ButterKnife;

import com.galvanex.cz.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description when the id is absent from the
    // source, so every one of these views must exist in the layout before bind is called.
    view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
    target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
    view = finder.findRequiredView(source, R.id.sv_content, "field 'svContent'");
    target.svContent = finder.castView(view, R.id.sv_content, "field 'svContent'");
    view = finder.findRequiredView(source, R.id.irv_history, "field 'irv_history'");
    target.irv_history = finder.castView(view, R.id.irv_history, "field 'irv_history'");
    view = finder.findRequiredView(source, R.id.irv_result, "field 'irv_result'");
    target.irv_result = finder.castView(view, R.id.irv_result, "field 'irv_result'");
    view = finder.findRequiredView(source, R.id.spinner, "field 'spinner'");
    target.spinner = finder.castView(view, R.id.spinner, "field 'spinner'");
  }

  @Override
  public void unbind(T target) {
    target.t_bar = null;
    target.svContent = null;
    target.irv_history = null;
    target.irv_result = null;
    target.spinner = null;
  }
}
