/*
 * Connects the views of a MyIsOwnerActivity to its fields and its commit button to its click
 * handler, and clears those fields again. bind must run before the activity reads any of the nine
 * view fields, and unbind resets them to null.
 */
package com.galvanex.cz.ui.house.secondHouse;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvanex.cz.R;

/**
 * class: 自动生成的ButterKnife <br>
 */
public class MyIsOwnerActivity$$ViewBinder<T extends MyIsOwnerActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each required view is found by id in source and cast to the field's type. If a view is
     * missing, ButterKnife fails with the quoted field description.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
        target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.et_house_adress, "field 'et_house_adress'");
        target.et_house_adress = finder.castView(view, R.id.et_house_adress, "field 'et_house_adress'");
        view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
        target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
        view = finder.findRequiredView(source, R.id.et_introduce, "field 'et_introduce'");
        target.et_introduce = finder.castView(view, R.id.et_introduce, "field 'et_introduce'");
        view = finder.findRequiredView(source, R.id.et_advantage, "field 'et_advantage'");
        target.et_advantage = finder.castView(view, R.id.et_advantage, "field 'et_advantage'");
        view = finder.findRequiredView(source, R.id.et_disadvantage, "field 'et_disadvantage'");
        target.et_disadvantage = finder.castView(view, R.id.et_disadvantage, "field 'et_disadvantage'");
        view = finder.findRequiredView(source, R.id.et_special_introduce, "field 'et_special_introduce'");
        target.et_special_introduce = finder.castView(view, R.id.et_special_introduce, "field 'et_special_introduce'");
        view = finder.findRequiredView(source, R.id.rg_permission, "field 'rg_permission'");
        target.rg_permission = finder.castView(view, R.id.rg_permission, "field 'rg_permission'");
        // bt_commit is looked up only to attach a listener, so the activity has no field for it;
        // the description names the method it drives.
        view = finder.findRequiredView(source, R.id.bt_commit, "method 'onClick'");
        // The debouncing listener filters rapid repeated clicks before forwarding the clicked view
        // to target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    /**
     * Only the nine bound fields are set to null here; the click listener on bt_commit stays
     * attached to that view.
     */
    @Override public void unbind(T target) {
        target.t_bar = null;
        target.tv_title = null;
        target.et_house_adress = null;
        target.et_phone = null;
        target.et_introduce = null;
        target.et_advantage = null;
        target.et_disadvantage = null;
        target.et_special_introduce = null;
        target.rg_permission = null;
    }
}
