/*
 * Connects a HrAdapter.ViewHolder to the views of one inflated row. The constructor looks up the
 * icon, name, target text and container views by ID, casts each one to its declared type and
 * stores it in the holder. unbind later clears those same fields. Lookup fails at construction if
 * any of these views is absent from the row.
 */
package com.jalvito.achievement.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.achievement.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class HrAdapter$ViewHolder_ViewBinding<T extends HrAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected and
   * rejected.
   */
  protected T target;

  @UiThread
  public HrAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.iconImage = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'iconImage'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.personTarget = Utils.findRequiredViewAsType(source, R.id.person_target, "field 'personTarget'", TextView.class);
    target.llTarget = Utils.findRequiredViewAsType(source, R.id.ll_target, "field 'llTarget'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iconImage = null;
    target.tvName = null;
    target.personTarget = null;
    target.llTarget = null;

    this.target = null;
  }
}
