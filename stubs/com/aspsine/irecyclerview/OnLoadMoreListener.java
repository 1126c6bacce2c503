// Stand-in for the IRecyclerView library (com.aspsine.irecyclerview, with its universaladapter), which no registry here serves.
package com.aspsine.irecyclerview;

import android.view.View;

/**
 * Stand-in for the IRecyclerView library (not served by any registry here): its load-more listener.
 */
public interface OnLoadMoreListener {
    /** The last row came into view; loadMoreView is the load-more footer. */
    void a(View loadMoreView);
}
