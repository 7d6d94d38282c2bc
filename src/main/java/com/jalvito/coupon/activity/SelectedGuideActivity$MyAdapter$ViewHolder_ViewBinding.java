/*
 * Binds three views from the item view passed as source into a
 * SelectedGuideActivity.MyAdapter.ViewHolder: a check image, a round icon image and a name text.
 * Each holder gets its own binding. Unbind clears the three fields and the target once, and throws
 * if called again.
 */
package com.jalvito.coupon.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.coupon.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class SelectedGuideActivity$MyAdapter$ViewHolder_ViewBinding<T extends SelectedGuideActivity.MyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SelectedGuideActivity$MyAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The view at member_check must be an ImageView, or construction throws with the quoted field
    // name.
    target.memberCheck = Utils.findRequiredViewAsType(source, R.id.member_check, "field 'memberCheck'", ImageView.class);
    // The view at icon_image must be a CircleImageView or a subclass, so a plain ImageView in the
    // layout fails here.
    target.iconImage = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'iconImage'", CircleImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat unbind on the same holder binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.memberCheck = null;
    target.iconImage = null;
    target.nameText = null;

    // Releases the holder so the binding no longer refers to it.
    this.target = null;
  }
}
