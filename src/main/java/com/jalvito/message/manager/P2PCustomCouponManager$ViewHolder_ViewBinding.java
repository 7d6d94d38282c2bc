/*
 * Binds and clears the four view fields of the coupon ViewHolder. The constructor finds each view
 * in the source view by its id and casts it to the field's type, so every one of the four ids must
 * exist in the inflated layout.
 */
package com.jalvito.message.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.message.R;

public class P2PCustomCouponManager$ViewHolder_ViewBinding<T extends P2PCustomCouponManager.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public P2PCustomCouponManager$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.coupon_layout = Utils.findRequiredViewAsType(source, R.id.coupon_layout, "field 'coupon_layout'", LinearLayout.class);
    target.coupon_icon_image = Utils.findRequiredViewAsType(source, R.id.coupon_icon_image, "field 'coupon_icon_image'", ImageView.class);
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.time_text = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'time_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here, because the end of this method sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.coupon_layout = null;
    target.coupon_icon_image = null;
    target.title_text = null;
    target.time_text = null;

    this.target = null;
  }
}
