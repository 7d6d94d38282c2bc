/*
 * Binds the back button, the title and search text views and the ZXing scanner view of a
 * ScanOnlinePosAddActivity layout, four of the scan screen's bindings, and nulls them again in
 * unbind. No listeners are set, so unbind has only fields to clear.
 */
package com.jalvito.onlinepos.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.onlinepos.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScanOnlinePosAddActivity_ViewBinding<T extends ScanOnlinePosAddActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ScanOnlinePosAddActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // Casting to ZXingScannerView fails with IllegalStateException if scanner_view holds another
    // widget type.
    target.mScannerView = Utils.findRequiredViewAsType(source, R.id.scanner_view, "field 'mScannerView'", ZXingScannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, since target is nulled as the last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.tvSearch = null;
    target.mScannerView = null;

    this.target = null;
  }
}
