package com.galvanex.cz.entity.common;

import java.util.List;

/**
 * One page of a list. min_id is the cursor for the next page: the smallest id in items, null when
 * the server sends none. version is the data version of cached lists. Subclasses may fix T so that
 * Gson can read the item type from their generic superclass.
 */
public class CommonListResult<T> {

    private Integer min_id;
    private int version;
    private List<T> items;

    public Integer getMin_id() {
        return min_id;
    }

    public int getVersion() {
        return version;
    }

    public List<T> getItems() {
        return items;
    }
}
