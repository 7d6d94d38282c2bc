/*
 * Binds twelve views of a ScanOnlinePosActivity layout: a title bar, a ZXing scanner view,
 * explanatory text, two radio buttons inside a bottom radio group and two plain views. Nothing
 * here attaches listeners. The activity reads these fields between construction and unbind, which
 * nulls every one.
 */
package com.jalvito.onlinepos.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.onlinepos.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScanOnlinePosActivity_ViewBinding<T extends ScanOnlinePosActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ScanOnlinePosActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    // rightButton is cast to CheckBox, unlike the Button used for the same field name in the other
    // bindings, so this layout must place a CheckBox at right_button.
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'rightButton'", CheckBox.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'", RelativeLayout.class);
    // The view at scanner_view must be a ZXingScannerView from the barcode-scanner library, or
    // castView throws IllegalStateException.
    target.mScannerView = Utils.findRequiredViewAsType(source, R.id.scanner_view, "field 'mScannerView'", ZXingScannerView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", RadioButton.class);
    target.ivOnline = Utils.findRequiredViewAsType(source, R.id.iv_online, "field 'ivOnline'", RadioButton.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", RadioGroup.class);
    // These two are bound as plain View, so no type check applies; only their presence in the
    // layout is required.
    target.viewScan = Utils.findRequiredView(source, R.id.view_scan, "field 'viewScan'");
    target.scanner = Utils.findRequiredView(source, R.id.scanner, "field 'scanner'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the fields were already cleared; the check stops a second pass from
    // running.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.rightButton = null;
    target.tvSearch = null;
    target.layoutTitleBar = null;
    target.mScannerView = null;
    target.tvExplain = null;
    target.ivScan = null;
    target.ivOnline = null;
    target.layoutBottom = null;
    target.viewScan = null;
    target.scanner = null;

    this.target = null;
  }
}
