/*
 * Keeps a list of image paths capped at maxCount and feeds it to a grid. addPhotos appends paths
 * and refreshes the grid. getCount adds one extra cell while the list is below the cap, and
 * getView draws either a stored path's picture or the add icon in that extra cell. The path list
 * is the only state, and getPhotos returns that same list object.
 */
package com.galvanex.cz.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.galvanex.cz.R;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片网格：显示已选的本地图片，未满 maxCount 时最后一格是“添加”，点击回调 OnAddListener。
 */
public class PhotoAdapter extends BaseAdapter {

    private final Context context;
    private final int maxCount;
    private final OnAddListener onAddListener;
    /**
     * Paths in the order they were added; addPhotos stops adding once the size reaches maxCount.
     */
    private final List<String> photos = new ArrayList<>();

    public PhotoAdapter(Context context, int maxCount, OnAddListener onAddListener) {
        this.context = context;
        this.maxCount = maxCount;
        this.onAddListener = onAddListener;
    }

    /**
     * Paths beyond the cap are silently skipped: with maxCount 9, 7 held and 4 passed, the first 2
     * are kept and the last 2 ignored; a null list throws on the loop.
     */
    public void addPhotos(ArrayList<String> paths) {
        for (String path : paths) {
            if (photos.size() < maxCount) {
                photos.add(path);
            }
        }
        // Runs once after the loop, even when no path was added.
        notifyDataSetChanged();
    }

    public int getPhotoCount() {
        return photos.size();
    }

    public List<String> getPhotos() {
        return photos;
    }

    @Override
    public int getCount() {
        // The extra cell is the add button: with maxCount 9, 3 photos give 4 cells and 9 photos
        // give 9 cells with no add cell.
        return photos.size() < maxCount ? photos.size() + 1 : photos.size();
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no path behind it, so it yields null.
        return position < photos.size() ? photos.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is not reused; every call builds a new 80dp square view.
        ImageView imageView = new ImageView(context);
        int size = DisplayUtil.dip2px(80);
        imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Any position at or past the photo count can only be the add cell, which getCount offers
        // only while below maxCount.
        if (position < photos.size()) {
            ImageLoaderUtils.displayNoPlaceNoALl(context, imageView, photos.get(position));
            imageView.setOnClickListener(null);
        } else {
            imageView.setImageResource(R.mipmap.add);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAddListener != null) {
                        // position is captured when the view is built and equals the photo count
                        // then, e.g. 3 when three photos are shown.
                        onAddListener.onAddClick(position);
                    }
                }
            });
        }
        return imageView;
    }

    /**
     * Receives taps on the add cell with that cell's position; adding the chosen paths is left to
     * the caller through addPhotos.
     */
    public interface OnAddListener {
        void onAddClick(int position);
    }
}
