/*
 * Binds the toolbar, the title, the radio group and the two radio buttons rb_0 and rb_1 of a
 * CommonSelectActivity to its fields by id, then clears them again on unbind. Every id here is
 * required, so each layout the activity may inflate must contain all of them. A third button,
 * rb_2, is not bound here; the activity looks it up itself.
 */
package com.galvanex.cz.ui.house.secondHouse;

import android.view.View;

import butterknife.ButterKnife;

import com.galvanex.cz.R;

public class CommonSelectActivity$$ViewBinder<T extends CommonSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
    target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.rg_permission, "field 'rg_permission'");
    target.rg_permission = finder.castView(view, R.id.rg_permission, "field 'rg_permission'");
    view = finder.findRequiredView(source, R.id.rb_0, "field 'rb_0'");
    target.rb_0 = finder.castView(view, R.id.rb_0, "field 'rb_0'");
    view = finder.findRequiredView(source, R.id.rb_1, "field 'rb_1'");
    target.rb_1 = finder.castView(view, R.id.rb_1, "field 'rb_1'");
  }

  @Override
  public void unbind(T target) {
    target.t_bar = null;
    target.tv_title = null;
    target.rg_permission = null;
    target.rb_0 = null;
    target.rb_1 = null;
  }
}
