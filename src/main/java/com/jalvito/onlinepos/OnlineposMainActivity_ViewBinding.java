/*
 * Binds two buttons of OnlineposMainActivity from a root view and sends their clicks to the
 * activity's onClick, then removes those bindings in unbind. The constructor must run on the UI
 * thread, and unbind may run only once, because a second call throws.
 */
package com.jalvito.onlinepos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OnlineposMainActivity_ViewBinding<T extends OnlineposMainActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can still remove the listener after the target's field has been cleared.
   */
  private View button1View;

  private View button2View;

  @UiThread
  public OnlineposMainActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent. The same view then
    // serves both the field and the click listener.
    button1View = view = Utils.findRequiredView(source, R.id.button1, "field 'button1' and method 'onClick'");
    target.button1 = Utils.castView(view, R.id.button1, "field 'button1'", Button.class);
    // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself, so a
    // rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    button2View = view = Utils.findRequiredView(source, R.id.button2, "field 'button2' and method 'onClick'");
    target.button2 = Utils.castView(view, R.id.button2, "field 'button2'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks the bindings as already cleared, so a repeated unbind throws instead of
    // touching views that were set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.button1 = null;
    target.button2 = null;

    button1View.setOnClickListener(null);
    button1View = null;
    button2View.setOnClickListener(null);
    button2View = null;

    this.target = null;
  }
}
