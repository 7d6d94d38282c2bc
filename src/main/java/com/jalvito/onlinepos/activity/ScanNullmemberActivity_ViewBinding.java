/*
 * Binds the back button, the message and code text views and two layouts of a
 * ScanNullmemberActivity layout, and forwards back-button taps to the activity's onClick(View).
 * unbind nulls those fields and removes the listener, and may run only once.
 */
package com.jalvito.onlinepos.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.onlinepos.R;

public class ScanNullmemberActivity_ViewBinding<T extends ScanNullmemberActivity> implements Unbinder {
  protected T target;

  /**
   * Stores the back button on its own so unbind can detach its listener once the target field is
   * cleared.
   */
  private View viewIncludeBackButton;

  @UiThread
  public ScanNullmemberActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One findRequiredView result serves both the field cast and the listener, so the same view
    // instance receives both.
    view = Utils.findRequiredView(source, R.id.include_back_button, "field 'includeBackButton' and method 'onClick'");
    target.includeBackButton = Utils.castView(view, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    viewIncludeBackButton = view;
    // Taps pass through the debouncing listener, which filters rapid repeats, before reaching
    // target.onClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvNullMsg = Utils.findRequiredViewAsType(source, R.id.tv_null_msg, "field 'tvNullMsg'", TextView.class);
    target.codeContent = Utils.findRequiredViewAsType(source, R.id.code_content, "field 'codeContent'", TextView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target shows the bindings were already cleared, and the call throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeBackButton = null;
    target.tvNullMsg = null;
    target.codeContent = null;
    target.layout1 = null;
    target.layout2 = null;

    viewIncludeBackButton.setOnClickListener(null);
    viewIncludeBackButton = null;

    this.target = null;
  }
}
