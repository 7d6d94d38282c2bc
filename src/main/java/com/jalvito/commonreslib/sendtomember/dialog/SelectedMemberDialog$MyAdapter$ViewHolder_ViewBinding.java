/*
 * Binds the three views of a member row to a SelectedMemberDialog list ViewHolder and releases
 * them under ButterKnife's Unbinder contract. The constructor looks up each id in the row view,
 * and findRequiredViewAsType throws if a view is missing or has the wrong type. unbind nulls the
 * fields and the target, so a second call throws.
 */
package com.jalvito.commonreslib.sendtomember.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.commonreslib.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class SelectedMemberDialog$MyAdapter$ViewHolder_ViewBinding<T extends SelectedMemberDialog.MyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SelectedMemberDialog$MyAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.memberCheck = Utils.findRequiredViewAsType(source, R.id.member_check, "field 'memberCheck'", ImageView.class);
    target.iconImage = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'iconImage'", CircleImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.memberCheck = null;
    target.iconImage = null;
    target.nameText = null;

    this.target = null;
  }
}
