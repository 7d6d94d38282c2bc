/*
 * Butterknife view binding for ContactMIFAdapter's row holder. The constructor finds each required
 * child view in the row and assigns it to the matching holder field. unbind sets those fields and
 * the target back to null. Binding must happen before any holder field is used, and unbind may run
 * only once: a second call throws IllegalStateException.
 */
package com.jalvito.contact.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rockerhieu.emojicon.EmojiconTextView;
import com.jalvito.member.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

/**
 * @warning 此类为自动生成的工具类
 */
public class ContactMIFAdapter$ViewHolder_ViewBinding<T extends ContactMIFAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ContactMIFAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has a different
    // type. The quoted field name goes into that error message.
    target.civ_cmia_pic = Utils.findRequiredViewAsType(source, R.id.civ_cmia_pic, "field 'civ_cmia_pic'", CircleImageView.class);
    target.etv_cmia_name = Utils.findRequiredViewAsType(source, R.id.etv_cmia_name, "field 'etv_cmia_name'", EmojiconTextView.class);
    target.tv_cmia_shopname = Utils.findRequiredViewAsType(source, R.id.tv_cmia_shopname, "field 'tv_cmia_shopname'", TextView.class);
    target.tv_cmia_record = Utils.findRequiredViewAsType(source, R.id.tv_cmia_record, "field 'tv_cmia_record'", TextView.class);
    target.tv_cmia_info = Utils.findRequiredViewAsType(source, R.id.tv_cmia_info, "field 'tv_cmia_info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.civ_cmia_pic = null;
    target.etv_cmia_name = null;
    target.tv_cmia_shopname = null;
    target.tv_cmia_record = null;
    target.tv_cmia_info = null;

    // A null target marks the binding as released, and the check at the start of unbind turns a
    // repeat call into an error.
    this.target = null;
  }
}
