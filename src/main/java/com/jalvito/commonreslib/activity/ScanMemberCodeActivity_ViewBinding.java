/*
 * Connects the title text, the right button and the barcode scanner view of a
 * ScanMemberCodeActivity layout to its fields, and releases them in unbind. A lookup fails if its
 * id is missing or the view has another type.
 */
package com.jalvito.commonreslib.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.commonreslib.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScanMemberCodeActivity_ViewBinding<T extends ScanMemberCodeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ScanMemberCodeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    // The right button is looked up as a CheckBox, so the view with right_button must be a
    // CheckBox or a subclass of it.
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'rightButton'", CheckBox.class);
    target.mScannerView = Utils.findRequiredViewAsType(source, R.id.scanner_view, "field 'mScannerView'", ZXingScannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The binding can be used once: after the first unbind, target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeTitleTextView = null;
    target.rightButton = null;
    target.mScannerView = null;

    this.target = null;
  }
}
