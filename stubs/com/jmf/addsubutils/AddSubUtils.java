// Stand-in for the AddSubUtils library (com.jmf.addsubutils), which no registry here serves.
package com.jmf.addsubutils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the AddSubUtils library (com.jmf.addsubutils, not served by any registry here). A
 * minus button, the number and a plus button; a step past the stock, the most or the least allowed
 * is refused and reported to the warn listener.
 */
public class AddSubUtils extends LinearLayout {

    /**
     * Told why a step was refused, with the limit that stopped it.
     */
    public interface OnWarnListener {
        /** the stock left */
        void a(int inventory);

        /** the most that may be taken */
        void b(int buyMax);

        /** the least that may be taken */
        void c(int buyMin);
    }

    private final TextView numberView;
    private int buyMax = Integer.MAX_VALUE;
    private int inventory = Integer.MAX_VALUE;
    private int buyMin = 1;
    private int step = 1;
    private int number = 1;
    private OnWarnListener onWarnListener;

    public AddSubUtils(Context context) {
        this(context, null);
    }

    public AddSubUtils(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView sub = button(context, "－");
        numberView = button(context, "");
        TextView add = button(context, "＋");
        addView(sub);
        addView(numberView);
        addView(add);
        showNumber();
        sub.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (number - step < buyMin) {
                    if (onWarnListener != null) onWarnListener.c(buyMin);
                } else {
                    number -= step;
                    showNumber();
                }
            }
        });
        add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (number + step > inventory && inventory <= buyMax) {
                    if (onWarnListener != null) onWarnListener.a(inventory);
                } else if (number + step > buyMax) {
                    if (onWarnListener != null) onWarnListener.b(buyMax);
                } else {
                    number += step;
                    showNumber();
                }
            }
        });
    }

    /** the most that may be taken */
    public AddSubUtils c(int buyMax) {
        this.buyMax = buyMax;
        return this;
    }

    /** the stock left */
    public AddSubUtils b(int inventory) {
        this.inventory = inventory;
        return this;
    }

    /** the current number */
    public AddSubUtils a(int number) {
        this.number = number;
        showNumber();
        return this;
    }

    /** how much one press adds or takes */
    public AddSubUtils f(int step) {
        this.step = step;
        return this;
    }

    /** the least that may be taken */
    public AddSubUtils e(int buyMin) {
        this.buyMin = buyMin;
        return this;
    }

    public AddSubUtils a(OnWarnListener listener) {
        onWarnListener = listener;
        return this;
    }

    public int getNumber() {
        return number;
    }

    private void showNumber() {
        numberView.setText(String.valueOf(number));
    }

    private static TextView button(Context context, String text) {
        TextView view = new TextView(context);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding * 2, padding, padding * 2, padding);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }
}
