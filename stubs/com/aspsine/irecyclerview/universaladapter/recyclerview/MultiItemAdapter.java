// Stand-in for the IRecyclerView library (com.aspsine.irecyclerview, with its universaladapter), which no registry here serves.
package com.aspsine.irecyclerview.universaladapter.recyclerview;

import android.content.Context;

/**
 * Stand-in for the universaladapter multi-type adapter of the IRecyclerView library (not served
 * by any registry here). Each row's layout comes from the MultiItemTypeSupport; the holder's
 * b() tells which it is.
 */
public abstract class MultiItemAdapter<T> extends ItemAdapter<T> {
    private final MultiItemTypeSupport<T> support;

    public MultiItemAdapter(Context context, MultiItemTypeSupport<T> support) {
        super(context, 0);
        this.support = support;
    }

    @Override
    public int getItemViewType(int position) {
        return support.a(position, mData.get(position));
    }

    @Override
    protected int layoutOf(int viewType) {
        return support.a(viewType);
    }
}
