// Stand-in for the IRecyclerView library (com.aspsine.irecyclerview, with its universaladapter), which no registry here serves.
package com.aspsine.irecyclerview.universaladapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaydenxiao.common.commonutils.ImageLoaderUtils;

/**
 * Stand-in for the universaladapter row holder of the IRecyclerView library (not served by any
 * registry here). Finds the row's views by id and fills them.
 */
public class AdapterViewHolder extends RecyclerView.ViewHolder {
    private final Context context;
    private final int layoutId;
    private final SparseArray<View> views = new SparseArray<>();
    /** the row's position in the adapter's data, set by the adapter at each bind */
    public int dataPosition;

    public AdapterViewHolder(Context context, View itemView, int layoutId) {
        super(itemView);
        this.context = context;
        this.layoutId = layoutId;
    }

    /** the row's root view */
    public View getConvertView() {
        return itemView;
    }

    /** the layout the row was inflated from */
    public int getLayoutId() {
        return layoutId;
    }

    public View getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    public void setText(int viewId, String text) {
        ((TextView) getView(viewId)).setText(text);
    }

    /** true shows the view, false removes it from the layout */
    public void setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }

    public void setImageResource(int viewId, int resId) {
        ((ImageView) getView(viewId)).setImageResource(resId);
    }

    /** a picture from the net */
    public void setImageUrl(int viewId, String url) {
        ImageLoaderUtils.display(context, (ImageView) getView(viewId), url);
    }

    /** an avatar from the net, cut to a circle */
    public void setAvatarUrl(int viewId, String url) {
        ImageLoaderUtils.displayCircle(context, (ImageView) getView(viewId), url);
    }
}
