/*
 * Connects MyCollectActivity's toolbar, title and list to the inflated layout by id. bind looks up
 * each required view and casts it into the target's field. unbind nulls the same three fields.
 */
package com.galvanex.cz.ui.my.myCollect;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.cz.R;

public class MyCollectActivity$$ViewBinder<T extends MyCollectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string passed with each lookup names the field, so an error for a missing id
    // can say which binding failed.
    view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
    target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.irv, "field 'irv'");
    target.irv = finder.castView(view, R.id.irv, "field 'irv'");
  }

  @Override
  public void unbind(T target) {
    target.t_bar = null;
    target.tv_title = null;
    target.irv = null;
  }
}
