/*
 * Attaches the checkbox, role, name and portrait views of a staff row to a
 * DianzStoreStaffAdapter.ViewHolder, and detaches them on unbind. Each lookup is made by id within
 * the row view and typed to the field's class, so a layout that lacks any of the four ids fails
 * when the row is bound. unbind clears every field and the target reference, and a second call
 * throws.
 */
package com.jalvito.mystore.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.mystore.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class DianzStoreStaffAdapter$ViewHolder_ViewBinding<T extends DianzStoreStaffAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DianzStoreStaffAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemDeleteStaffCheckbox = Utils.findRequiredViewAsType(source, R.id.item_delete_staff_checkbox, "field 'itemDeleteStaffCheckbox'", CheckBox.class);
    target.tv_dz_storestaff_role = Utils.findRequiredViewAsType(source, R.id.tv_dz_storestaff_role, "field 'tv_dz_storestaff_role'", TextView.class);
    target.tv_dz_storestaff_name = Utils.findRequiredViewAsType(source, R.id.tv_dz_storestaff_name, "field 'tv_dz_storestaff_name'", TextView.class);
    target.civ_dz_storestaff_portrait = Utils.findRequiredViewAsType(source, R.id.civ_dz_storestaff_portrait, "field 'civ_dz_storestaff_portrait'", CircleImageView.class);
  }

  /**
   * Overriding methods must call this so that the four fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemDeleteStaffCheckbox = null;
    target.tv_dz_storestaff_role = null;
    target.tv_dz_storestaff_name = null;
    target.civ_dz_storestaff_portrait = null;

    this.target = null;
  }
}
