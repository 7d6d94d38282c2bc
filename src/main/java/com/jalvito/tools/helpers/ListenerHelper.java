/*
 * Decides whether an editor action from a TextView counts as submitting the input.
 */
package com.jalvito.tools.helpers;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * des: 监听器助手
 */

public class ListenerHelper {

    /**
     * 判断键盘是否按下"Enter"
     */
    public static boolean isEditorEnter(TextView textView, int actionId, KeyEvent keyEvent) {
        // True for the send, done or search IME actions, or for a hardware Enter on key-down only,
        // so one key press does not count twice. keyEvent can be null for IME actions and is
        // checked before use.
        return (actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_SEARCH
                || (keyEvent != null
                    && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode()
                    && KeyEvent.ACTION_DOWN == keyEvent.getAction()));
    }
}
