/*
 * Connects the views of a BaseWebviewActivity layout to fields of the activity and releases them
 * again through the ButterKnife Unbinder contract. The constructor finds each view by id in source
 * and assigns it to target. unbind later sets the same fields to null and drops the target, so
 * each binding can be unbound once.
 */
package com.jalvito.commonreslib.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.commonreslib.R;

public class BaseWebviewActivity_ViewBinding<T extends BaseWebviewActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BaseWebviewActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with the id or the view is not of the given class;
    // the quoted field name only labels that error. include_title_button is typed as TextView, so
    // a Button there also fits, since Button extends TextView.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ContentLoadingProgressBar.class);
    target.include_title_imageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'include_title_imageview'", ImageView.class);
    target.include_title_button = Utils.findRequiredViewAsType(source, R.id.include_title_button, "field 'include_title_button'", TextView.class);
    target._back_button = Utils.findRequiredViewAsType(source, R.id._back_button, "field '_back_button'", Button.class);
    target.webViewLayout = Utils.findRequiredViewAsType(source, R.id.webview_layout, "field 'webViewLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the last step of the first unbind set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progress = null;
    target.include_title_imageview = null;
    target.include_title_button = null;
    target._back_button = null;
    target.webViewLayout = null;

    this.target = null;
  }
}
