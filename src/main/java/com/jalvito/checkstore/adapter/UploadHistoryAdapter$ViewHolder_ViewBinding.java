/*
 * Binds and releases the six views of one upload-history list row for a ViewHolder. The
 * constructor looks up each view in the row by its layout id and assigns it to the matching holder
 * field, and fails if a view is missing or has another type. unbind nulls those fields and then
 * drops the target, so a second unbind throws.
 */
package com.jalvito.checkstore.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.checkstore.R;

public class UploadHistoryAdapter$ViewHolder_ViewBinding<T extends UploadHistoryAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public UploadHistoryAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.item_check_store_title, "field 'title_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.item_about_store_time, "field 'time_tv'", TextView.class);
    target.delect_btn = Utils.findRequiredViewAsType(source, R.id.item_about_store_delete, "field 'delect_btn'", Button.class);
    target.image_iv = Utils.findRequiredViewAsType(source, R.id.item_about_store_image, "field 'image_iv'", ImageView.class);
    target.rlReloadCheck = Utils.findRequiredViewAsType(source, R.id.rl_reload_check, "field 'rlReloadCheck'", RelativeLayout.class);
    target.tvReloadCheck = Utils.findRequiredViewAsType(source, R.id.tv_reload_check, "field 'tvReloadCheck'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_tv = null;
    target.time_tv = null;
    target.delect_btn = null;
    target.image_iv = null;
    target.rlReloadCheck = null;
    target.tvReloadCheck = null;

    // Dropping the reference is what makes the null check above reject any later unbind call.
    this.target = null;
  }
}
