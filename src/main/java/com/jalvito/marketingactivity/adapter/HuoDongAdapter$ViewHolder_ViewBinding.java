/*
 * Connects each view field of HuoDongAdapter's ViewHolder to its widget in an inflated row, and
 * clears those fields again on unbind. The constructor fills all seven fields at once, and unbind
 * may then be called only once.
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

public class HuoDongAdapter$ViewHolder_ViewBinding<T extends HuoDongAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HuoDongAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws if the row has no view with that id or the view has another
    // type. The layout and the field types must therefore match: tv_huodong_state is an ImageView,
    // and the other six are TextViews.
    target.tv_huodong_shangou = Utils.findRequiredViewAsType(source, R.id.tv_huodong_shangou, "field 'tv_huodong_shangou'", TextView.class);
    target.tv_huodong_title = Utils.findRequiredViewAsType(source, R.id.tv_huodong_title, "field 'tv_huodong_title'", TextView.class);
    target.tv_huodong_state = Utils.findRequiredViewAsType(source, R.id.tv_huodong_state, "field 'tv_huodong_state'", ImageView.class);
    target.tv_huodong_date = Utils.findRequiredViewAsType(source, R.id.tv_huodong_date, "field 'tv_huodong_date'", TextView.class);
    target.tv_huodong_goning = Utils.findRequiredViewAsType(source, R.id.tv_huodong_goning, "field 'tv_huodong_goning'", TextView.class);
    target.tv_huodong_share = Utils.findRequiredViewAsType(source, R.id.tv_huodong_share, "field 'tv_huodong_share'", TextView.class);
    target.tv_huodong_stop = Utils.findRequiredViewAsType(source, R.id.tv_huodong_stop, "field 'tv_huodong_stop'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind has already cleared target, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_huodong_shangou = null;
    target.tv_huodong_title = null;
    target.tv_huodong_state = null;
    target.tv_huodong_date = null;
    target.tv_huodong_goning = null;
    target.tv_huodong_share = null;
    target.tv_huodong_stop = null;

    // Target is cleared after its fields so the holder no longer keeps a reference to the row's
    // views.
    this.target = null;
  }
}
