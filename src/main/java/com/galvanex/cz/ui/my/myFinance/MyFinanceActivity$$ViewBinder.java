/*
 * Binds the finance screen's three summary text views, toolbar, title and paged list to the
 * activity's fields. bind looks up and casts each required view; unbind clears the same six
 * references.
 */
package com.galvanex.cz.ui.my.myFinance;

import android.view.View;

import butterknife.ButterKnife;

import com.galvanex.cz.R;

public class MyFinanceActivity$$ViewBinder<T extends MyFinanceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup throws with the given field description if the id is missing, and castView fails
   * if the view is not of the field's declared type, for example IRecyclerView for irv.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_hold_the_principal, "field 'tvHoldThePrincipal'");
    target.tvHoldThePrincipal = finder.castView(view, R.id.tv_hold_the_principal, "field 'tvHoldThePrincipal'");
    view = finder.findRequiredView(source, R.id.tv_add_up_earnings, "field 'tvAddUpEarnings'");
    target.tvAddUpEarnings = finder.castView(view, R.id.tv_add_up_earnings, "field 'tvAddUpEarnings'");
    view = finder.findRequiredView(source, R.id.tv_uncollected_revenue, "field 'tvUncollectedRevenue'");
    target.tvUncollectedRevenue = finder.castView(view, R.id.tv_uncollected_revenue, "field 'tvUncollectedRevenue'");
    view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
    target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.irv, "field 'irv'");
    target.irv = finder.castView(view, R.id.irv, "field 'irv'");
  }

  /**
   * Nulls exactly the six fields assigned in bind; no listeners were attached here, so nothing
   * else needs undoing.
   */
  @Override public void unbind(T target) {
    target.tvHoldThePrincipal = null;
    target.tvAddUpEarnings = null;
    target.tvUncollectedRevenue = null;
    target.t_bar = null;
    target.tv_title = null;
    target.irv = null;
  }
}
