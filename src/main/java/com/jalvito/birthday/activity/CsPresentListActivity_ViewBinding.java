/*
 * Binds twenty-one views of a CsPresentListActivity layout to the activity's fields in one
 * constructor pass, and clears the same fields in unbind. Every lookup is required, so the source
 * view must hold each id with a matching view type, or construction stops at the first mismatch
 * with the earlier fields already set. After unbind the binding holds no target and cannot be used
 * again.
 */
package com.jalvito.birthday.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.birthday.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class CsPresentListActivity_ViewBinding<T extends CsPresentListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CsPresentListActivity_ViewBinding(T target, View source) {
    // target is saved before any lookup so unbind can reach the activity; if a lookup below
    // throws, the constructor never returns and there is no binding object to unbind.
    this.target = target;

    target.include_title_textview = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textview'", TextView.class);
    // cimg_img_pic must be a CircleImageView or a subclass of it; a plain ImageView at this id
    // fails the typed lookup.
    target.cimg_img_pic = Utils.findRequiredViewAsType(source, R.id.cimg_img_pic, "field 'cimg_img_pic'", CircleImageView.class);
    target.text_name_birthday = Utils.findRequiredViewAsType(source, R.id.text_name_birthday, "field 'text_name_birthday'", TextView.class);
    target.text_name_message = Utils.findRequiredViewAsType(source, R.id.text_name_message, "field 'text_name_message'", TextView.class);
    target.text_bg_null = Utils.findRequiredViewAsType(source, R.id.text_bg_null, "field 'text_bg_null'", TextView.class);
    target.lin_present_all = Utils.findRequiredViewAsType(source, R.id.lin_present_all, "field 'lin_present_all'", RelativeLayout.class);
    target.img_present_pic = Utils.findRequiredViewAsType(source, R.id.img_present_pic, "field 'img_present_pic'", ImageView.class);
    target.text_present_name = Utils.findRequiredViewAsType(source, R.id.text_present_name, "field 'text_present_name'", TextView.class);
    // The next eight lookups all use ids carrying coupon2; adding or dropping one here needs the
    // matching line in unbind and the matching view in the layout.
    target.ll_coupon2_container = Utils.findRequiredViewAsType(source, R.id.ll_coupon2_container, "field 'll_coupon2_container'", LinearLayout.class);
    target.tv_coupon2_couponname = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_couponname, "field 'tv_coupon2_couponname'", TextView.class);
    target.tv_coupon2_jian = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_jian, "field 'tv_coupon2_jian'", TextView.class);
    target.tv_coupon2_man = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_man, "field 'tv_coupon2_man'", TextView.class);
    target.tv_coupon2_time_start = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_time_start, "field 'tv_coupon2_time_start'", TextView.class);
    target.tv_coupon2_time_end = Utils.findRequiredViewAsType(source, R.id.tv_coupon2_time_end, "field 'tv_coupon2_time_end'", TextView.class);
    target.rl_coupon2_bg = Utils.findRequiredViewAsType(source, R.id.rl_coupon2_bg, "field 'rl_coupon2_bg'", RelativeLayout.class);
    target.iv_coupon2_quanicon = Utils.findRequiredViewAsType(source, R.id.iv_coupon2_quanicon, "field 'iv_coupon2_quanicon'", ImageView.class);
    target.lin_hexiao = Utils.findRequiredViewAsType(source, R.id.lin_hexiao, "field 'lin_hexiao'", LinearLayout.class);
    target.lib_bottm_b = Utils.findRequiredViewAsType(source, R.id.lib_bottm_b, "field 'lib_bottm_b'", LinearLayout.class);
    // btn_text_sent and btn_text_hexiao are bound as TextView, so any TextView subclass, Button
    // included, passes the check at these ids.
    target.btn_text_sent = Utils.findRequiredViewAsType(source, R.id.btn_text_sent, "field 'btn_text_sent'", TextView.class);
    // edit_hexiao is the only field in this binding typed as EditText; every other text field is a
    // TextView.
    target.edit_hexiao = Utils.findRequiredViewAsType(source, R.id.edit_hexiao, "field 'edit_hexiao'", EditText.class);
    target.btn_text_hexiao = Utils.findRequiredViewAsType(source, R.id.btn_text_hexiao, "field 'btn_text_hexiao'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here, because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Each field set in the constructor needs a line here, or the activity keeps a view reference
    // after unbind; the order of the lines has no effect.
    target.include_title_textview = null;
    target.cimg_img_pic = null;
    target.text_name_birthday = null;
    target.text_name_message = null;
    target.text_bg_null = null;
    target.lin_present_all = null;
    target.img_present_pic = null;
    target.text_present_name = null;
    target.ll_coupon2_container = null;
    target.tv_coupon2_couponname = null;
    target.tv_coupon2_jian = null;
    target.tv_coupon2_man = null;
    target.tv_coupon2_time_start = null;
    target.tv_coupon2_time_end = null;
    target.rl_coupon2_bg = null;
    target.iv_coupon2_quanicon = null;
    target.lin_hexiao = null;
    target.lib_bottm_b = null;
    target.btn_text_sent = null;
    target.edit_hexiao = null;
    target.btn_text_hexiao = null;

    // Clearing target last marks the binding as spent, so a later unbind hits the check above.
    this.target = null;
  }
}
