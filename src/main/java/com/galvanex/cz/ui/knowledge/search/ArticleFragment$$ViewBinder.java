/*
 * Binds ArticleFragment's irv field to the view with id irv in the given source, failing when that
 * view is absent, and sets the field back to null on unbind.
 */
package com.galvanex.cz.ui.knowledge.search;

import android.view.View;

import butterknife.ButterKnife;

import com.galvanex.cz.R;

public class ArticleFragment$$ViewBinder<T extends ArticleFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.irv, "field 'irv'");
        target.irv = finder.castView(view, R.id.irv, "field 'irv'");
    }

    @Override
    public void unbind(T target) {
        target.irv = null;
    }
}
