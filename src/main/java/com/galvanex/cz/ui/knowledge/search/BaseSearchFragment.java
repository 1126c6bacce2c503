package com.galvanex.cz.ui.knowledge.search;

import com.jaydenxiao.common.base.BaseFragment;
/**
 * Every result tab extends this, so SearchActivity can cast any pager page and hand it the
 * keyword.
 */
public abstract class BaseSearchFragment extends BaseFragment {

    /** Loads this tab's results for the given keyword. */
    protected abstract void search(String keyword);
}
