/*
 * Binds the identification list screen's toolbar, title and recycler view into its target by id,
 * and unbind nulls those three fields. It attaches no click handlers.
 */
package com.galvanex.cz.ui.my.myData;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.cz.R;

public class OwnerIdentificationListActivity$$ViewBinder<T extends OwnerIdentificationListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
    target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    // The layout id irv_claim is bound to the field named irv.
    view = finder.findRequiredView(source, R.id.irv_claim, "field 'irv'");
    target.irv = finder.castView(view, R.id.irv_claim, "field 'irv'");
  }

  @Override
  public void unbind(T target) {
    target.t_bar = null;
    target.tv_title = null;
    target.irv = null;
  }
}
