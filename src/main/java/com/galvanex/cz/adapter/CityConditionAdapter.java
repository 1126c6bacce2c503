/*
 * Shows a single-choice list of city conditions and tracks the chosen row by index rather than by
 * item. replaceAll puts a "no limit" entry, built with a null first argument, at row 0 and resets
 * the selection to it. setSelectedPosition moves the index and redraws. convert colours the row at
 * that index with font_3 and the others with font_1, and getSelectedItem reads the item at that
 * index.
 */
package com.galvanex.cz.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.galvanex.cz.R;
import com.galvanex.cz.entity.house.HouseConditionResult.ListBean.HouseConditionCityItems;

import java.util.ArrayList;
import java.util.List;

public class CityConditionAdapter extends ItemAdapter<HouseConditionCityItems> {

    private int selectedPosition = 0;

    public CityConditionAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public void convert(AdapterViewHolder holder, HouseConditionCityItems items) {
        TextView textView = (TextView) holder.getView(R.id.tv_name);
        if (getPosition(holder) == selectedPosition) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.font_3));
        } else {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.font_1));
        }
        holder.setText(R.id.tv_name, items.getName());
    }

    /**
     * @return 位置是否发生变化
     */
    public boolean setSelectedPosition(int selectedPosition) {
        // Returns false and skips the redraw when the index is unchanged. The index is not checked
        // against the list size.
        if (this.selectedPosition != selectedPosition) {
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged();
            return true;
        } else return false;
    }

    public HouseConditionCityItems getSelectedItem() {
        // An index past the end gives null instead of throwing, e.g. index 3 on a 3-item list.
        return mData.size() > selectedPosition ? mData.get(selectedPosition) : null;
    }

    @Override
    public void replaceAll(List<HouseConditionCityItems> items) {
        // Reset before the new list is installed, so the selection lands on the no-limit row that
        // is prepended below.
        selectedPosition = 0;
        List<HouseConditionCityItems> tempList = new ArrayList<>();
        if (items != null) tempList.addAll(items);
        tempList.add(0, new HouseConditionCityItems(null,
                mContext.getResources().getString(R.string.no_limit)));
        super.replaceAll(tempList);
    }
}
