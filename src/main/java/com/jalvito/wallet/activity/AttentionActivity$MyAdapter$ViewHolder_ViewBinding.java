/*
 * Looks up fourteen views inside one list row and stores them in the fields of that row's
 * ViewHolder, then clears those fields again in unbind. The constructor does every lookup at once
 * against the row view passed as source, so each id must exist in the row layout with a compatible
 * class, or construction throws. Unbind may run only once, and the holder's view fields stay null
 * after it until a new binding is built.
 */
package com.jalvito.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.tools.widget.roundimageview.CircleImageView;
import com.jalvito.wallet.R;

/**
 * T may be any subtype of the ViewHolder, so holder subclasses reuse this binding; the holder's
 * fields are assigned directly, so they must be reachable from this package.
 */
public class AttentionActivity$MyAdapter$ViewHolder_ViewBinding<T extends AttentionActivity.MyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AttentionActivity$MyAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches only within source, so ids resolve against this row and not the whole
    // activity; the quoted text names the field in the exception raised when the view is missing
    // or of another type.
    target.tvPkDate = Utils.findRequiredViewAsType(source, R.id.tv_pk_date, "field 'tvPkDate'", TextView.class);
    target.tvCountTime = Utils.findRequiredViewAsType(source, R.id.tv_count_time, "field 'tvCountTime'", TextView.class);
    target.civPkPicLeft = Utils.findRequiredViewAsType(source, R.id.civ_pk_pic_left, "field 'civPkPicLeft'", CircleImageView.class);
    target.tvPkLeftName = Utils.findRequiredViewAsType(source, R.id.tv_pk_left_name, "field 'tvPkLeftName'", TextView.class);
    target.tvPkLeftValue = Utils.findRequiredViewAsType(source, R.id.tv_pk_left_value, "field 'tvPkLeftValue'", TextView.class);
    target.tvPkStatusText = Utils.findRequiredViewAsType(source, R.id.tv_pk_status_text, "field 'tvPkStatusText'", TextView.class);
    target.ivPkType = Utils.findRequiredViewAsType(source, R.id.iv_pk_type, "field 'ivPkType'", ImageView.class);
    target.tvPkTypeDetail = Utils.findRequiredViewAsType(source, R.id.tv_pk_type_detail, "field 'tvPkTypeDetail'", TextView.class);
    target.civPkPicRight = Utils.findRequiredViewAsType(source, R.id.civ_pk_pic_right, "field 'civPkPicRight'", CircleImageView.class);
    target.tvPkRightName = Utils.findRequiredViewAsType(source, R.id.tv_pk_right_name, "field 'tvPkRightName'", TextView.class);
    target.tvPkRightValue = Utils.findRequiredViewAsType(source, R.id.tv_pk_right_value, "field 'tvPkRightValue'", TextView.class);
    target.left_champion_image = Utils.findRequiredViewAsType(source, R.id.left_champion_image, "field 'left_champion_image'", ImageView.class);
    target.right_champion_image = Utils.findRequiredViewAsType(source, R.id.right_champion_image, "field 'right_champion_image'", ImageView.class);
    target.dotted_circle = Utils.findRequiredViewAsType(source, R.id.dotted_circle, "field 'dotted_circle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails fast instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPkDate = null;
    target.tvCountTime = null;
    target.civPkPicLeft = null;
    target.tvPkLeftName = null;
    target.tvPkLeftValue = null;
    target.tvPkStatusText = null;
    target.ivPkType = null;
    target.tvPkTypeDetail = null;
    target.civPkPicRight = null;
    target.tvPkRightName = null;
    target.tvPkRightValue = null;
    target.left_champion_image = null;
    target.right_champion_image = null;
    target.dotted_circle = null;

    // Clearing target last is what lets the check above reject a repeated unbind.
    this.target = null;
  }
}
