/*
 * A LinearLayout that checks only one RadioButton at a time among RadioButtons nested at any depth
 * below it. After inflation, hook walks the tree depth-first, gives each RadioButton the shared
 * childListener and records the id of a button already checked. When a button becomes checked,
 * childListener unchecks every other RadioButton in the tree, updates checkedId and notifies the
 * registered listener. Only buttons present when inflation finishes are hooked.
 */
package com.galvanex.cz.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * 单选组：与 RadioGroup 相同，但单选按钮可以放在任意层级的子布局里。
 */
public class MyRadioGroup extends LinearLayout {

    private int checkedId = View.NO_ID;
    private OnCheckedChangeListener listener;
    /**
     * True while uncheckOthers runs, so the callbacks fired by the buttons it unchecks are
     * ignored.
     */
    private boolean updating;

    private final CompoundButton.OnCheckedChangeListener childListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecked events return here. Only the newly checked button drives an update, so the
            // listener is called once per change.
            if (updating || !isChecked) {
                return;
            }
            updating = true;
            uncheckOthers(MyRadioGroup.this, buttonView);
            updating = false;
            checkedId = buttonView.getId();
            if (listener != null) {
                listener.onCheckedChanged(MyRadioGroup.this, checkedId);
            }
        }
    };

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        hook(this);
    }

    private void hook(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Setting childListener replaces any listener the button had before.
            if (child instanceof RadioButton) {
                ((RadioButton) child).setOnCheckedChangeListener(childListener);
                if (((RadioButton) child).isChecked()) {
                    // If the layout checks several buttons, the last one in depth-first order sets
                    // checkedId; the others are not unchecked here.
                    checkedId = child.getId();
                }
            } else if (child instanceof ViewGroup) {
                hook((ViewGroup) child);
            }
        }
    }

    private void uncheckOthers(ViewGroup group, CompoundButton checked) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton && child != checked) {
                ((RadioButton) child).setChecked(false);
            } else if (child instanceof ViewGroup) {
                // A RadioButton is not a ViewGroup, so the checked button itself matches neither
                // branch and is left as it is.
                uncheckOthers((ViewGroup) child, checked);
            }
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MyRadioGroup group, int checkedId);
    }
}
