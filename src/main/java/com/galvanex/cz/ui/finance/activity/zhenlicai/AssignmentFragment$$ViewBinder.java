/*
 * Binds the transfer list fragment's two required views, the IRecyclerView and the
 * NestedScrollView around it, into an AssignmentFragment, and nulls both fields in unbind; it sets
 * no click handlers.
 */
package com.galvanex.cz.ui.finance.activity.zhenlicai;

import android.view.View;

import butterknife.ButterKnife;

import com.galvanex.cz.R;

public class AssignmentFragment$$ViewBinder<T extends AssignmentFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.irv, "field 'irv'");
    target.irv = finder.castView(view, R.id.irv, "field 'irv'");
    view = finder.findRequiredView(source, R.id.nsv, "field 'nsv'");
    target.nsv = finder.castView(view, R.id.nsv, "field 'nsv'");
  }

  @Override
  public void unbind(T target) {
    target.irv = null;
    target.nsv = null;
  }
}
