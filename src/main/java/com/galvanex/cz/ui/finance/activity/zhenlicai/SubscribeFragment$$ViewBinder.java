/*
 * Attaches SubscribeFragment's list and scroll container from the inflated layout to its irv and
 * nsv fields, and nulls both again on unbind so the fragment keeps no view references.
 * findRequiredView fails if either id is absent.
 */
package com.galvanex.cz.ui.finance.activity.zhenlicai;

import android.support.v4.widget.NestedScrollView;
import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.cz.R;

public class SubscribeFragment$$ViewBinder<T extends SubscribeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
