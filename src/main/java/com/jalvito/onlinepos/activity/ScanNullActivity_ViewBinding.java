/*
 * Binds the back button, two text views and two linear layouts of a ScanNullActivity layout into
 * the activity, and nulls them in unbind. No listener is attached, so the back button gets no
 * click handling from this class.
 */
package com.jalvito.onlinepos.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.onlinepos.R;

public class ScanNullActivity_ViewBinding<T extends ScanNullActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ScanNullActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is absent or the view is of another
    // type.
    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.tvNullMsg = Utils.findRequiredViewAsType(source, R.id.tv_null_msg, "field 'tvNullMsg'", TextView.class);
    target.codeContent = Utils.findRequiredViewAsType(source, R.id.code_content, "field 'codeContent'", TextView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target as the last step makes a second unbind throw instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeBackButton = null;
    target.tvNullMsg = null;
    target.codeContent = null;
    target.layout1 = null;
    target.layout2 = null;

    this.target = null;
  }
}
