/*
 * Binds the irv and nsv fields of OtherAllFragment to the layout views with the same ids, casting
 * each to its field type, and clears both fields in unbind.
 */
package com.galvanex.cz.ui.knowledge.topic;

import android.view.View;

import butterknife.ButterKnife;

import com.galvanex.cz.R;

public class OtherAllFragment$$ViewBinder<T extends OtherAllFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.irv, "field 'irv'");
    target.irv = finder.castView(view, R.id.irv, "field 'irv'");
    view = finder.findRequiredView(source, R.id.nsv, "field 'nsv'");
    target.nsv = finder.castView(view, R.id.nsv, "field 'nsv'");
  }

  @Override public void unbind(T target) {
    target.irv = null;
    target.nsv = null;
  }
}
