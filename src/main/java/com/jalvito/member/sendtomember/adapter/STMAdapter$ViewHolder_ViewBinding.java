/*
 * Butter Knife binding for STMAdapter's row holder. It looks up the check icon, round avatar and
 * name text in a row view and stores them on the holder, and unbind clears them. The three ids
 * must exist in the inflated row layout, or the constructor throws.
 */
package com.jalvito.member.sendtomember.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.member.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class STMAdapter$ViewHolder_ViewBinding<T extends STMAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public STMAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.memberCheck = Utils.findRequiredViewAsType(source, R.id.member_check, "field 'memberCheck'", ImageView.class);
    target.iconImage = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'iconImage'", CircleImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The holder is freed only once. Calling unbind a second time throws instead of clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.memberCheck = null;
    target.iconImage = null;
    target.nameText = null;

    // Dropping the holder reference lets the holder be collected independently of this binding.
    this.target = null;
  }
}
