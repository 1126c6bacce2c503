/*
 * Connects the password reset screen's views to ForgetPwdActivity. Each view is looked up by a
 * required id and stored in its field, with a cast for typed fields. Three views get a debouncing
 * listener that forwards to the target's onClick. unbind nulls the nine view fields but leaves
 * those listeners attached.
 */
package com.galvanex.cz.ui.other;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvanex.cz.R;

public class ForgetPwdActivity$$ViewBinder<T extends ForgetPwdActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
        target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        // The three underline views are stored as plain View, so no cast is needed.
        view = finder.findRequiredView(source, R.id.line_pwd, "field 'line_pwd'");
        target.line_pwd = view;
        view = finder.findRequiredView(source, R.id.line_phone, "field 'line_phone'");
        target.line_phone = view;
        view = finder.findRequiredView(source, R.id.line_verify_code, "field 'line_verify_code'");
        target.line_verify_code = view;
        view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
        target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
        view = finder.findRequiredView(source, R.id.et_verify_code, "field 'et_verify_code'");
        target.et_verify_code = finder.castView(view, R.id.et_verify_code, "field 'et_verify_code'");
        view = finder.findRequiredView(source, R.id.et_pwd, "field 'et_pwd'");
        target.et_pwd = finder.castView(view, R.id.et_pwd, "field 'et_pwd'");
        // The code button is both stored and clickable, because the activity starts and resets its
        // countdown through the field.
        view = finder.findRequiredView(source, R.id.tbt_obtain_code, "field 'tbt_obtain_code' and method 'onClick'");
        target.tbt_obtain_code = finder.castView(view, R.id.tbt_obtain_code, "field 'tbt_obtain_code'");
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // which limits repeated code requests from quick taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The submit button and the protocol link exist only as click sources; a missing id makes
        // findRequiredView throw and binding stops there.
        view = finder.findRequiredView(source, R.id.bt_register, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_protocol, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Only the fields are cleared; the click listeners set in bind remain on their views.
     */
    @Override
    public void unbind(T target) {
        target.t_bar = null;
        target.tv_title = null;
        target.line_pwd = null;
        target.line_phone = null;
        target.line_verify_code = null;
        target.et_phone = null;
        target.et_verify_code = null;
        target.et_pwd = null;
        target.tbt_obtain_code = null;
    }
}
