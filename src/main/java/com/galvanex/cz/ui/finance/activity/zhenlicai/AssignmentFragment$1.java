/*
 * Fills one row of the transfer list from a MoneyResult.ItemsBean: serial number, remaining days,
 * annualized rate and remaining amount, each joined with a string resource from the fragment. It
 * also gives the row's buy button a click handler tied to that item.
 */
package com.galvanex.cz.ui.finance.activity.zhenlicai;

import android.content.Context;

import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.galvanex.cz.R;
import com.galvanex.cz.entity.finance.MoneyResult;

class AssignmentFragment$1 extends ItemAdapter<MoneyResult.ItemsBean> {
    final AssignmentFragment attachedFragment;

    AssignmentFragment$1(AssignmentFragment fragment, Context context, int layout) {
        super(context, layout);
        attachedFragment = fragment;
    }

    @Override
    public void convert(AdapterViewHolder holder, final MoneyResult.ItemsBean data) {

        holder.setText(R.id.tv_number, attachedFragment.getString(R.string.serial_number) + data.getNumber());
        holder.setText(R.id.tv_day, data.getBalance_days() + attachedFragment.getString(R.string.day));
        holder.setText(R.id.tv_percent, data.getAnnualized_rate() + attachedFragment.getString(R.string.percent));
        int balance_amount = data.getBalance_amount();
        // Amounts of 10000 or more are shown in units of ten thousand using integer division, so
        // 25000 shows 2 and 19999 shows 1; smaller amounts, e.g. 9999, are shown whole with
        // R.string.yuan.
        if (balance_amount >= 10000) {
            holder.setText(R.id.tv_residue_money,
                    attachedFragment.getString(R.string.transfer) + balance_amount / 10000 + attachedFragment.getString(R.string.unit_wan));
        } else {
            holder.setText(R.id.tv_residue_money,
                    attachedFragment.getString(R.string.transfer) + balance_amount + attachedFragment.getString(R.string.yuan));
        }

        // A new listener is made on each convert, so a recycled row always opens the item it
        // currently shows.
        holder.setOnClickListener(R.id.bt_buying, new AssignmentFragment$1$1(this, data));

    }
}
