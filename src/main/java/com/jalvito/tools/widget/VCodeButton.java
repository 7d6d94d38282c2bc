/*
 * Verification-code button: performClick starts a 60-second CountDownTimer before the click
 * listener runs, disabling the button and replacing its text each second with the seconds left;
 * when the timer finishes or the view leaves the window, stopCountDown restores the saved text and
 * re-enables it.
 */
package com.jalvito.tools.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 获取验证码按钮：点一下后停用 60 秒并显示倒计时，结束后恢复原文字
 */
public class VCodeButton extends TextView {
    private static final int COUNT_DOWN_SECONDS = 60;

    private CountDownTimer timer;
    private CharSequence normalText;

    public VCodeButton(Context context) {
        super(context);
    }

    public VCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VCodeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        // The click listener (which asks for the code) runs once the countdown has started.
        startCountDown();
        return super.performClick();
    }

    private void startCountDown() {
        // Saved before the text is overwritten so stopCountDown can put it back.
        normalText = getText();
        // A disabled view takes no user clicks, so taps during the countdown start no second one.
        setEnabled(false);
        timer = new CountDownTimer(COUNT_DOWN_SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 999 rounds up, so 59,400 ms left shows 60 and 400 ms shows 1, never 0.
                setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                stopCountDown();
            }
        }.start();
    }

    private void stopCountDown() {
        // The timer is null after a stop, so a second call, such as finish followed by detach,
        // does nothing.
        if (timer != null) {
            timer.cancel();
            timer = null;
            setText(normalText);
            setEnabled(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping here cancels the timer so it no longer updates a view that has left the window.
        stopCountDown();
        super.onDetachedFromWindow();
    }
}
