/*
 * Connects the seven view fields of HuodongListAdapter's ViewHolder to widgets in an inflated row,
 * and nulls them on unbind. The constructor must run first, and unbind may be called only once.
 */
package com.jalvito.marketingactivity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.marketingactivity.R;

public class HuodongListAdapter$ViewHolder_ViewBinding<T extends HuodongListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HuodongListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws if the row lacks the id or the view has another type.
    // img_huodong_pic and tv_huodong_state must be ImageViews, and the other five must be
    // TextViews.
    target.text_huodong_title = Utils.findRequiredViewAsType(source, R.id.text_huodong_title, "field 'text_huodong_title'", TextView.class);
    target.text_huodong_time = Utils.findRequiredViewAsType(source, R.id.text_huodong_time, "field 'text_huodong_time'", TextView.class);
    target.text_huodong_data = Utils.findRequiredViewAsType(source, R.id.text_huodong_data, "field 'text_huodong_data'", TextView.class);
    target.text_huodong_share = Utils.findRequiredViewAsType(source, R.id.text_huodong_share, "field 'text_huodong_share'", TextView.class);
    target.text_huodong_remove = Utils.findRequiredViewAsType(source, R.id.text_huodong_remove, "field 'text_huodong_remove'", TextView.class);
    target.img_huodong_pic = Utils.findRequiredViewAsType(source, R.id.img_huodong_pic, "field 'img_huodong_pic'", ImageView.class);
    // The same R.id.tv_huodong_state is looked up by HuoDongAdapter's binding, so each row layout
    // needs an ImageView under that id.
    target.tv_huodong_state = Utils.findRequiredViewAsType(source, R.id.tv_huodong_state, "field 'tv_huodong_state'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already cleared by the first and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text_huodong_title = null;
    target.text_huodong_time = null;
    target.text_huodong_data = null;
    target.text_huodong_share = null;
    target.text_huodong_remove = null;
    target.img_huodong_pic = null;
    target.tv_huodong_state = null;

    // Cleared last, after the fields, so the holder no longer keeps a reference to the row's
    // views.
    this.target = null;
  }
}
