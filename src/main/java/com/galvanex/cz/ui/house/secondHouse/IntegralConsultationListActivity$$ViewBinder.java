/*
 * Binds the toolbar, title and answer list of the consultation list screen to the target's fields
 * by resource id, and sets the same three fields back to null on unbind.
 */
package com.galvanex.cz.ui.house.secondHouse;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.cz.R;

public class IntegralConsultationListActivity$$ViewBinder<T extends IntegralConsultationListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
    target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    // The list field is named irv but is bound from the irv_claim id, so the screen's layout must
    // contain a view with that id.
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
