/*
 * Binds the follow screen's toolbar, title text and recycler list from the inflated layout into
 * the activity's fields, and clears those fields again on unbind.
 */
package com.galvanex.cz.ui.my.myFollow;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.cz.R;

public class MyFollowActivity$$ViewBinder<T extends MyFollowActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: the finder fails if the id is missing from source, and castView
   * assigns the found view to the matching package-visible field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
    target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.irv, "field 'irv'");
    target.irv = finder.castView(view, R.id.irv, "field 'irv'");
  }

  @Override public void unbind(T target) {
    target.t_bar = null;
    target.tv_title = null;
    target.irv = null;
  }
}
