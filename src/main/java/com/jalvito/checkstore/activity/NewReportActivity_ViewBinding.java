/*
 * Links a NewReportActivity to its title TextView, check-type ListView and FrameLayout. The
 * constructor looks each one up by id under source and throws if a view is missing or has the
 * wrong type. unbind nulls the three fields and then target. A null target means the binding is
 * already released.
 */
package com.jalvito.checkstore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.checkstore.R;

public class NewReportActivity_ViewBinding<T extends NewReportActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NewReportActivity_ViewBinding(T target, View source) {
    // Stored first so that unbind can later find the activity.
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'title_tv'", TextView.class);
    target.lvCheckType = Utils.findRequiredViewAsType(source, R.id.lv_check_type, "field 'lvCheckType'", ListView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_tv = null;
    target.lvCheckType = null;
    target.frameLayout = null;

    this.target = null;
  }
}
