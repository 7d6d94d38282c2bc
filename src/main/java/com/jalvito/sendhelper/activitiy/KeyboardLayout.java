package com.jalvito.sendhelper.activitiy;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root of the mass-sending editor. It tells its listener when the soft keyboard opens or closes,
 * read from the change of its own height: a drop of more than a quarter is the keyboard.
 */
public class KeyboardLayout extends FrameLayout {

    public interface KeyboardLayoutListener {
        void onKeyboardStateChanged(boolean isActive, int keyboardHeight);
    }

    private KeyboardLayoutListener listener;
    private boolean keyboardActive;

    public KeyboardLayout(Context context) {
        super(context);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setKeyboardListener(KeyboardLayoutListener listener) {
        this.listener = listener;
    }

    public boolean isKeyboardActive() {
        return keyboardActive;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (oldh == 0) {
            return;
        }
        boolean active = h < oldh - oldh / 4;
        if (active != keyboardActive) {
            keyboardActive = active;
            if (listener != null) {
                listener.onKeyboardStateChanged(active, active ? oldh - h : 0);
            }
        }
    }
}
