// Stand-in for the IRecyclerView library (com.aspsine.irecyclerview, with its universaladapter), which no registry here serves.
package com.aspsine.irecyclerview;

/**
 * Stand-in for the IRecyclerView library (not served by any registry here): its refresh listener.
 */
public interface OnRefreshListener {
    /** The user pulled the list down at the top, or refreshing was set on. */
    void a();
}
