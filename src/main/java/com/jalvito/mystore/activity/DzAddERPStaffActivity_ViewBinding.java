/*
 * Looks up the views of a DzAddERPStaffActivity form inside a given root view and stores each one
 * in the matching field of that activity, then clears those fields again later. The constructor
 * does every lookup at once, each by resource id and with a check on the view's class, and unbind
 * undoes them field by field. The only shared state is the target reference. It is set first in
 * the constructor and nulled last in unbind, so one binding can be unbound just once.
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
import com.jalvito.tools.widget.roundimageview.CircleImageView;

/**
 * 新加ERP员工Activity的view绑定
 * @see DzAddERPStaffActivity
 */
public class DzAddERPStaffActivity_ViewBinding<T extends DzAddERPStaffActivity> implements Unbinder {
  /**
   * Activity whose view fields are filled in; it stays non-null from construction until unbind,
   * and a null value marks the binding as spent.
   */
  protected T target;

  /**
   * Must be called on the UI thread, and source must contain a view for every id below, or
   * construction ends with an exception.
   */
  @UiThread
  public DzAddERPStaffActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is absent or
    // the view is not of the given class, so one missing view stops the constructor partway, with
    // the earlier fields already assigned.
    target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
    target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
    target.include_title_imageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'include_title_imageview'", ImageView.class);
    // The photo must be a CircleImageView, and the name below is a TextView here, unlike the
    // editable name field in the other staff forms.
    target.civ_staffinfo_pic = Utils.findRequiredViewAsType(source, R.id.civ_staffinfo_pic, "field 'civ_staffinfo_pic'", CircleImageView.class);
    target.tv_staffinfo_name = Utils.findRequiredViewAsType(source, R.id.tv_staffinfo_name, "field 'tv_staffinfo_name'", TextView.class);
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

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.include_back_button = null;
    target.include_title_textView = null;
    target.include_title_imageview = null;
    target.civ_staffinfo_pic = null;
    target.tv_staffinfo_name = null;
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

    // Cleared only after every field is nulled, so the guard above trips on any later call.
    this.target = null;
  }
}
