/*
 * Wraps InputMethodManager calls that show and hide an activity's soft keyboard, looking the
 * service up from the given activity each time.
 */
package com.jalvito.baseactivity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    /**
     * 获取Inputmanager
     */
    public static InputMethodManager getInputMethodManager(Activity activity) {
        return (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
    }

    /**
     * view为空时隐藏当前焦点的键盘，否则让view获取焦点并显示键盘
     */
    public static void showKeyboard(Activity activity, View view) {
        InputMethodManager imm = getInputMethodManager(activity);
        // A null view hides the keyboard of the focused view instead of showing one, and does
        // nothing when no view has focus.
        if (view == null) {
            View v = activity.getCurrentFocus();
            if (v != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            return;
        }

        // Focus comes first because the keyboard is shown for the focused input view.
        view.requestFocus();
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Activity activity) {
        // peekDecorView returns null before the decor view exists, so an early call does nothing
        // instead of creating it.
        View v = activity.getWindow().peekDecorView();
        if (v != null) {
            InputMethodManager mInputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            mInputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboardFromView(Activity activity, View view) {
        // The view must not be null; focus is cleared before its window token is used to hide the
        // keyboard.
        view.clearFocus();
        InputMethodManager imm = getInputMethodManager(activity);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
