/*
 * Binds SearchActivity's toolbar, search view, tab bar, pager and history list fields to their
 * views in the given source, and sets all five back to null on unbind.
 */
package com.galvanex.cz.ui.knowledge.search;

import android.view.View;

import butterknife.ButterKnife;

import com.galvanex.cz.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each findRequiredView call fails if the view is absent, so the bound layout must contain
        // all five ids.
        view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
        target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
        view = finder.findRequiredView(source, R.id.sv_content, "field 'svContent'");
        target.svContent = finder.castView(view, R.id.sv_content, "field 'svContent'");
        view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
        target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
        view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.irv_history, "field 'irv_history'");
        target.irv_history = finder.castView(view, R.id.irv_history, "field 'irv_history'");
    }

    @Override
    public void unbind(T target) {
        target.t_bar = null;
        target.svContent = null;
        target.tabs = null;
        target.viewPager = null;
        target.irv_history = null;
    }
}
