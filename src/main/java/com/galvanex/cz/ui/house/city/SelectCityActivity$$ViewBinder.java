/*
 * Connects SelectCityActivity's toolbar, title, current-city label and both city lists to their
 * views, and makes the view with id rel_all_city call onViewClicked. All six lookups are required,
 * so each id must exist in the layout.
 */
package com.galvanex.cz.ui.house.city;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvanex.cz.R;

public class SelectCityActivity$$ViewBinder<T extends SelectCityActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
    target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_current_city, "field 'tv_current_city'");
    target.tv_current_city = finder.castView(view, R.id.tv_current_city, "field 'tv_current_city'");
    view = finder.findRequiredView(source, R.id.irv_hot_city, "field 'irv_hot_city'");
    target.irv_hot_city = finder.castView(view, R.id.irv_hot_city, "field 'irv_hot_city'");
    view = finder.findRequiredView(source, R.id.irv_all_city, "field 'irv_all_city'");
    target.irv_all_city = finder.castView(view, R.id.irv_all_city, "field 'irv_all_city'");
    view = finder.findRequiredView(source, R.id.rel_all_city, "method 'onViewClicked'");
    // The debouncing listener ignores a click that arrives right after another, so a double tap
    // opens the all-city screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Clears the five field references but leaves the click listener on rel_all_city attached.
   */
  @Override
  public void unbind(T target) {
    target.t_bar = null;
    target.tv_title = null;
    target.tv_current_city = null;
    target.irv_hot_city = null;
    target.irv_all_city = null;
  }
}
