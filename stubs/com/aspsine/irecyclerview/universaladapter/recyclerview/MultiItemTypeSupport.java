// Stand-in for the IRecyclerView library (com.aspsine.irecyclerview, with its universaladapter), which no registry here serves.
package com.aspsine.irecyclerview.universaladapter.recyclerview;

/**
 * Stand-in for the universaladapter multi-type support of the IRecyclerView library (not served
 * by any registry here): the row types of a MultiItemAdapter and their layouts.
 */
public interface MultiItemTypeSupport<T> {
    /** the layout of a row type */
    int a(int viewType);

    /** the row type of the item at position */
    int a(int position, T item);
}
