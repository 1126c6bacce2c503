// Stand-in for the IRecyclerView library (com.aspsine.irecyclerview, with its universaladapter), which no registry here serves.
package com.aspsine.irecyclerview.universaladapter.recyclerview;

/**
 * Stand-in (universaladapter of the IRecyclerView library): another name the files use for e.
 */
public interface OnItemClickListener<T> extends e<T> {
}
