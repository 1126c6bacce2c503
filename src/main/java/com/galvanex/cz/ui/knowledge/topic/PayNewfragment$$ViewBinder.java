/*
 * Connects the irv and nsv fields of a PayNewfragment to the views with those ids in its layout,
 * and unbind nulls both fields again.
 */
package com.galvanex.cz.ui.knowledge.topic;

import android.support.v4.widget.NestedScrollView;
import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.cz.R;

public class PayNewfragment$$ViewBinder<T extends com.galvanex.cz.ui.knowledge.topic.PayNewfragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.irv, "field 'irv'");
        target.irv = finder.castView(view, R.id.irv, "field 'irv'");
        view = finder.findRequiredView(source, R.id.nsv, "field 'nsv'");
        target.nsv = finder.castView(view, R.id.nsv, "field 'nsv'");
    }

    /**
     * Setting both fields to null stops the fragment from keeping references to the views it bound
     * earlier.
     */
    @Override
    public void unbind(T target) {
        target.irv = null;
        target.nsv = null;
    }
}
