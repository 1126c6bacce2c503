/*
 * Connects KnowledgeFragment's list and search view to its fields, and sends clicks on five entry
 * rows to its single onClick handler, which branches on the clicked view's id. unbind clears only
 * the two fields.
 */
package com.galvanex.cz.ui.knowledge;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvanex.cz.R;

public class KnowledgeFragment$$ViewBinder<T extends KnowledgeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when an id is absent, so the layout must contain both fields'
        // views and all five rows.
        view = finder.findRequiredView(source, R.id.irv_dynamic, "field 'irv_dynamic'");
        target.irv_dynamic = finder.castView(view, R.id.irv_dynamic, "field 'irv_dynamic'");
        view = finder.findRequiredView(source, R.id.sv_content, "field 'sv_content'");
        target.sv_content = finder.castView(view, R.id.sv_content, "field 'sv_content'");
        // Every row passes its own view to onClick, and the id on that view decides which screen
        // opens, so a new row also needs a case there.
        view = finder.findRequiredView(source, R.id.rel_answer, "method 'onClick'");
        // The debouncing listener drops a click that arrives before the previous click has been
        // handled, so a double tap does not open a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_question, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_article, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_subject, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_pay_topic, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.irv_dynamic = null;
        target.sv_content = null;
    }
}
