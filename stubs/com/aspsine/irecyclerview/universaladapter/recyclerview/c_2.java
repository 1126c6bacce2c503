// Stand-in for the IRecyclerView library (com.aspsine.irecyclerview, with its universaladapter), which no registry here serves.
package com.aspsine.irecyclerview.universaladapter.recyclerview;

import android.content.Context;

/**
 * Stand-in for the universaladapter multi-type adapter of the IRecyclerView library (not served
 * by any registry here). Each row's layout comes from d; the holder's b() tells which it is.
 */
public abstract class c_2<T> extends ItemAdapter<T> {
    private final d<T> support;

    public c_2(Context context, d<T> support) {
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
