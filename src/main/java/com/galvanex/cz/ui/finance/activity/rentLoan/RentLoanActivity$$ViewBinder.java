/*
 * Connects a RentLoanActivity to its layout: bind looks up the toolbar and title views, stores
 * them in the activity's fields and sends clicks on the deal button to onViewClicked, while unbind
 * clears both fields.
 */
package com.galvanex.cz.ui.finance.activity.rentLoan;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvanex.cz.R;

public class RentLoanActivity$$ViewBinder<T extends RentLoanActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is not in the source, and the quoted text names the
        // field in that error.
        target.t_bar = finder.castView((View) finder.findRequiredView(source, R.id.t_bar, "field 't_bar'"), R.id.t_bar, "field 't_bar'");
        target.tv_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        ((View) finder.findRequiredView(source, R.id.bt_immediately_deal, "method 'onViewClicked'"))
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.onViewClicked();
                    }
                });
    }

    @Override
    public void unbind(T target) {
        target.t_bar = null;
        target.tv_title = null;
    }
}
