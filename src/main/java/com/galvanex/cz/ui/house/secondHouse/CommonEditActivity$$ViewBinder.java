/*
 * Looks up the toolbar, title text and edit field of a CommonEditActivity by view id and stores
 * each in the matching field of the target. findRequiredView fails when an id is absent, so the
 * inflated layout must contain all three.
 */
package com.galvanex.cz.ui.house.secondHouse;

import android.view.View;

import butterknife.ButterKnife;

import com.galvanex.cz.R;

public class CommonEditActivity$$ViewBinder<T extends CommonEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
    target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = finder.castView(view, R.id.et_content, "field 'et_content'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the references lets the views be released once the activity no longer needs them.
    target.t_bar = null;
    target.tv_title = null;
    target.et_content = null;
  }
}
