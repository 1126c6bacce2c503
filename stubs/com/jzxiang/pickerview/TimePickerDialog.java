// Stand-in for the TimePickerDialog library (com.jzxiang.pickerview), which no registry here serves.
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * Stand-in for the TimePickerDialog library's dialog (com.jzxiang.pickerview, not served by any
 * registry here). Year, month and day wheels kept inside [min, max]; on confirm the callback gets
 * the picked time in milliseconds. Built by TimePickerDialog.Builder.
 */
public class TimePickerDialog extends DialogFragment {
    private boolean cyclic = true;
    private String title;
    private long minMillis = 0;
    private long maxMillis = System.currentTimeMillis() + 100L * 365 * 24 * 3600 * 1000;
    private int themeColor = Color.DKGRAY;
    private int textSize;
    private OnDateSetListener callback;

    private Calendar min;
    private Calendar max;
    private NumberPicker year;
    private NumberPicker month;
    private NumberPicker day;

    /**
     * Builder of the dialog.
     */
    public static class Builder {
        private final TimePickerDialog dialog = new TimePickerDialog();

        /** whether the wheels run round from last to first */
        public Builder a(boolean cyclic) {
            dialog.cyclic = cyclic;
            return this;
        }

        public Builder c(String title) {
            dialog.title = title;
            return this;
        }

        /** the earliest time that can be picked */
        public Builder a(long minMillis) {
            dialog.minMillis = minMillis;
            return this;
        }

        /** the latest time that can be picked */
        public Builder b(long maxMillis) {
            dialog.maxMillis = maxMillis;
            return this;
        }

        /** colour of the title bar */
        public Builder a(int themeColor) {
            dialog.themeColor = themeColor;
            return this;
        }

        /** the wheels shown; YEAR_MONTH_DAY, the only type, is what the dialog shows */
        public Builder a(Type type) {
            // The type is ignored here and the stub always shows year, month and day wheels,
            // unlike the library, which shows the wheels the given type names.
            return this;
        }

        /** text size of the wheels, in sp */
        public Builder e(int textSize) {
            dialog.textSize = textSize;
            return this;
        }

        public Builder a(OnDateSetListener callback) {
            dialog.callback = callback;
            return this;
        }

        public TimePickerDialog a() {
            return dialog;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        min = calendar(minMillis);
        max = calendar(maxMillis);
        // now, kept inside [min, max]
        Calendar current = calendar(Math.max(minMillis, Math.min(maxMillis, System.currentTimeMillis())));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(themeColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(context, "取消");
        TextView titleView = barText(context, title);
        titleView.setGravity(Gravity.CENTER);
        TextView sure = barText(context, "确定");
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sure);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        year = wheel(context, wheels);
        month = wheel(context, wheels);
        day = wheel(context, wheels);
        root.addView(wheels);

        year.setMinValue(min.get(Calendar.YEAR));
        year.setMaxValue(max.get(Calendar.YEAR));
        year.setWrapSelectorWheel(cyclic);
        year.setValue(current.get(Calendar.YEAR));
        updateMonths();
        month.setValue(current.get(Calendar.MONTH) + 1);
        updateDays();
        day.setValue(current.get(Calendar.DAY_OF_MONTH));

        year.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateMonths();
                updateDays();
            }
        });
        month.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar picked = Calendar.getInstance();
                picked.set(year.getValue(), month.getValue() - 1, day.getValue());
                long millis = Math.max(minMillis, Math.min(maxMillis, picked.getTimeInMillis()));
                if (callback != null) {
                    callback.a(TimePickerDialog.this, millis);
                }
                dismiss();
            }
        });

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        return dialog;
    }

    private void updateMonths() {
        int y = year.getValue();
        month.setMinValue(y == min.get(Calendar.YEAR) ? min.get(Calendar.MONTH) + 1 : 1);
        month.setMaxValue(y == max.get(Calendar.YEAR) ? max.get(Calendar.MONTH) + 1 : 12);
        month.setWrapSelectorWheel(cyclic);
    }

    private void updateDays() {
        int y = year.getValue();
        int m = month.getValue() - 1;
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(y, m, 1);
        boolean minMonth = y == min.get(Calendar.YEAR) && m == min.get(Calendar.MONTH);
        boolean maxMonth = y == max.get(Calendar.YEAR) && m == max.get(Calendar.MONTH);
        day.setMinValue(minMonth ? min.get(Calendar.DAY_OF_MONTH) : 1);
        day.setMaxValue(maxMonth ? max.get(Calendar.DAY_OF_MONTH) : first.getActualMaximum(Calendar.DAY_OF_MONTH));
        day.setWrapSelectorWheel(cyclic);
    }

    private NumberPicker wheel(Context context, LinearLayout parent) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // The text size is applied only on API 29 and later, because NumberPicker.setTextSize
        // exists only from then on. On older devices the stub keeps the default size, unlike the
        // library, which always applies the size to its wheels.
        if (textSize > 0 && Build.VERSION.SDK_INT >= 29) {
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                    context.getResources().getDisplayMetrics()));
        }
        parent.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private static TextView barText(Context context, String text) {
        TextView view = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setTextColor(Color.WHITE);
        view.setText(text);
        return view;
    }

    private static Calendar calendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }
}
