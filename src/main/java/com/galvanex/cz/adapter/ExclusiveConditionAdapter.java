/*
 * Shows a multi-choice condition list whose row 0 is a "no limit" entry that excludes every other
 * row. replaceAll prepends that entry already selected. selectItem keeps the exclusion rule on
 * each tap, and convert colours selected rows with font_3 and the rest with font_1.
 * getConditionItems returns the adapter's own list, so the caller sees and shares the live
 * selection flags.
 */
package com.galvanex.cz.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.galvanex.cz.R;
import com.galvanex.cz.entity.house.HouseConditionItems;

import java.util.ArrayList;
import java.util.List;

public class ExclusiveConditionAdapter extends ItemAdapter<HouseConditionItems> {

    public ExclusiveConditionAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public void convert(AdapterViewHolder holder, HouseConditionItems items) {
        TextView textView = (TextView) holder.getView(R.id.tv_name);
        if (items.isSelected()) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.font_3));
        } else {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.font_1));
        }
        holder.setText(R.id.tv_name, items.getName());
    }

    public void selectItem(int position) {
        // Assumes the list is not empty, which holds once replaceAll has added row 0.
        HouseConditionItems all = (HouseConditionItems) getItem(0);
        // Tapping row 0 while it is already selected changes nothing.
        if (all.isSelected() && position == 0) {
            return;
        } else if (!all.isSelected() && position == 0) {
            all.setSelected(true);
            for (int index = 1; index < mData.size(); ++index) {
                mData.get(index).setSelected(false);
            }
            notifyDataSetChanged();
        } else if (all.isSelected() && position != 0) {
            all.setSelected(false);
            mData.get(position).setSelected(true);
            notifyDataSetChanged();
        } else {
            mData.get(position).setSelected(true);
            notifyDataSetChanged();
        }
    }

    public List<HouseConditionItems> getConditionItems() {
        return mData;
    }

    @Override
    public void replaceAll(List<HouseConditionItems> items) {
        List<HouseConditionItems> tempList = new ArrayList<>();
        if (items != null) tempList.addAll(items);
        tempList.add(0, new HouseConditionItems(null,
                mContext.getResources().getString(R.string.no_limit), true));
        super.replaceAll(tempList);
    }
}
