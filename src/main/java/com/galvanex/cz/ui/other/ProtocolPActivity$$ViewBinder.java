/*
 * Looks up the toolbar and the two text views of a ProtocolPActivity by id and casts them into its
 * fields. unbind sets those fields back to null.
 */
package com.galvanex.cz.ui.other;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galvanex.cz.R;

public class ProtocolPActivity$$ViewBinder<T extends ProtocolPActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is not in the inflated
    // layout, so each of these ids must exist in act_protocol.
    view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
    target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
  }

  @Override public void unbind(T target) {
    target.t_bar = null;
    target.tv_title = null;
    target.tv_content = null;
  }
}
