/*
 * Binds NoticeMsgActivity's title text view, toolbar and list view by id. It fails with the quoted
 * field name if an id is missing or a view has the wrong type. unbind clears all three fields, and
 * no click handlers are attached here.
 */
package com.galvanex.cz.ui.my.myMsg;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.cz.R;

public class NoticeMsgActivity$$ViewBinder<T extends NoticeMsgActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.t_bar, "field 'tBar'");
    target.tBar = finder.castView(view, R.id.t_bar, "field 'tBar'");
    view = finder.findRequiredView(source, R.id.irv_claim, "field 'irv'");
    target.irv = finder.castView(view, R.id.irv_claim, "field 'irv'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tBar = null;
    target.irv = null;
  }
}
