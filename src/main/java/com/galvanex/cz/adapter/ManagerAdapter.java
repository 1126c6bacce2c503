/*
 * Lists manager items with photo, name, position, bank, skill, phone and comment and agree counts.
 * Tapping an item opens ManagerDetailActivity with the item's id and a title. The two-argument
 * constructor uses the loan_manager string as that title, and the three-argument one takes any
 * title; both install the same click listener.
 */
package com.galvanex.cz.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.jaydenxiao.common.base.BaseActivity;
import com.galvanex.cz.R;
import com.galvanex.cz.entity.finance.ManagerItems;
import com.galvanex.cz.ui.finance.activity.mortgage.ManagerDetailActivity;

public class ManagerAdapter extends ItemAdapter<ManagerItems> {

    public ManagerAdapter(final Context context, int layoutResId) {
        this(context, layoutResId, context.getString(R.string.loan_manager));
    }

    public ManagerAdapter(final Context context, int layoutResId, final String title) {
        super(context, layoutResId);
        setOnItemClickListener(new OnItemClickListener<ManagerItems>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, ManagerItems item, int position) {
                // The cast needs the context given to the constructor to be a BaseActivity.
                ManagerDetailActivity.startWithTitle((BaseActivity) context, item.getId(), title);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, ManagerItems item, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    @Override
    public void convert(AdapterViewHolder holder, ManagerItems item) {
        holder.setImageUrl(R.id.iv_photo, item.getPhoto());
        holder.setText(R.id.tv_name, item.getReal_name());
        holder.setText(R.id.tv_position, item.getPosition());
        holder.setText(R.id.tv_bank_name, item.getBank_name());
        holder.setText(R.id.tv_skill, item.getSkill());
        // The phone_num label is followed directly by the number, with nothing added between them.
        holder.setText(R.id.tv_phone, mContext.getString(R.string.phone_num)
                + item.getPhone());
        holder.setText(R.id.tv_comment_num, item.getComment_count() + "");
        holder.setText(R.id.tv_agree_count, item.getAgree_count() + "");
    }
}
