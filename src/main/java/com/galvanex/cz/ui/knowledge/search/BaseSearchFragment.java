package com.galvanex.cz.ui.knowledge.search;

/**
 * Every result tab extends this, so SearchActivity can cast any pager page and hand it the
 * keyword.
 */
public abstract class BaseSearchFragment extends com.jaydenxiao.common.base.a_2 {

    /** Loads this tab's results for the given keyword. */
    protected abstract void search(String keyword);
}
