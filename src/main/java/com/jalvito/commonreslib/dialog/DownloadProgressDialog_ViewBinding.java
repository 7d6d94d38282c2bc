/*
 * ButterKnife view binding for DownloadProgressDialog. The constructor looks up each annotated
 * view in the source view and assigns it to the dialog's field, and unbind sets them all back to
 * null. ButterKnife.bind finds this class by the target's class name plus _ViewBinding.
 */
package com.jalvito.commonreslib.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalvito.commonreslib.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DownloadProgressDialog_ViewBinding<T extends DownloadProgressDialog> implements Unbinder {
  protected T target;

  @UiThread
  public DownloadProgressDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type. A layout missing any of these ids therefore cannot be bound.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", Button.class);

    // bgLine is bound as a plain View, so no type check is made on it.
    target.bgLine = Utils.findRequiredView(source, R.id.bg_line, "field 'bgLine'");
    target.okButton = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'okButton'", Button.class);

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.progressValueText = Utils.findRequiredViewAsType(source, R.id.progress_value_text, "field 'progressValueText'", TextView.class);
    target.fileSizeText = Utils.findRequiredViewAsType(source, R.id.file_size_text, "field 'fileSizeText'", TextView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleText = null;
    target.contentText = null;
    target.cancelButton = null;

    target.bgLine = null;
    target.okButton = null;

    target.progressBar = null;
    target.progressValueText = null;
    target.fileSizeText = null;
    target.progressLayout = null;

    this.target = null;
  }
}
