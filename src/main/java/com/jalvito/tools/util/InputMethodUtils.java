/*
 * Shows and hides the soft keyboard for one EditText through the InputMethodManager obtained from
 * the given activity.
 */
package com.jalvito.tools.util;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * des: 软键盘显示与隐藏
 */
public class InputMethodUtils {

    public static void showSoftInput(Activity activity, EditText editText) {
        // The keyboard serves the focused view, so focus is requested before asking for it.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as not explicitly asked for by the user.
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInputFromWindow(Activity activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard however it was shown; the token identifies editText's window.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
