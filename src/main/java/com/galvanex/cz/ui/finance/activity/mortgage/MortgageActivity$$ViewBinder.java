/*
 * Binds the mortgage screen's views to fields of a MortgageActivity, sends clicks on three views
 * to its onViewClicked, and clears the fields again on unbind. bind has to run after the layout is
 * in place, because each lookup searches the given source for the id.
 */
package com.galvanex.cz.ui.finance.activity.mortgage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvanex.cz.R;

public class MortgageActivity$$ViewBinder<T extends MortgageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is not found in source, and the quoted description
        // goes into that error message; castView then casts the view to the field's declared type.
        view = finder.findRequiredView(source, R.id.t_bar, "field \'t_bar\'");
        target.t_bar = finder.castView(view, R.id.t_bar, "field \'t_bar\'");
        view = finder.findRequiredView(source, R.id.tv_title, "field \'tv_title\'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field \'tv_title\'");
        view = finder.findRequiredView(source, R.id.irv_produce, "field \'irv_produce\'");
        target.irv_produce = finder.castView(view, R.id.irv_produce, "field \'irv_produce\'");
        view = finder.findRequiredView(source, R.id.irv_manager, "field \'irv_manager\'");
        target.irv_manager = finder.castView(view, R.id.irv_manager, "field \'irv_manager\'");
        view = finder.findRequiredView(source, R.id.tv_policy, "field \'tv_policy\' and method \'onViewClicked\'");
        target.tv_policy = finder.castView(view, R.id.tv_policy, "field \'tv_policy\'");
        // The policy text view is both a field and a click target, so one lookup serves both. The
        // debouncing listener passes a click on through doClick and drops clicks that come right
        // after it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The two list headers get only listeners and no fields, so unbind has nothing to clear
        // for them.
        view = finder.findRequiredView(source, R.id.rel_produce_list, "method \'onViewClicked\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_loan_manager, "method \'onViewClicked\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.t_bar = null;
        target.tv_title = null;
        target.irv_produce = null;
        target.irv_manager = null;
        target.tv_policy = null;
    }
}
