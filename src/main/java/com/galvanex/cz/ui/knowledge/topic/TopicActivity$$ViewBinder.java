/*
 * Finds the toolbar, the title and the list view of TopicActivity by id and casts them into its
 * fields, and unbind nulls them again. The list field irv_house_report is filled from the view id
 * irv_claim, so the field name and the id differ.
 */
package com.galvanex.cz.ui.knowledge.topic;

import android.view.View;

import butterknife.ButterKnife;

import com.galvanex.cz.R;

public class TopicActivity$$ViewBinder<T extends TopicActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
        target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.irv_claim, "field 'irv_house_report'");
        target.irv_house_report = finder.castView(view, R.id.irv_claim, "field 'irv_house_report'");
    }

    @Override
    public void unbind(T target) {
        target.t_bar = null;
        target.tv_title = null;
        target.irv_house_report = null;
    }
}
