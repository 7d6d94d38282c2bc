/*
 * Binds six views of a DzStoreStaffActivity, a manager label, an add-staff control, the staff
 * list, the back button, the add-staff container and a tip text, onto the activity. unbind nulls
 * them and the target, after which any further unbind throws.
 */
package com.jalvito.mystore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.mystore.R;

/**
 * 门店员工Activity的view绑定
 * @see DzStoreStaffActivity
 */
public class DzStoreStaffActivity_ViewBinding<T extends DzStoreStaffActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DzStoreStaffActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each id must resolve to a view of the listed class, or the constructor throws and leaves the
    // earlier fields assigned.
    target.tv_dianzhang_storestaff_manager = Utils.findRequiredViewAsType(source, R.id.tv_dianzhang_storestaff_manager, "field 'tv_dianzhang_storestaff_manager'", TextView.class);
    // Bound as a TextView despite its prefix, so the view under this id must be a TextView.
    target.iv_dianzhang_addstaff = Utils.findRequiredViewAsType(source, R.id.iv_dianzhang_addstaff, "field 'iv_dianzhang_addstaff'", TextView.class);
    target.lv_dianzhang_storestaff = Utils.findRequiredViewAsType(source, R.id.lv_dianzhang_storestaff, "field 'lv_dianzhang_storestaff'", ListView.class);
    // This field uses camel case while its id is include_back_button, so the field name does not
    // follow the id as the others do.
    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.ll_addstaff_container = Utils.findRequiredViewAsType(source, R.id.ll_addstaff_container, "field 'll_addstaff_container'", LinearLayout.class);
    target.manage_tip_text = Utils.findRequiredViewAsType(source, R.id.manage_tip_text, "field 'manage_tip_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null target left by a previous unbind is what makes this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_dianzhang_storestaff_manager = null;
    target.iv_dianzhang_addstaff = null;
    target.lv_dianzhang_storestaff = null;
    target.includeBackButton = null;
    target.ll_addstaff_container = null;
    target.manage_tip_text = null;

    this.target = null;
  }
}
