/*
 * Binds the toolbar and title views of ShortTermActivity into its fields and sends clicks on the
 * immediate-deal button to onViewClicked. unbind clears only the two fields and leaves the click
 * listener on the view.
 */
package com.galvanex.cz.ui.finance.activity.shortTerm;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvanex.cz.R;

public class ShortTermActivity$$ViewBinder<T extends ShortTermActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
    target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    // findRequiredView fails when the id is absent from the layout, and the quoted string only
    // labels that error. The debouncing listener drops repeat clicks that arrive together.
    view = finder.findRequiredView(source, R.id.bt_immediately_deal, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.t_bar = null;
    target.tv_title = null;
  }
}
