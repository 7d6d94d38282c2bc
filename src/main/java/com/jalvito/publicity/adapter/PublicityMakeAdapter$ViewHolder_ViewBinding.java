/*
 * Binds the six views of a PublicityMakeAdapter row holder to the row view: cover image, title,
 * digest, read count, empty marker and time. unbind clears them all. The constructor must come
 * before any use of the holder, and unbind may run once.
 */
package com.jalvito.publicity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.publicity.R;

public class PublicityMakeAdapter$ViewHolder_ViewBinding<T extends PublicityMakeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PublicityMakeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or belongs to another view class. The quoted field
    // name goes into that error.
    target.iv_pm_img = Utils.findRequiredViewAsType(source, R.id.iv_pm_img, "field 'iv_pm_img'", ImageView.class);
    target.tv_pb_title = Utils.findRequiredViewAsType(source, R.id.tv_pm_title, "field 'tv_pb_title'", TextView.class);
    target.tv_pb_content = Utils.findRequiredViewAsType(source, R.id.tv_pm_content, "field 'tv_pb_content'", TextView.class);
    target.tv_pm_read = Utils.findRequiredViewAsType(source, R.id.tv_pm_read, "field 'tv_pm_read'", TextView.class);
    target.tv_pm_null = Utils.findRequiredViewAsType(source, R.id.tv_pm_null, "field 'tv_pm_null'", TextView.class);
    target.tv_pm_time = Utils.findRequiredViewAsType(source, R.id.tv_pm_time, "field 'tv_pm_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field drops the holder's references to the row's views.
    target.iv_pm_img = null;
    target.tv_pb_title = null;
    target.tv_pb_content = null;
    target.tv_pm_read = null;
    target.tv_pm_null = null;
    target.tv_pm_time = null;

    this.target = null;
  }
}
