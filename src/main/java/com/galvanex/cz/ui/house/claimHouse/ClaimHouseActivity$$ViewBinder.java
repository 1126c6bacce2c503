/*
 * Binds the toolbar, title text and claim list of ClaimHouseActivity's layout to its fields by
 * view id, failing with the quoted field name when a view is missing or can't be cast. Unbind
 * clears the same three fields.
 */
package com.galvanex.cz.ui.house.claimHouse;

import android.view.View;

import butterknife.ButterKnife;

import com.galvanex.cz.R;

public class ClaimHouseActivity$$ViewBinder<T extends ClaimHouseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
    target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.irv_claim, "field 'irv_claim'");
    target.irv_claim = finder.castView(view, R.id.irv_claim, "field 'irv_claim'");
  }

  /**
   * Nulls each field set in bind so the activity stops holding its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.t_bar = null;
    target.tv_title = null;
    target.irv_claim = null;
  }
}
