// Stand-in for the IRecyclerView library (com.aspsine.irecyclerview, with its universaladapter), which no registry here serves.
package com.aspsine.irecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.widget.LoadMoreFooterView;

/**
 * Stand-in for the IRecyclerView library (com.aspsine.irecyclerview, not served by any registry
 * here). A RecyclerView whose adapter rows are wrapped by: a pull-to-refresh header, the header
 * views, [the rows], the footer views and the load-more footer.
 */
public class IRecyclerView extends RecyclerView {
    // rows ahead of the adapter's own: the refresh header and the header views
    private static final int HEADER_ROWS = 2;
    private static final int TYPE_REFRESH_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_HEADER = Integer.MIN_VALUE + 1;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 2;
    private static final int TYPE_LOAD_MORE_FOOTER = Integer.MIN_VALUE + 3;

    // its height follows the pull; refreshHeight while refreshing, 0 otherwise
    private final FrameLayout refreshHeaderContainer;
    private TextView refreshHeaderView;
    private final LinearLayout headerContainer;
    private final LinearLayout footerContainer;
    private final FrameLayout loadMoreFooterContainer;
    private LoadMoreFooterView loadMoreFooterView;
    private final int refreshHeight;

    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private float lastY = -1;

    private Adapter adapter;
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            getAdapter().notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            getAdapter().notifyItemRangeChanged(positionStart + HEADER_ROWS, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            getAdapter().notifyItemRangeChanged(positionStart + HEADER_ROWS, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            getAdapter().notifyItemRangeInserted(positionStart + HEADER_ROWS, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            getAdapter().notifyItemRangeRemoved(positionStart + HEADER_ROWS, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            getAdapter().notifyItemMoved(fromPosition + HEADER_ROWS, toPosition + HEADER_ROWS);
        }
    };

    public IRecyclerView(Context context) {
        this(context, null);
    }

    public IRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshHeight = (int) (60 * getResources().getDisplayMetrics().density);
        refreshHeaderContainer = new FrameLayout(context);
        refreshHeaderContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        setRefreshHeader(new TextView(context));
        headerContainer = new LinearLayout(context);
        headerContainer.setOrientation(LinearLayout.VERTICAL);
        headerContainer.setLayoutParams(wrapHeight());
        footerContainer = new LinearLayout(context);
        footerContainer.setOrientation(LinearLayout.VERTICAL);
        footerContainer.setLayoutParams(wrapHeight());
        loadMoreFooterContainer = new FrameLayout(context);
        loadMoreFooterContainer.setLayoutParams(wrapHeight());
        setLoadMoreFooter(new LoadMoreFooterView(context));

        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // the last row shows when the list cannot scroll further down
                if (newState == SCROLL_STATE_IDLE && loadMoreEnabled && onLoadMoreListener != null
                        && !refreshing && adapter != null && adapter.getItemCount() > 0
                        && !canScrollVertically(1)) {
                    onLoadMoreListener.a(loadMoreFooterView);
                }
            }
        });
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(observer);
        super.setAdapter(new WrapperAdapter());
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        loadMoreFooterContainer.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * true shows the refresh header and calls the refresh listener; false puts the header away.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing && !this.refreshing) {
            this.refreshing = true;
            setRefreshHeaderHeight(refreshHeight);
            if (onRefreshListener != null) {
                onRefreshListener.a();
            }
        } else if (!refreshing) {
            this.refreshing = false;
            setRefreshHeaderHeight(0);
        }
    }

    public void setLoadMoreStatus(LoadMoreFooterView.Status status) {
        a(status, null);
    }

    /**
     * The footer shows the status, with message as its text for ERROR.
     */
    public void a(LoadMoreFooterView.Status status, String message) {
        loadMoreFooterView.setVisibility(View.VISIBLE);
        loadMoreFooterView.setStatus(status, message);
    }

    public LoadMoreFooterView.Status getLoadMOreStatus() {
        return loadMoreFooterView.getStatus();
    }

    public void setLoadMoreFooterViewVisibility(boolean visible) {
        loadMoreFooterView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The layout's root is a LoadMoreFooterView.
     */
    public void setLoadMoreFooterView(int layoutRes) {
        setLoadMoreFooter((LoadMoreFooterView) LayoutInflater.from(getContext())
                .inflate(layoutRes, loadMoreFooterContainer, false));
    }

    /**
     * The layout's root is a TextView, which shows the pull state.
     */
    public void setRefreshHeaderView(int layoutRes) {
        // This stub requires the inflated root to be a TextView and sets its text itself; the
        // library's refresh header may be any view, driven through its refresh-trigger callbacks.
        setRefreshHeader((TextView) LayoutInflater.from(getContext())
                .inflate(layoutRes, refreshHeaderContainer, false));
    }

    /**
     * Adds a view below the rows.
     */
    public void o(View footerView) {
        footerContainer.addView(footerView);
    }

    /**
     * Adds a view above the rows.
     */
    public void p(View headerView) {
        headerContainer.addView(headerView);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (refreshEnabled && onRefreshListener != null && !refreshing) {
            int height = refreshHeaderContainer.getLayoutParams().height;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    float y = event.getY();
                    float dy = lastY < 0 ? 0 : y - lastY;
                    lastY = y;
                    // at the top, a pull down (or a push back of the pulled header) moves the header
                    if (!canScrollVertically(-1) && (dy > 0 || height > 0)) {
                        setRefreshHeaderHeight(Math.max(0, height + (int) (dy / 2)));
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    lastY = -1;
                    if (height >= refreshHeight) {
                        setRefreshing(true);
                    } else if (height > 0) {
                        setRefreshHeaderHeight(0);
                    }
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    private void setRefreshHeaderHeight(int height) {
        refreshHeaderContainer.getLayoutParams().height = height;
        refreshHeaderContainer.requestLayout();
        refreshHeaderView.setText(refreshing ? "正在刷新..." : height >= refreshHeight ? "释放立即刷新" : "下拉刷新");
    }

    private void setRefreshHeader(TextView view) {
        refreshHeaderContainer.removeAllViews();
        refreshHeaderView = view;
        view.setGravity(Gravity.CENTER);
        refreshHeaderContainer.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void setLoadMoreFooter(LoadMoreFooterView view) {
        loadMoreFooterContainer.removeAllViews();
        loadMoreFooterView = view;
        loadMoreFooterContainer.addView(view);
    }

    private static FrameLayout.LayoutParams wrapHeight() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private View specialView(int viewType) {
        switch (viewType) {
            case TYPE_REFRESH_HEADER:
                return refreshHeaderContainer;
            case TYPE_HEADER:
                return headerContainer;
            case TYPE_FOOTER:
                return footerContainer;
            case TYPE_LOAD_MORE_FOOTER:
                return loadMoreFooterContainer;
        }
        return null;
    }

    /**
     * The adapter's rows between the four extra rows. Each extra row is a box that the one extra
     * view is moved into when bound.
     */
    private class WrapperAdapter extends Adapter<ViewHolder> {

        @Override
        public int getItemCount() {
            return adapter.getItemCount() + HEADER_ROWS + 2;
        }

        @Override
        public int getItemViewType(int position) {
            int count = getItemCount();
            if (position == 0) return TYPE_REFRESH_HEADER;
            if (position == 1) return TYPE_HEADER;
            if (position == count - 2) return TYPE_FOOTER;
            if (position == count - 1) return TYPE_LOAD_MORE_FOOTER;
            return adapter.getItemViewType(position - HEADER_ROWS);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (specialView(viewType) == null) {
                return adapter.onCreateViewHolder(parent, viewType);
            }
            FrameLayout box = new FrameLayout(parent.getContext());
            box.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ViewHolder(box) {
            };
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(ViewHolder holder, int position) {
            View view = specialView(holder.getItemViewType());
            if (view == null) {
                adapter.onBindViewHolder(holder, position - HEADER_ROWS);
            } else if (view.getParent() != holder.itemView) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                ((ViewGroup) holder.itemView).addView(view);
            }
        }

        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            // the extra rows take the full width of a staggered grid
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            if (specialView(holder.getItemViewType()) != null
                    && params instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
            }
        }
    }
}
