/*
 * Binds the title text, toolbar, item title and date views of DynamicDetailActivity from its
 * layout into the activity's fields, and nulls them all on unbind. Each lookup is required and
 * cast to the field's type, and the quoted field name labels any error.
 */
package com.galvanex.cz.ui.finance.activity.dynamic;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galvanex.cz.R;

public class DynamicDetailActivity$$ViewBinder<T extends com.galvanex.cz.ui.finance.activity.dynamic.DynamicDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.t_bar, "field 'tBar'");
    target.tBar = (Toolbar) finder.castView(view, R.id.t_bar, "field 'tBar'");
    // The id tv_dynamci_title and the field tvDynamciTitle share the same spelling, so any rename
    // must change both the layout and the activity.
    view = (View) finder.findRequiredView(source, R.id.tv_dynamci_title, "field 'tvDynamciTitle'");
    target.tvDynamciTitle = (TextView) finder.castView(view, R.id.tv_dynamci_title, "field 'tvDynamciTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'tvDate'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tBar = null;
    target.tvDynamciTitle = null;
    target.tvDate = null;
  }
}
