/*
 * Fills each view field of BirthdayAdapter.ViewHolder from an inflated item layout, and clears
 * those fields again on unbind. The constructor looks up all twenty ids under the source view with
 * Utils.findRequiredViewAsType and stores each result on the target holder. unbind sets the same
 * twenty fields back to null and drops the target reference, so one binding can be released only
 * once.
 */
package com.jalvito.birthday.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.birthday.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class BirthdayAdapter$ViewHolder_ViewBinding<T extends BirthdayAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder whose fields this binding filled; it becomes null after unbind, and unbind uses
   * that null to detect a second call.
   */
  protected T target;

  /**
   * Must run on the UI thread because it reads the view tree; every lookup throws if its id is
   * absent under source, so the item layout has to contain all twenty ids.
   */
  @UiThread
  public BirthdayAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name goes into the exception message when the view is missing or has the
    // wrong type.
    target.lin_title_btn = Utils.findRequiredViewAsType(source, R.id.lin_title_btn, "field 'lin_title_btn'", LinearLayout.class);
    target.img_title_icon = Utils.findRequiredViewAsType(source, R.id.img_title_icon, "field 'img_title_icon'", ImageView.class);
    target.text_title_icon = Utils.findRequiredViewAsType(source, R.id.text_title_icon, "field 'text_title_icon'", TextView.class);
    target.lin_all_pic = Utils.findRequiredViewAsType(source, R.id.lin_all_pic, "field 'lin_all_pic'", LinearLayout.class);
    target.lin_img_pic_01 = Utils.findRequiredViewAsType(source, R.id.lin_img_pic_01, "field 'lin_img_pic_01'", LinearLayout.class);
    target.lin_img_pic_02 = Utils.findRequiredViewAsType(source, R.id.lin_img_pic_02, "field 'lin_img_pic_02'", LinearLayout.class);
    target.lin_img_pic_03 = Utils.findRequiredViewAsType(source, R.id.lin_img_pic_03, "field 'lin_img_pic_03'", LinearLayout.class);
    target.lin_img_pic_04 = Utils.findRequiredViewAsType(source, R.id.lin_img_pic_04, "field 'lin_img_pic_04'", LinearLayout.class);
    target.lin_img_pic_05 = Utils.findRequiredViewAsType(source, R.id.lin_img_pic_05, "field 'lin_img_pic_05'", LinearLayout.class);
    target.cimg_img_pic_01 = Utils.findRequiredViewAsType(source, R.id.cimg_img_pic_01, "field 'cimg_img_pic_01'", CircleImageView.class);
    target.cimg_img_pic_02 = Utils.findRequiredViewAsType(source, R.id.cimg_img_pic_02, "field 'cimg_img_pic_02'", CircleImageView.class);
    target.cimg_img_pic_03 = Utils.findRequiredViewAsType(source, R.id.cimg_img_pic_03, "field 'cimg_img_pic_03'", CircleImageView.class);
    target.cimg_img_pic_04 = Utils.findRequiredViewAsType(source, R.id.cimg_img_pic_04, "field 'cimg_img_pic_04'", CircleImageView.class);
    target.cimg_img_pic_05 = Utils.findRequiredViewAsType(source, R.id.cimg_img_pic_05, "field 'cimg_img_pic_05'", CircleImageView.class);
    target.text_img_name_01 = Utils.findRequiredViewAsType(source, R.id.text_img_name_01, "field 'text_img_name_01'", TextView.class);
    target.text_img_name_02 = Utils.findRequiredViewAsType(source, R.id.text_img_name_02, "field 'text_img_name_02'", TextView.class);
    target.text_img_name_03 = Utils.findRequiredViewAsType(source, R.id.text_img_name_03, "field 'text_img_name_03'", TextView.class);
    target.text_img_name_04 = Utils.findRequiredViewAsType(source, R.id.text_img_name_04, "field 'text_img_name_04'", TextView.class);
    target.text_img_name_05 = Utils.findRequiredViewAsType(source, R.id.text_img_name_05, "field 'text_img_name_05'", TextView.class);
    target.lin_null = Utils.findRequiredViewAsType(source, R.id.lin_null, "field 'lin_null'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local once so that each field below is cleared on the same holder
    // that was bound.
    T target = this.target;
    // A second unbind call lands here, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lin_title_btn = null;
    target.img_title_icon = null;
    target.text_title_icon = null;
    target.lin_all_pic = null;
    target.lin_img_pic_01 = null;
    target.lin_img_pic_02 = null;
    target.lin_img_pic_03 = null;
    target.lin_img_pic_04 = null;
    target.lin_img_pic_05 = null;
    target.cimg_img_pic_01 = null;
    target.cimg_img_pic_02 = null;
    target.cimg_img_pic_03 = null;
    target.cimg_img_pic_04 = null;
    target.cimg_img_pic_05 = null;
    target.text_img_name_01 = null;
    target.text_img_name_02 = null;
    target.text_img_name_03 = null;
    target.text_img_name_04 = null;
    target.text_img_name_05 = null;
    target.lin_null = null;

    // Dropping the reference lets the holder be collected and makes any later unbind call throw.
    this.target = null;
  }
}
