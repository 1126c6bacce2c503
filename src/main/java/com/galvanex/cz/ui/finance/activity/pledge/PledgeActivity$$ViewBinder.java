/*
 * Connects the pledge screen's toolbar, title and manager list to the activity's fields by id. It
 * sends taps on both the manager row and the apply button to one onViewClicked(View) method, and
 * unbind clears the three fields.
 */
package com.galvanex.cz.ui.finance.activity.pledge;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvanex.cz.R;

public class PledgeActivity$$ViewBinder<T extends PledgeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
    target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.irv_manager, "field 'irv_manager'");
    target.irv_manager = finder.castView(view, R.id.irv_manager, "field 'irv_manager'");
    // Both controls share the same handler, which gets the tapped view so it can branch on that
    // view's id.
    view = finder.findRequiredView(source, R.id.rel_loan_manager, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This listener is separate from the first one, so a tap here still reaches onViewClicked with
    // bt_immediately_deal's view.
    view = finder.findRequiredView(source, R.id.bt_immediately_deal, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only the three fields are cleared. The two click listeners stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.t_bar = null;
    target.tv_title = null;
    target.irv_manager = null;
  }
}
