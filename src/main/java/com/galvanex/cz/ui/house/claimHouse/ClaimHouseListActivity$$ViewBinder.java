/*
 * Ties the claim list activity's three view fields to views in its layout, and clears them again.
 * bind finds each required view by resource id and casts it to the field's type; unbind sets the
 * same three fields back to null.
 */
package com.galvanex.cz.ui.house.claimHouse;

import android.view.View;

import butterknife.ButterKnife;

import com.galvanex.cz.R;

public class ClaimHouseListActivity$$ViewBinder<T extends com.galvanex.cz.ui.house.claimHouse.ClaimHouseListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
    target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    // Field irv_claim_house is filled from the id irv_claim.
    view = finder.findRequiredView(source, R.id.irv_claim, "field 'irv_claim_house'");
    target.irv_claim_house = finder.castView(view, R.id.irv_claim, "field 'irv_claim_house'");
  }

  @Override
  public void unbind(T target) {
    target.t_bar = null;
    target.tv_title = null;
    target.irv_claim_house = null;
  }
}
