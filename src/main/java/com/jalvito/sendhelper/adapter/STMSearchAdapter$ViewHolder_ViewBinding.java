/*
 * Connects the three row views of an STMSearchAdapter.ViewHolder to views found inside an inflated
 * row, and later clears them. The constructor looks each field up by id in source, and unbind
 * nulls the same fields, so the holder no longer references the row.
 */
package com.jalvito.sendhelper.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.member.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class STMSearchAdapter$ViewHolder_ViewBinding<T extends STMSearchAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public STMSearchAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.memberCheck = Utils.findRequiredViewAsType(source, R.id.member_check, "field 'memberCheck'", ImageView.class);
    target.iconImage = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'iconImage'", CircleImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.memberCheck = null;
    target.iconImage = null;
    target.nameText = null;

    this.target = null;
  }
}
