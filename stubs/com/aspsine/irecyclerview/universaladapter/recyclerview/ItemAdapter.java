// Stand-in for the IRecyclerView library (com.aspsine.irecyclerview, with its universaladapter), which no registry here serves.
package com.aspsine.irecyclerview.universaladapter.recyclerview;

import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;


import java.util.List;
import java.util.ArrayList;

/**
 * Stand-in for the universaladapter row adapter of the IRecyclerView library (not served by any
 * registry here). Rows of one layout, one per item, filled by the bind hook
 * convert(AdapterViewHolder, T); keeps the paging state (getPaging()) of the list it feeds.
 */
public abstract class ItemAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context mContext;
    protected List<T> mData;
    private final int layoutId;
    private OnItemClickListener<T> onItemClickListener;
    private final Paging paging = new Paging();

    public ItemAdapter(Context context, int layoutId) {
        this(context, layoutId, new ArrayList<T>());
    }

    public ItemAdapter(Context context, int layoutId, List<T> data) {
        mContext = context;
        this.layoutId = layoutId;
        mData = data;
    }

    /** fills one row */
    public abstract void convert(AdapterViewHolder holder, T item);

    /** the layout of a row type */
    protected int layoutOf(int viewType) {
        return layoutId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        int layout = layoutOf(viewType);
        final AdapterViewHolder holder = new AdapterViewHolder(mContext, LayoutInflater.from(mContext).inflate(layout, parent, false), layout);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    int position = getPosition(holder);
                    onItemClickListener.onItemClick(parent, v, mData.get(position), position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = getPosition(holder);
                return onItemClickListener != null && onItemClickListener.onItemLongClick(parent, v, mData.get(position), position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((AdapterViewHolder) holder).dataPosition = position;
        convert((AdapterViewHolder) holder, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /** the data position of a bound row */
    protected int getPosition(RecyclerView.ViewHolder holder) {
        return ((AdapterViewHolder) holder).dataPosition;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        onItemClickListener = listener;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    /** replaces the item at position and redraws its row */
    public void set(int position, T item) {
        mData.set(position, item);
        notifyItemChanged(position);
    }

    /** replaces all rows */
    public void replaceAll(List<T> items) {
        mData.clear();
        mData.addAll(items);
        notifyDataSetChanged();
    }

    /** appends rows */
    public void addAll(List<T> items) {
        mData.addAll(items);
        notifyDataSetChanged();
    }

    /** inserts a row at index */
    public void add(int index, T item) {
        mData.add(index, item);
        notifyDataSetChanged();
    }

    /** appends one row */
    public void add(T item) {
        mData.add(item);
        notifyDataSetChanged();
    }

    /** removes the row at position */
    public void remove(int position) {
        mData.remove(position);
        notifyDataSetChanged();
    }

    /** removes all rows */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /** the paging state of the list */
    public Paging getPaging() {
        return paging;
    }

    /**
     * Where the list's paging stands: the cursor of the next page (null = first page), the
     * keyword searched, whether the pending result replaces the rows, whether more may be loaded.
     */
    public static class Paging {
        private Integer cursor;
        private String keyword;
        private boolean refresh = true;
        private boolean more;

        /** the next page's cursor; null for the first page */
        public Integer getPage() {
            return cursor;
        }

        public void setPage(Integer cursor) {
            this.cursor = cursor;
        }

        /** the keyword searched */
        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        /** true: the pending result replaces the rows; false: it is appended */
        public void setRefresh(boolean refresh) {
            this.refresh = refresh;
        }

        public boolean isRefresh() {
            return refresh;
        }

        /** whether more may be loaded (the last page was full) */
        public boolean hasMore() {
            return more;
        }

        public void setHasMore(boolean more) {
            this.more = more;
        }
    }
}
