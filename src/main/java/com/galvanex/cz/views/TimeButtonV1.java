/*
 * A button that runs a 60-second countdown. Once started, it disables itself and shows the
 * remaining seconds. When the timer finishes or resetCountDown is called, it gets back its earlier
 * text and becomes clickable. releaseTimer cancels the timer without changing the text or the
 * enabled state.
 */
package com.galvanex.cz.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * 获取验证码按钮：开始后不可点击，文字显示剩余秒数；重置恢复原样；页面销毁时释放计时器。
 */
public class TimeButtonV1 extends AppCompatButton {

    private static final long TOTAL_MS = 60 * 1000;

    private CharSequence originalText;
    private CountDownTimer timer;

    public TimeButtonV1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountDown() {
        // Cancels any countdown already running, so a second start restarts from 60 instead of
        // running two timers.
        releaseTimer();
        originalText = getText();
        setEnabled(false);
        setText(TOTAL_MS / 1000 + "秒");
        timer = new CountDownTimer(TOTAL_MS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds. 59,001 ms left shows 60, and 1 ms left shows 1, so a
                // partial second still counts.
                setText((millisUntilFinished + 999) / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                resetCountDown();
            }
        };
        timer.start();
    }

    public void resetCountDown() {
        releaseTimer();
        // Null if no countdown has started; in that case the text is left as it is.
        if (originalText != null) {
            setText(originalText);
        }
        setEnabled(true);
    }

    public void releaseTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
