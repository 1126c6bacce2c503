/*
 * Connects the settings screen's layout to SettingActivity. bind looks up each required view by
 * id, casts it where a field holds it, and stores it in the target's field. Six views get a
 * debouncing click listener that forwards to the target's single onClick. unbind clears only the
 * four view fields, and the listeners stay attached to their views.
 */
package com.galvanex.cz.ui.my.setting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvanex.cz.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
        target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_cache, "field 'tv_cache'");
        target.tv_cache = finder.castView(view, R.id.tv_cache, "field 'tv_cache'");
        // The logout button is both stored and made clickable, so the same looked-up view serves
        // the field and the listener.
        view = finder.findRequiredView(source, R.id.bt_logout, "field 'bt_logout' and method 'onClick'");
        target.bt_logout = finder.castView(view, R.id.bt_logout, "field 'bt_logout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These five rows have no field; they are looked up only to attach a listener, and
        // findRequiredView throws if an id is absent from the layout, which stops the binding
        // there.
        view = finder.findRequiredView(source, R.id.rel_cloud_gather, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_trust_source, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_privacy, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_clear_cache, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_about_our, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Nulls the fields so the activity no longer holds its views after unbinding; a field read
     * after this call is null.
     */
    @Override
    public void unbind(T target) {
        target.t_bar = null;
        target.tv_title = null;
        target.tv_cache = null;
        target.bt_logout = null;
    }
}
