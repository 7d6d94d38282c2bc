/*
 * Wires one list row's holder to its fourteen views. The constructor looks each id up under the
 * row view and stores the view in the matching holder field. unbind later sets every one of those
 * fields to null before dropping the holder. The two steps pair up one-to-one, and a second unbind
 * call throws because the target reference is already gone.
 */
package com.jalvito.challengepk.module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.challengepk.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class ColleaguePkActivity$MyAdapter$ViewHolder_ViewBinding<T extends ColleaguePkActivity.MyAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder being bound; it becomes null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public ColleaguePkActivity$MyAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is absent from source
    // or the view is of another type, so a layout missing any of these ids fails at bind time
    // rather than later.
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
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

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

    this.target = null;
  }
}
