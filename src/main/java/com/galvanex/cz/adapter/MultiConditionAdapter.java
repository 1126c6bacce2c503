/*
 * Shows condition items where any number of rows can be selected, each toggled on its own.
 * Selected rows are drawn in font_3 on shape_tv_5 and the others in font_1 on frame_0.
 * toggleSelection flips one row and clearSelections unselects all rows. getSelectedCodes joins the
 * selected codes with "|" for the caller.
 */
package com.galvanex.cz.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.galvanex.cz.R;
import com.galvanex.cz.entity.house.HouseConditionItems;

public class MultiConditionAdapter extends ItemAdapter<HouseConditionItems> {

    /**
     * Set true the first time a toggle leaves its row selected; no method here sets it back to
     * false, so clearSelections skips its loop only until then.
     */
    private boolean hasSelection;

    public MultiConditionAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public void convert(AdapterViewHolder holder, HouseConditionItems items) {
        TextView textView = (TextView) holder.getView(R.id.tv_name);
        if (items.isSelected()) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.font_3));
            textView.setBackgroundResource(R.drawable.shape_tv_5);
        } else {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.font_1));
            textView.setBackgroundResource(R.drawable.frame_0);
        }
        holder.setText(R.id.tv_name, items.getName());
    }

    /**
     * 选择
     */
    public void toggleSelection(int position) {
        mData.get(position).reversalSelected();
        // Only the toggled row is redrawn.
        notifyItemChanged(position);
        if (!hasSelection) {
            hasSelection = mData.get(position).isSelected();
        }
    }

    /**
     * 清除选择
     */
    public void clearSelections() {
        if (hasSelection) {
            for (HouseConditionItems items : mData) {
                items.setSelected(false);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 获取选择的code
     *
     * @return 有选择的code，没有则返回null，例如：code1|code2|code3
     */
    public String getSelectedCodes() {
        // An empty list returns null, the same result as no selection.
        if (mData.size() == 0) return null;
        StringBuffer sb = new StringBuffer();
        for (HouseConditionItems items : mData) {
            if (items.isSelected()) {
                sb.append("|").append(items.getCode());
            }
        }
        // Each code is prefixed with "|" and the first character is dropped, e.g. codes a and c
        // give "|a|c" and then "a|c"; with nothing selected the buffer is empty and null is
        // returned.
        return sb.length() > 1 ? sb.substring(1) : null;
    }
}
