/*
 * Binds one row of the integrals adapter: two images and four text labels are looked up in the row
 * view and assigned to the holder, and unbind later resets the six fields and the target. target
 * holds exactly one holder, so one binding serves one row view.
 */
package com.jalvito.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.member.R;

public class MembersIntegralsActivity$MyAdapter$ViewHolder_ViewBinding<T extends MembersIntegralsActivity.MyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MembersIntegralsActivity$MyAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text is used only in the error message when an id is missing. Renaming a holder
    // field means changing both the assignment and this text, or the messages will name the wrong
    // field.
    target.img_integral_pic = Utils.findRequiredViewAsType(source, R.id.img_integral_pic, "field 'img_integral_pic'", ImageView.class);
    target.img_integral_add = Utils.findRequiredViewAsType(source, R.id.img_integral_add, "field 'img_integral_add'", ImageView.class);
    target.text_integral_add = Utils.findRequiredViewAsType(source, R.id.text_integral_add, "field 'text_integral_add'", TextView.class);
    target.text_integral_messge = Utils.findRequiredViewAsType(source, R.id.text_integral_messge, "field 'text_integral_messge'", TextView.class);
    target.text_integral_source = Utils.findRequiredViewAsType(source, R.id.text_integral_source, "field 'text_integral_source'", TextView.class);
    target.text_integral_time = Utils.findRequiredViewAsType(source, R.id.text_integral_time, "field 'text_integral_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_integral_pic = null;
    target.img_integral_add = null;
    target.text_integral_add = null;
    target.text_integral_messge = null;
    target.text_integral_source = null;
    target.text_integral_time = null;

    this.target = null;
  }
}
