/*
 * Single-choice condition list over HouseConditionItems, with the chosen row held as an index.
 * replaceAll prepends a no-limit row, and convert colours the row at selectedPosition with font_3
 * and the others with font_1. getSelectedItem returns the item at that index.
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

public class SingleConditionAdapter extends ItemAdapter<HouseConditionItems> {

    /**
     * Index into mData, not an item; it starts at 0, the no-limit row.
     */
    private int selectedPosition = 0;

    public SingleConditionAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public void convert(AdapterViewHolder holder, HouseConditionItems items) {
        TextView textView = (TextView) holder.getView(R.id.tv_name);
        if (getPosition(holder) == selectedPosition) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.font_3));
        } else {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.font_1));
        }
        holder.setText(R.id.tv_name, items.getName());
    }

    public void setSelectedPosition(int selectedPosition) {
        // Redraws only when the index changes, and reports nothing back to the caller.
        if (this.selectedPosition != selectedPosition) {
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged();
        }
    }

    public HouseConditionItems getSelectedItem() {
        // Gives null when the index is past the end, e.g. index 4 on a 4-item list.
        return mData.size() > selectedPosition ? mData.get(selectedPosition) : null;
    }

    @Override
    public void replaceAll(List<HouseConditionItems> items) {
        // The selection index is kept across replaceAll, so afterwards it refers to whichever row
        // sits at that index in the new list.
        List<HouseConditionItems> tempList = new ArrayList<>();
        if (items != null) tempList.addAll(items);
        tempList.add(0, new HouseConditionItems(null,
                mContext.getResources().getString(R.string.no_limit)));
        super.replaceAll(tempList);
    }
}
