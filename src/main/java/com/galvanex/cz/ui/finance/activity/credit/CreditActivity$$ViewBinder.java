/*
 * Binds CreditActivity's four view fields and two click handlers to the inflated layout through
 * ButterKnife's Finder. bind looks up each id with findRequiredView, which fails binding when the
 * layout lacks that id, and castView converts the view to the field's declared type. Clicks on the
 * two row containers both reach the activity's single onViewClicked. unbind nulls only the four
 * fields and leaves the click listeners on the views.
 */
package com.galvanex.cz.ui.finance.activity.credit;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.cz.R;

public class CreditActivity$$ViewBinder<T extends CreditActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, because each found view is stored in a field or
        // given a listener straight away.
        View view;
        view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
        target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.irv_manager, "field 'irv_manager'");
        target.irv_manager = finder.castView(view, R.id.irv_manager, "field 'irv_manager'");
        view = finder.findRequiredView(source, R.id.irv_produce, "field 'irv_produce'");
        target.irv_produce = finder.castView(view, R.id.irv_produce, "field 'irv_produce'");
        view = finder.findRequiredView(source, R.id.rel_produce_list, "method 'onViewClicked'");
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a double tap opens the target screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        // Both rows share one handler, and onViewClicked tells them apart by the clicked view's
        // id.
        view = finder.findRequiredView(source, R.id.rel_loan_manager, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.t_bar = null;
        target.tv_title = null;
        target.irv_manager = null;
        target.irv_produce = null;
    }
}
