/*
 * Finds MyLoanActivity's toolbar, title, empty-state text and loan list by id, casts each into its
 * field, and nulls all four again in unbind.
 */
package com.galvanex.cz.ui.my.myLoan;

import android.view.View;

import butterknife.ButterKnife;

import com.galvanex.cz.R;

public class MyLoanActivity$$ViewBinder<T extends MyLoanActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every lookup is required, so a layout missing any of the four ids makes bind throw.
        view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
        target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
        target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
        view = finder.findRequiredView(source, R.id.irv, "field 'irv'");
        target.irv = finder.castView(view, R.id.irv, "field 'irv'");
    }

    @Override
    public void unbind(T target) {
        // bind attached no listeners, so clearing the fields is all unbind needs.
        target.t_bar = null;
        target.tv_title = null;
        target.tv_content = null;
        target.irv = null;
    }
}
