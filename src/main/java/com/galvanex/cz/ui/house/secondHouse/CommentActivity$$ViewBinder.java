/*
 * Binds CommentActivity's view fields to the views in its inflated layout and clears them again.
 * bind must run before the activity reads any of these fields, and unbind sets each of them back
 * to null.
 */
package com.galvanex.cz.ui.house.secondHouse;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.cz.R;

public class CommentActivity$$ViewBinder<T extends CommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup goes through findRequiredView, so a layout without one of these ids fails at
    // bind time instead of leaving a null field. The quoted string names the field in that error.
    view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
    target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_publish, "field 'tv_publish' and method 'onLogin'");
    target.tv_publish = finder.castView(view, R.id.tv_publish, "field 'tv_publish'");
    // Only tv_publish gets a listener here. The debouncing wrapper passes its clicks on to
    // onLogin.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogin(v);
      }
    });
    view = finder.findRequiredView(source, R.id.irv_claim, "field 'irv_comment'");
    // The irv_comment field is filled from the view whose id is irv_claim, as in the @Bind on that
    // field.
    target.irv_comment = finder.castView(view, R.id.irv_claim, "field 'irv_comment'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = finder.castView(view, R.id.et_content, "field 'et_content'");
  }

  @Override
  public void unbind(T target) {
    target.t_bar = null;
    target.tv_title = null;
    target.tv_publish = null;
    target.irv_comment = null;
    target.et_content = null;
  }
}
