/*
 * Fills the four view fields of BirthdayListAdapter.ViewHolder (avatar, name, birthday text,
 * button) from an inflated row, throwing if any id is missing or has the wrong type. unbind sets
 * those fields to null and clears the target, so a second unbind call throws
 * IllegalStateException.
 */
package com.jalvito.birthday.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.birthday.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class BirthdayListAdapter$ViewHolder_ViewBinding<T extends BirthdayListAdapter.ViewHolder> implements Unbinder {
  /**
   * Null once unbind has run; this is the state the second-call check relies on.
   */
  protected T target;

  @UiThread
  public BirthdayListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.cimg_img_pic = Utils.findRequiredViewAsType(source, R.id.cimg_img_pic, "field 'cimg_img_pic'", CircleImageView.class);
    target.text_cs_name = Utils.findRequiredViewAsType(source, R.id.text_cs_name, "field 'text_cs_name'", TextView.class);
    target.text_cs_birthday = Utils.findRequiredViewAsType(source, R.id.text_cs_birthday, "field 'text_cs_birthday'", TextView.class);
    target.text_cs_btn = Utils.findRequiredViewAsType(source, R.id.text_cs_btn, "field 'text_cs_btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cimg_img_pic = null;
    target.text_cs_name = null;
    target.text_cs_birthday = null;
    target.text_cs_btn = null;

    this.target = null;
  }
}
