/*
 * Connects a StaffInfoDetailActivitys to its layout and also wires clicks. The photo view and the
 * phone view each get a listener that forwards the clicked view to the activity's onClick. Both
 * views are kept in fields so unbind can remove those listeners. unbind clears the ten bound
 * fields, detaches both listeners and then forgets the activity; it throws if called twice.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.mystore.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class StaffInfoDetailActivitys_ViewBinding<T extends StaffInfoDetailActivitys> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can take the listener off this view; the listener captures target, so
   * leaving it attached keeps the activity reachable from the view.
   */
  private View civStaffinfoPicView;

  private View tvStaffinfoPhoneView;

  @UiThread
  public StaffInfoDetailActivitys_ViewBinding(final T target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'tv_title'", TextView.class);
    View view;
    // Looked up as a plain View first so the same object can be cast for the field and also
    // receive the listener; the description names onClick too, so a missing view's error mentions
    // both.
    view = Utils.findRequiredView(source, R.id.civ_staffinfo_pic, "field 'civ_staffinfo_pic' and method 'onClick'");
    target.civ_staffinfo_pic = Utils.castView(view, R.id.civ_staffinfo_pic, "field 'civ_staffinfo_pic'", CircleImageView.class);
    civStaffinfoPicView = view;
    // The debouncing listener drops a click that arrives too soon after a previous one, so a quick
    // double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_staffinfo_name = Utils.findRequiredViewAsType(source, R.id.tv_staffinfo_name, "field 'tv_staffinfo_name'", TextView.class);
    target.tv_staffinfo_nickname = Utils.findRequiredViewAsType(source, R.id.tv_staffinfo_nickname, "field 'tv_staffinfo_nickname'", TextView.class);
    target.iv_staffinfo_dzlogo = Utils.findRequiredViewAsType(source, R.id.iv_staffinfo_dzlogo, "field 'iv_staffinfo_dzlogo'", ImageView.class);
    target.tv_staffinfo_gonghao = Utils.findRequiredViewAsType(source, R.id.tv_staffinfo_gonghao, "field 'tv_staffinfo_gonghao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_staffinfo_phone, "field 'tv_staffinfo_phone' and method 'onClick'");
    target.tv_staffinfo_phone = Utils.castView(view, R.id.tv_staffinfo_phone, "field 'tv_staffinfo_phone'", TextView.class);
    tvStaffinfoPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field rl_staffinfo_setrole is filled from id ll_staffinfo_setrole and typed as
    // LinearLayout; a different widget type in the layout makes this cast throw.
    target.rl_staffinfo_setrole = Utils.findRequiredViewAsType(source, R.id.ll_staffinfo_setrole, "field 'rl_staffinfo_setrole'", LinearLayout.class);
    target.guideRoleSettingLayout = Utils.findRequiredViewAsType(source, R.id.guide_role_setting_layout, "field 'guideRoleSettingLayout'", LinearLayout.class);
    target.open_im_button = Utils.findRequiredViewAsType(source, R.id.open_im_button, "field 'open_im_button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.civ_staffinfo_pic = null;
    target.tv_staffinfo_name = null;
    target.tv_staffinfo_nickname = null;
    target.iv_staffinfo_dzlogo = null;
    target.tv_staffinfo_gonghao = null;
    target.tv_staffinfo_phone = null;
    target.rl_staffinfo_setrole = null;
    target.guideRoleSettingLayout = null;
    target.open_im_button = null;

    // These two fields are dereferenced here, which is sound because the constructor always
    // assigns them before any unbind can run.
    civStaffinfoPicView.setOnClickListener(null);
    civStaffinfoPicView = null;
    tvStaffinfoPhoneView.setOnClickListener(null);
    tvStaffinfoPhoneView = null;

    this.target = null;
  }
}
