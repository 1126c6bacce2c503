/*
 * Binds the toolbar, title, tabs, pager, three total views and the notice view of
 * ZhenLiCaiActivity to its fields by resource id, and nulls them again on unbind. No click
 * listeners are attached, so the fields are the only state unbind clears. Each lookup fails with
 * the quoted field name if the layout lacks that id.
 */
package com.galvanex.cz.ui.finance.activity.zhenlicai;

import android.view.View;

import butterknife.ButterKnife;

import com.galvanex.cz.R;

public class ZhenLiCaiActivity$$ViewBinder<T extends com.galvanex.cz.ui.finance.activity.zhenlicai.ZhenLiCaiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
    target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    // The description says viewPager while the id is view_pager, because it follows the field name
    // rather than the id.
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tv_add_up_investment, "field 'tv_add_up_investment'");
    target.tv_add_up_investment = finder.castView(view, R.id.tv_add_up_investment, "field 'tv_add_up_investment'");
    view = finder.findRequiredView(source, R.id.tv_add_up_earnings, "field 'tv_add_up_earnings'");
    target.tv_add_up_earnings = finder.castView(view, R.id.tv_add_up_earnings, "field 'tv_add_up_earnings'");
    view = finder.findRequiredView(source, R.id.tv_add_up_person, "field 'tv_add_up_person'");
    target.tv_add_up_person = finder.castView(view, R.id.tv_add_up_person, "field 'tv_add_up_person'");
    view = finder.findRequiredView(source, R.id.tv_notice, "field 'tv_notice'");
    target.tv_notice = finder.castView(view, R.id.tv_notice, "field 'tv_notice'");
  }

  /**
   * Clears the same eight fields that bind assigned, in the same order.
   */
  @Override
  public void unbind(T target) {
    target.t_bar = null;
    target.tv_title = null;
    target.tabs = null;
    target.viewPager = null;
    target.tv_add_up_investment = null;
    target.tv_add_up_earnings = null;
    target.tv_add_up_person = null;
    target.tv_notice = null;
  }
}
