/*
 * Binds three views of a DzChooseStaffActivity, its title text, a text entry and the staff list,
 * to the activity's fields, and nulls them again in unbind, which works once per binding.
 */
package com.jalvito.mystore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.mystore.R;

/**
 * 选择员工Activity的view绑定
 * @see DzChooseStaffActivity
 */
public class DzChooseStaffActivity_ViewBinding<T extends DzChooseStaffActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DzChooseStaffActivity_ViewBinding(T target, View source) {
    this.target = target;

    // tv_title is filled from the shared include_title_textView id, so the field name and the id
    // differ.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'tv_title'", TextView.class);
    // Despite its prefix, this field is looked up and cast as a TextView, so the layout view must
    // be one.
    target.lv_dz_choosestaff_newuser = Utils.findRequiredViewAsType(source, R.id.lv_dz_choosestaff_newuser, "field 'lv_dz_choosestaff_newuser'", TextView.class);
    target.listview_dianzhang_choose_staff = Utils.findRequiredViewAsType(source, R.id.listview_dianzhang_choose_staff, "field 'listview_dianzhang_choose_staff'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if unbind has already run, because target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.lv_dz_choosestaff_newuser = null;
    target.listview_dianzhang_choose_staff = null;

    this.target = null;
  }
}
