// Stand-in for the IRecyclerView library (com.aspsine.irecyclerview, with its universaladapter), which no registry here serves.
package com.aspsine.irecyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for the IRecyclerView library's load-more footer (the library is not served by any
 * registry here). A spinner and a text below the rows; with status GONE it takes no room.
 */
public class LoadMoreFooterView extends LinearLayout {

    public enum Status {
        GONE, LOADING, ERROR, THE_END
    }

    private final ProgressBar progressBar;
    private final TextView textView;
    private Status status;

    public LoadMoreFooterView(Context context) {
        this(context, null);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        progressBar = new ProgressBar(context);
        progressBar.setLayoutParams(new LayoutParams(padding * 2, padding * 2));
        addView(progressBar);
        textView = new TextView(context);
        textView.setPadding(padding, padding, padding, padding);
        addView(textView);
        setStatus(Status.GONE, null);
    }

    public Status getStatus() {
        return status;
    }

    /**
     * message is shown for ERROR; without one a default text is shown.
     */
    public void setStatus(Status status, String message) {
        this.status = status;
        progressBar.setVisibility(status == Status.LOADING ? View.VISIBLE : View.GONE);
        textView.setVisibility(status == Status.GONE ? View.GONE : View.VISIBLE);
        switch (status) {
            case LOADING:
                textView.setText("正在加载...");
                break;
            case ERROR:
                textView.setText(message != null ? message : "加载失败");
                break;
            case THE_END:
                textView.setText("没有更多了");
                break;
        }
    }
}
