/*
 * Binds the 14 views of a DzAddNewStaffActivity form to that activity's fields and later releases
 * them. The constructor resolves each view by id from the source tree, with a type check, and
 * assigns it straight onto the target. unbind nulls the same fields in the same order and then
 * drops the target, so unbind may be called only once.
 */
package com.jalvito.mystore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.mystore.R;

/**
 * 新加员工Activity的view绑定
 * @see DzAddNewStaffActivity
 */
public class DzAddNewStaffActivity_ViewBinding<T extends DzAddNewStaffActivity> implements Unbinder {
  /**
   * Set once by the constructor and nulled by unbind; while it is null the binding counts as
   * already cleared.
   */
  protected T target;

  /**
   * UI-thread only; source must hold every id used below with a view of the stated class.
   */
  @UiThread
  public DzAddNewStaffActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing or wrongly typed view makes ButterKnife throw with the quoted field description,
    // and the fields assigned before it stay set on the target.
    target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
    target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
    target.include_title_imageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'include_title_imageview'", ImageView.class);
    // Unlike the ERP form, the real name is an EditText here, and this form has no photo view.
    target.et_staffinfo_realname = Utils.findRequiredViewAsType(source, R.id.et_staffinfo_realname, "field 'et_staffinfo_realname'", EditText.class);
    target.et_staffinfo_gonghao = Utils.findRequiredViewAsType(source, R.id.et_staffinfo_gonghao, "field 'et_staffinfo_gonghao'", EditText.class);
    target.et_staffinfo_phone = Utils.findRequiredViewAsType(source, R.id.et_staffinfo_phone, "field 'et_staffinfo_phone'", EditText.class);
    target.tv_staffindfo_gangweiname = Utils.findRequiredViewAsType(source, R.id.tv_staffindfo_gangweiname, "field 'tv_staffindfo_gangweiname'", TextView.class);
    target.ll_staffinfo_gangwei = Utils.findRequiredViewAsType(source, R.id.ll_staffinfo_gangwei, "field 'll_staffinfo_gangwei'", LinearLayout.class);
    target.tv_staffindfo_shujuname = Utils.findRequiredViewAsType(source, R.id.tv_staffindfo_shujuname, "field 'tv_staffindfo_shujuname'", TextView.class);
    target.ll_staffinfo_shuju = Utils.findRequiredViewAsType(source, R.id.ll_staffinfo_shuju, "field 'll_staffinfo_shuju'", LinearLayout.class);
    target.tv_staffindfo_rolename = Utils.findRequiredViewAsType(source, R.id.tv_staffindfo_rolename, "field 'tv_staffindfo_rolename'", TextView.class);
    target.ll_staffinfo_setrole = Utils.findRequiredViewAsType(source, R.id.ll_staffinfo_setrole, "field 'll_staffinfo_setrole'", LinearLayout.class);
    target.guide_role_setting_layout = Utils.findRequiredViewAsType(source, R.id.guide_role_setting_layout, "field 'guide_role_setting_layout'", LinearLayout.class);
    target.btn_newstaff_confirm = Utils.findRequiredViewAsType(source, R.id.btn_newstaff_confirm, "field 'btn_newstaff_confirm'", Button.class);
  }

  /**
   * Overrides must call super so that these fields are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against double unbind: the target is nulled at the end, so the second call lands here
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field keeps the activity from holding on to these views after unbinding.
    target.include_back_button = null;
    target.include_title_textView = null;
    target.include_title_imageview = null;
    target.et_staffinfo_realname = null;
    target.et_staffinfo_gonghao = null;
    target.et_staffinfo_phone = null;
    target.tv_staffindfo_gangweiname = null;
    target.ll_staffinfo_gangwei = null;
    target.tv_staffindfo_shujuname = null;
    target.ll_staffinfo_shuju = null;
    target.tv_staffindfo_rolename = null;
    target.ll_staffinfo_setrole = null;
    target.guide_role_setting_layout = null;
    target.btn_newstaff_confirm = null;

    this.target = null;
  }
}
