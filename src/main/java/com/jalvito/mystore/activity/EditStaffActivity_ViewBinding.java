/*
 * Binds the 19 views of an EditStaffActivity form onto that activity and frees them in unbind. It
 * covers the same name, number and phone fields and the three selectable rows as the new-staff
 * form, plus an arrow image for each row and two delete images. The constructor assigns target
 * first and then runs every lookup in order. unbind nulls the same 19 fields and finally the
 * target, which lets only the first unbind call through.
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
 * 编辑员工Activity的view绑定
 * @see EditStaffActivity
 */
public class EditStaffActivity_ViewBinding<T extends EditStaffActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; while null, unbind refuses to run.
   */
  protected T target;

  /**
   * Must be called on the UI thread with a source tree containing all 19 ids.
   */
  @UiThread
  public EditStaffActivity_ViewBinding(T target, View source) {
    this.target = target;

    // If a view is missing or has the wrong class, ButterKnife throws an IllegalStateException
    // naming the quoted field, and the constructor stops with only the earlier fields set.
    target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
    target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
    target.include_title_imageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'include_title_imageview'", ImageView.class);
    target.et_staffinfo_realname = Utils.findRequiredViewAsType(source, R.id.et_staffinfo_realname, "field 'et_staffinfo_realname'", EditText.class);
    target.et_staffinfo_gonghao = Utils.findRequiredViewAsType(source, R.id.et_staffinfo_gonghao, "field 'et_staffinfo_gonghao'", EditText.class);
    target.et_staffinfo_phone = Utils.findRequiredViewAsType(source, R.id.et_staffinfo_phone, "field 'et_staffinfo_phone'", EditText.class);
    target.tv_staffindfo_gangweiname = Utils.findRequiredViewAsType(source, R.id.tv_staffindfo_gangweiname, "field 'tv_staffindfo_gangweiname'", TextView.class);
    // Each selectable row has an arrow ImageView bound between its text and its container, and the
    // same holds for the two rows below.
    target.iv_staffindfo_gw_arrow = Utils.findRequiredViewAsType(source, R.id.iv_staffindfo_gw_arrow, "field 'iv_staffindfo_gw_arrow'", ImageView.class);
    target.ll_staffinfo_gangwei = Utils.findRequiredViewAsType(source, R.id.ll_staffinfo_gangwei, "field 'll_staffinfo_gangwei'", LinearLayout.class);
    target.tv_staffindfo_shujuname = Utils.findRequiredViewAsType(source, R.id.tv_staffindfo_shujuname, "field 'tv_staffindfo_shujuname'", TextView.class);
    target.iv_staffindfo_sj_arrow = Utils.findRequiredViewAsType(source, R.id.iv_staffindfo_sj_arrow, "field 'iv_staffindfo_sj_arrow'", ImageView.class);
    target.ll_staffinfo_shuju = Utils.findRequiredViewAsType(source, R.id.ll_staffinfo_shuju, "field 'll_staffinfo_shuju'", LinearLayout.class);
    target.tv_staffindfo_rolename = Utils.findRequiredViewAsType(source, R.id.tv_staffindfo_rolename, "field 'tv_staffindfo_rolename'", TextView.class);
    target.iv_staffindfo_rn_arrow = Utils.findRequiredViewAsType(source, R.id.iv_staffindfo_rn_arrow, "field 'iv_staffindfo_rn_arrow'", ImageView.class);
    target.ll_staffinfo_setrole = Utils.findRequiredViewAsType(source, R.id.ll_staffinfo_setrole, "field 'll_staffinfo_setrole'", LinearLayout.class);
    target.guide_role_setting_layout = Utils.findRequiredViewAsType(source, R.id.guide_role_setting_layout, "field 'guide_role_setting_layout'", LinearLayout.class);
    target.btn_newstaff_confirm = Utils.findRequiredViewAsType(source, R.id.btn_newstaff_confirm, "field 'btn_newstaff_confirm'", Button.class);
    // Two extra ImageViews bound last, one for the gangwei row and one for the gonghao field, both
    // required like every other lookup.
    target.iv_staffindfo_gw_delete = Utils.findRequiredViewAsType(source, R.id.iv_staffindfo_gw_delete, "field 'iv_staffindfo_gw_delete'", ImageView.class);
    target.iv_staffindfo_gh_delete = Utils.findRequiredViewAsType(source, R.id.iv_staffindfo_gh_delete, "field 'iv_staffindfo_gh_delete'", ImageView.class);
  }

  /**
   * Overriding subclasses must call super so these 19 fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a repeated unbind: the target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared in the order they were bound, so that the activity no longer holds these
    // views after unbinding.
    target.include_back_button = null;
    target.include_title_textView = null;
    target.include_title_imageview = null;
    target.et_staffinfo_realname = null;
    target.et_staffinfo_gonghao = null;
    target.et_staffinfo_phone = null;
    target.tv_staffindfo_gangweiname = null;
    target.iv_staffindfo_gw_arrow = null;
    target.ll_staffinfo_gangwei = null;
    target.tv_staffindfo_shujuname = null;
    target.iv_staffindfo_sj_arrow = null;
    target.ll_staffinfo_shuju = null;
    target.tv_staffindfo_rolename = null;
    target.iv_staffindfo_rn_arrow = null;
    target.ll_staffinfo_setrole = null;
    target.guide_role_setting_layout = null;
    target.btn_newstaff_confirm = null;
    target.iv_staffindfo_gw_delete = null;
    target.iv_staffindfo_gh_delete = null;

    // Done last, after every field is cleared, so the null check above catches any later call.
    this.target = null;
  }
}
