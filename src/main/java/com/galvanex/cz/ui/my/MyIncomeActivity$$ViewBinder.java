/*
 * Binds MyIncomeActivity's title text, toolbar and list view from its layout by id, and clears
 * those three fields on unbind.
 */
package com.galvanex.cz.ui.my;

import android.view.View;

import butterknife.ButterKnife;

import com.galvanex.cz.R;

public class MyIncomeActivity$$ViewBinder<T extends MyIncomeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.t_bar, "field 'tBar'");
        target.tBar = finder.castView(view, R.id.t_bar, "field 'tBar'");
        // The field named irv is bound to the irv_claim id from the shared layout.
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
