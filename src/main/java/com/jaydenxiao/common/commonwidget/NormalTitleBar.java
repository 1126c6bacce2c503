/*
 * A title bar built entirely in code: on the left, a clickable back group with an optional icon
 * and a text; on the right, a text button. Both fill the full height. The constructor sets the
 * defaults, and the setters later supply the icon, texts and click listeners.
 */
package com.jaydenxiao.common.commonwidget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvanex.cz.R;
import com.jaydenxiao.common.commonutils.FormatUtil;

/**
 * 标题栏：左侧返回（图标 + 文字），右侧文字按钮；子 View 在代码中创建
 */
public class NormalTitleBar extends RelativeLayout {
    private LinearLayout llBack;
    private ImageView ivBack;
    private TextView tvLeft;
    private TextView tvRight;

    public NormalTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = dp(12);
        // The super constructor has already applied any background given in XML, so the main color
        // is used only when none was set.
        if (getBackground() == null) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.main_color));
        }
        // The bar is at least 48dp tall and can still grow when its content or layout asks for
        // more.
        setMinimumHeight(dp(48));

        llBack = new LinearLayout(context);
        llBack.setOrientation(LinearLayout.HORIZONTAL);
        llBack.setGravity(Gravity.CENTER_VERTICAL);
        llBack.setPadding(padding, 0, padding, 0);
        ivBack = new ImageView(context);
        // The icon takes no space until setBackImagSrc supplies an image and makes it visible.
        ivBack.setVisibility(GONE);
        llBack.addView(ivBack, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tvLeft = newText(context);
        llBack.addView(tvLeft, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // With MATCH_PARENT height, the whole left group can be tapped from top to bottom, not
        // just its text.
        LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        backParams.addRule(ALIGN_PARENT_LEFT);
        addView(llBack, backParams);

        tvRight = newText(context);
        tvRight.setGravity(Gravity.CENTER_VERTICAL);
        tvRight.setPadding(padding, 0, padding, 0);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        addView(tvRight, rightParams);
    }

    private TextView newText(Context context) {
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return textView;
    }

    private int dp(int value) {
        // Same rounding as DisplayUtil.dip2px, but using this view's resources: 12dp at density 3
        // is 36 + 0.5 = 36.5, which truncates to 36.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 返回图标旁的文字，传空串则隐藏
     */
    public void setTvLeft(String text) {
        tvLeft.setText(text);
        // stringIsEmpty treats null and "" alike, so either one hides the text.
        tvLeft.setVisibility(FormatUtil.stringIsEmpty(text) ? GONE : VISIBLE);
    }

    public void setBackImagSrc(int resId) {
        ivBack.setImageResource(resId);
        ivBack.setVisibility(VISIBLE);
    }

    public void setRightTitle(String text) {
        tvRight.setText(text);
    }

    public void setOnBackListener(View.OnClickListener listener) {
        llBack.setOnClickListener(listener);
    }

    public void setOnRightTextListener(View.OnClickListener listener) {
        tvRight.setOnClickListener(listener);
    }
}
