/*
 * Wires the search view, toolbar and list of an InviteAnswerActivity by id: bind finds, casts and
 * stores each one, and unbind sets the same three fields back to null.
 */
package com.galvanex.cz.ui.knowledge.answer;

import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.cz.R;

public class InviteAnswerActivity$$ViewBinder<T extends InviteAnswerActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id in the layout makes this lookup fail, and the quoted description appears in
        // the error.
        view = finder.findRequiredView(source, R.id.sv_content, "field 'sv_content'");
        target.sv_content = finder.castView(view, R.id.sv_content, "field 'sv_content'");
        view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
        target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
        view = finder.findRequiredView(source, R.id.irv, "field 'irv'");
        target.irv = finder.castView(view, R.id.irv, "field 'irv'");
    }

    @Override
    public void unbind(T target) {
        // Clears the fields in the same set that bind assigned.
        target.sv_content = null;
        target.t_bar = null;
        target.irv = null;
    }
}
