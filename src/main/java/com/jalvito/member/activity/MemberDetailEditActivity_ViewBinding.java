/*
 * Binds the member edit screen's layout to a MemberDetailEditActivity by looking up 24 views in
 * source and storing each one on the target. unbind undoes this by nulling the same 24 fields. No
 * listeners are attached, so the only state this binding keeps is the target reference. The
 * constructor must run before unbind, which works once and throws if repeated.
 */
package com.jalvito.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.member.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class MemberDetailEditActivity_ViewBinding<T extends MemberDetailEditActivity> implements Unbinder {
  /**
   * Holds the target between construction and unbind. A null here marks a binding that has already
   * been cleared.
   */
  protected T target;

  @UiThread
  public MemberDetailEditActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run in order and stop at the first failure. A missing id or a view of the wrong
    // class throws IllegalStateException naming the quoted field, and every field after it is left
    // unassigned.
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    // The view under member_icon_image must be a CircleImageView or a subclass. A plain ImageView
    // at that id fails the type check.
    target.member_icon_image = Utils.findRequiredViewAsType(source, R.id.member_icon_image, "field 'member_icon_image'", CircleImageView.class);
    target.member_icon_layout = Utils.findRequiredViewAsType(source, R.id.member_icon_layout, "field 'member_icon_layout'", LinearLayout.class);
    target.member_name_text = Utils.findRequiredViewAsType(source, R.id.member_name_text, "field 'member_name_text'", TextView.class);
    target.member_name_layout = Utils.findRequiredViewAsType(source, R.id.member_name_layout, "field 'member_name_layout'", LinearLayout.class);
    target.member_wx_name_text = Utils.findRequiredViewAsType(source, R.id.member_wx_name_text, "field 'member_wx_name_text'", TextView.class);
    target.member_wx_name_layout = Utils.findRequiredViewAsType(source, R.id.member_wx_name_layout, "field 'member_wx_name_layout'", LinearLayout.class);
    target.member_grade_text = Utils.findRequiredViewAsType(source, R.id.member_grade_text, "field 'member_grade_text'", TextView.class);
    target.member_grade_next_text = Utils.findRequiredViewAsType(source, R.id.member_grade_next_text, "field 'member_grade_next_text'", TextView.class);
    target.member_grade_layout = Utils.findRequiredViewAsType(source, R.id.member_grade_layout, "field 'member_grade_layout'", LinearLayout.class);
    target.member_name_layout_mark = Utils.findRequiredViewAsType(source, R.id.member_name_layout_mark, "field 'member_name_layout_mark'", LinearLayout.class);
    target.member_name_mark = Utils.findRequiredViewAsType(source, R.id.member_name_mark, "field 'member_name_mark'", TextView.class);
    target.tv_name_mark_next = Utils.findRequiredViewAsType(source, R.id.tv_name_mark_next, "field 'tv_name_mark_next'", TextView.class);
    target.member_wx_card_text = Utils.findRequiredViewAsType(source, R.id.member_wx_card_text, "field 'member_wx_card_text'", TextView.class);
    target.member_wx_card_layout = Utils.findRequiredViewAsType(source, R.id.member_wx_card_layout, "field 'member_wx_card_layout'", LinearLayout.class);
    target.member_card_text = Utils.findRequiredViewAsType(source, R.id.member_card_text, "field 'member_card_text'", TextView.class);
    target.member_card_layout = Utils.findRequiredViewAsType(source, R.id.member_card_layout, "field 'member_card_layout'", LinearLayout.class);
    target.member_birthday_text = Utils.findRequiredViewAsType(source, R.id.member_birthday_text, "field 'member_birthday_text'", TextView.class);
    target.member_birthday_layout = Utils.findRequiredViewAsType(source, R.id.member_birthday_layout, "field 'member_birthday_layout'", LinearLayout.class);
    target.member_address_text = Utils.findRequiredViewAsType(source, R.id.member_address_text, "field 'member_address_text'", TextView.class);
    target.member_address_layout = Utils.findRequiredViewAsType(source, R.id.member_address_layout, "field 'member_address_layout'", LinearLayout.class);
    target.member_card_next_text = Utils.findRequiredViewAsType(source, R.id.member_card_next_text, "field 'member_card_next_text'", TextView.class);
    target.member_wx_gongzhong_text = Utils.findRequiredViewAsType(source, R.id.member_wx_gongzhong_text, "field 'member_wx_gongzhong_text'", TextView.class);
    target.member_wx_gongzhong_layout = Utils.findRequiredViewAsType(source, R.id.member_wx_gongzhong_layout, "field 'member_wx_gongzhong_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Repeating unbind throws, because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // This list mirrors the constructor field for field. A field added to the constructor but not
    // here would still reference its view after unbind.
    target.includeTitleTextView = null;
    target.member_icon_image = null;
    target.member_icon_layout = null;
    target.member_name_text = null;
    target.member_name_layout = null;
    target.member_wx_name_text = null;
    target.member_wx_name_layout = null;
    target.member_grade_text = null;
    target.member_grade_next_text = null;
    target.member_grade_layout = null;
    target.member_name_layout_mark = null;
    target.member_name_mark = null;
    target.tv_name_mark_next = null;
    target.member_wx_card_text = null;
    target.member_wx_card_layout = null;
    target.member_card_text = null;
    target.member_card_layout = null;
    target.member_birthday_text = null;
    target.member_birthday_layout = null;
    target.member_address_text = null;
    target.member_address_layout = null;
    target.member_card_next_text = null;
    target.member_wx_gongzhong_text = null;
    target.member_wx_gongzhong_layout = null;

    // Dropped after the fields, so the guard above rejects any later call.
    this.target = null;
  }
}
