/*
 * Binds RechargeActivity's views for ButterKnife. ButterKnife finds this class by the activity's
 * class name plus the $$ViewBinder suffix when BaseActivity calls ButterKnife.bind. bind fills the
 * three view fields and wires the recharge button, and unbind nulls the fields again.
 */
package com.galvanex.cz.ui.my.myWallet;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvanex.cz.R;

public class RechargeActivity$$ViewBinder<T extends RechargeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the layout lacks this id, and the quoted text names the
        // field in that error. castView then casts the view to the field's declared type.
        view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
        target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.et_money, "field 'et_money'");
        target.et_money = finder.castView(view, R.id.et_money, "field 'et_money'");
        view = finder.findRequiredView(source, R.id.bt_recharge, "method 'onClick'");
        // The debouncing listener drops a tap that arrives before the previous tap has been
        // dispatched, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared here; the click listener stays on the button.
        target.t_bar = null;
        target.tv_title = null;
        target.et_money = null;
    }
}
