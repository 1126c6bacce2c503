// Stand-in for the IRecyclerView library (com.aspsine.irecyclerview, with its universaladapter), which no registry here serves.
package com.aspsine.irecyclerview.universaladapter.recyclerview;

import android.content.Context;

import java.util.List;

/**
 * Stand-in (universaladapter of the IRecyclerView library): another name the files use for a_2.
 */
public abstract class ItemAdapter<T> extends a_2<T> {
    public ItemAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public ItemAdapter(Context context, int layoutId, List<T> data) {
        super(context, layoutId, data);
    }
}
