/*
 * Base dialog that shows as a full-height panel against the right edge of the screen, with its
 * width taken from ScreenHelper.screenWidth and a left-right slide animation. It also gives
 * subclasses helpers to hide the soft keyboard and to show or dismiss one shared progress dialog.
 * Window setup runs in onCreate, after the superclass call. Showing and dismissing the progress
 * dialog are both posted to the main looper, so callers on any thread can use them, and the lazily
 * built progressDialog is reused on every call. cancel also cancels that progress dialog.
 */
package com.jalvito.commonreslib.sendtomember.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commonreslib.R;
import com.jalvito.tools.helpers.ScreenHelper;

/**
 * 通用dialog基类
 */

public class BaseDialog extends Dialog {

  /**
   * Built on the first show and reused afterwards; it is only touched inside main-looper runnables
   * and in cancel.
   */
  private ProgressDialog progressDialog;

  public BaseDialog(Context context) {
    // Without an explicit theme, the MMTheme_DataSheet style is used.
    this(context, R.style.MMTheme_DataSheet);
  }

  public BaseDialog(Context context, int theme) {
    super(context, theme);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setupWindow();
  }

  /**
   * This method is private, so a subclass method with the same name does not replace it; this one
   * always runs from BaseDialog.onCreate.
   */
  private void setupWindow() {
    requestWindowFeature(Window.FEATURE_NO_TITLE);

    Window window = getWindow();
    // Removing the decor padding lets the content fill the full screenWidth by full-height area
    // set below.
    window.getDecorView().setPadding(0, 0, 0, 0);
    WindowManager.LayoutParams params = window.getAttributes();
    params.width = ScreenHelper.screenWidth;
    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
    params.gravity = Gravity.RIGHT;
    window.setAttributes(params);

    window.setWindowAnimations(R.style.popup_animation_leftright);
  }

  /**
   * 隐藏键盘
   */
  protected void hideKeyboard() {
    // peekDecorView returns null when no decor exists yet, in which case there is no window to
    // hide the keyboard from.
    View view = getWindow().peekDecorView();
    if (view != null) {
      InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  /**
   * 显示等待框
   */
  protected void showProgressDialog() {
    showProgressDialog(null);
  }

  /**
   * A null or empty msg falls back to the default waiting text.
   */
  protected void showProgressDialog(final String msg) {
    Handler handler = new Handler(Looper.getMainLooper());
    handler.post(new Runnable() {
      @Override public void run() {
        try {
          if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext(), ProgressDialog.THEME_HOLO_LIGHT);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(true);
          }
          // An already visible progress dialog is dismissed first, then shown again with the new
          // message.
          if (progressDialog.isShowing()) {
            progressDialog.dismiss();
          }
          String message = msg;
          if (TextUtils.isEmpty(message)) {
            message = "正在获取信息，请稍候！";
          }
          progressDialog.setMessage(message);
          progressDialog.show();
        } catch (WindowManager.BadTokenException e) {
          ThrowableExtension.printStackTrace(e);
        } catch (Exception e) {
          ThrowableExtension.printStackTrace(e);
        }
      }
    });
  }

  /**
   * 关闭等待框
   */
  protected void dismissProgressDialog() {
    // Posted to the main looper as well, so it runs after any show posted before it.
    Handler handler = new Handler(Looper.getMainLooper());
    handler.post(new Runnable() {
      @Override public void run() {
        try {
          if (progressDialog != null) {
            progressDialog.cancel();
          }
        } catch (WindowManager.BadTokenException e) {
          ThrowableExtension.printStackTrace(e);
        } catch (Exception e) {
          ThrowableExtension.printStackTrace(e);
        }
      }
    });
  }

  /**
   * The progress dialog is cancelled directly rather than posted, so it closes together with this
   * dialog.
   */
  @Override public void cancel() {
    super.cancel();
    if (progressDialog != null) {
      progressDialog.cancel();
    }
  }
}
