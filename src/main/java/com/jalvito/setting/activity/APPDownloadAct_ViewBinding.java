/*
 * Binds the download screen's views into fields of an APPDownloadAct. The constructor looks up
 * five views by R2 id under the given root and stores them on the target. unbind sets those fields
 * back to null. It can run only once per binding, because it finally clears target and a second
 * call throws.
 */
package com.jalvito.setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.setting.R2;

public class APPDownloadAct_ViewBinding<T extends APPDownloadAct> implements Unbinder {
  protected T target;

  @UiThread
  public APPDownloadAct_ViewBinding(T target, View source) {
    this.target = target;

    target.include_back_button = Utils.findRequiredViewAsType(source, R2.id.include_back_button, "field 'include_back_button'", Button.class);
    // tv_title receives the view whose id is include_title_textView.
    target.tv_title = Utils.findRequiredViewAsType(source, R2.id.include_title_textView, "field 'tv_title'", TextView.class);
    target.include_title_imageview = Utils.findRequiredViewAsType(source, R2.id.include_title_imageview, "field 'include_title_imageview'", ImageView.class);
    target.qrcodeImage = Utils.findRequiredViewAsType(source, R2.id.qrcode_image, "field 'qrcodeImage'", ImageView.class);
    target.pb_dialog_pb = Utils.findRequiredViewAsType(source, R2.id.pb_dialog_pb, "field 'pb_dialog_pb'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a repeated call reaches this check and throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.include_back_button = null;
    target.tv_title = null;
    target.include_title_imageview = null;
    target.qrcodeImage = null;
    target.pb_dialog_pb = null;

    this.target = null;
  }
}
