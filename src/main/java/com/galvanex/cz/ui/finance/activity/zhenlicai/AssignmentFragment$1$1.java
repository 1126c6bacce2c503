/*
 * Click handler for a list row's buy button: it opens AssignmentDetailActivity for that row's item
 * id with the buy button shown. It launches from the adapter's mContext, which must be a
 * BaseActivity or the cast fails.
 */
package com.galvanex.cz.ui.finance.activity.zhenlicai;

import android.view.View;

import com.jaydenxiao.common.base.BaseActivity;
import com.galvanex.cz.entity.finance.MoneyResult;

class AssignmentFragment$1$1 implements View.OnClickListener {
    final AssignmentFragment$1 parentAdapter;
    final MoneyResult.ItemsBean data;

    AssignmentFragment$1$1(AssignmentFragment$1 adapter, MoneyResult.ItemsBean item) {
        parentAdapter = adapter;
        data = item;
    }

    @Override
    public void onClick(View v) {
        AssignmentDetailActivity.launch((BaseActivity) parentAdapter.mContext, data.getId(), true);
    }
}
