/*
 * Connects a StaffInfoDetailActivity to its layout and later detaches it. The constructor looks up
 * fourteen views under source by resource id and stores each, cast to its widget type, in a field
 * of the activity. unbind sets those same fields to null and then drops the activity reference.
 * Construction must come before unbind, and unbind can run only once.
 */
package com.jalvito.mystore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.mystore.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

/**
 * T may be StaffInfoDetailActivity or any subclass, so the same binding fills the inherited fields
 * of a subclass activity.
 */
public class StaffInfoDetailActivity_ViewBinding<T extends StaffInfoDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public StaffInfoDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, quoting the given field description, if source has no view with that id
    // or the view is not of the named type, so a layout change is caught at bind time; ids and
    // field names need not match, e.g. tv_title gets the view with id include_title_textView.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'tv_title'", TextView.class);
    target.civ_staffinfo_pic = Utils.findRequiredViewAsType(source, R.id.civ_staffinfo_pic, "field 'civ_staffinfo_pic'", CircleImageView.class);
    target.tv_staffinfo_name = Utils.findRequiredViewAsType(source, R.id.tv_staffinfo_name, "field 'tv_staffinfo_name'", TextView.class);
    target.tv_staffinfo_gonghao = Utils.findRequiredViewAsType(source, R.id.tv_staffinfo_gonghao, "field 'tv_staffinfo_gonghao'", TextView.class);
    target.tv_staffinfo_phone = Utils.findRequiredViewAsType(source, R.id.tv_staffinfo_phone, "field 'tv_staffinfo_phone'", TextView.class);
    target.ll_staffinfo_gangwei = Utils.findRequiredViewAsType(source, R.id.ll_staffinfo_gangwei, "field 'll_staffinfo_gangwei'", LinearLayout.class);
    target.ll_staffinfo_setrole = Utils.findRequiredViewAsType(source, R.id.ll_staffinfo_setrole, "field 'll_staffinfo_setrole'", LinearLayout.class);
    target.ll_staffinfo_shuju = Utils.findRequiredViewAsType(source, R.id.ll_staffinfo_shuju, "field 'll_staffinfo_shuju'", LinearLayout.class);
    target.tv_staffindfo_gangweiname = Utils.findRequiredViewAsType(source, R.id.tv_staffindfo_gangweiname, "field 'tv_staffindfo_gangweiname'", TextView.class);
    target.tv_staffindfo_shujuname = Utils.findRequiredViewAsType(source, R.id.tv_staffindfo_shujuname, "field 'tv_staffindfo_shujuname'", TextView.class);
    target.tv_staffindfo_rolename = Utils.findRequiredViewAsType(source, R.id.tv_staffindfo_rolename, "field 'tv_staffindfo_rolename'", TextView.class);
    target.tv_staffinfo_headgangweiname = Utils.findRequiredViewAsType(source, R.id.tv_staffinfo_headgangweiname, "field 'tv_staffinfo_headgangweiname'", TextView.class);
    target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
    target.include_title_imageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'include_title_imageview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After clearing, any access to these view fields sees null rather than a view from the old
    // layout.
    target.tv_title = null;
    target.civ_staffinfo_pic = null;
    target.tv_staffinfo_name = null;
    target.tv_staffinfo_gonghao = null;
    target.tv_staffinfo_phone = null;
    target.ll_staffinfo_gangwei = null;
    target.ll_staffinfo_setrole = null;
    target.ll_staffinfo_shuju = null;
    target.tv_staffindfo_gangweiname = null;
    target.tv_staffindfo_shujuname = null;
    target.tv_staffindfo_rolename = null;
    target.tv_staffinfo_headgangweiname = null;
    target.include_back_button = null;
    target.include_title_imageview = null;

    // Dropping the target is what makes the check above fail on a repeat call.
    this.target = null;
  }
}
