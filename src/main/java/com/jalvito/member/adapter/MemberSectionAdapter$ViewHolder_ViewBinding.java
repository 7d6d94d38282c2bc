/*
 * Wires the ten child views of a member row into MemberSectionAdapter.ViewHolder when it is
 * constructed with the holder and the row view, and releases them again on unbind. Each lookup
 * fails if the row view lacks the id or holds a view of another type, so the row layout must
 * contain all ten. After unbind the binding has no target, and calling unbind again throws.
 */
package com.jalvito.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.member.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

public class MemberSectionAdapter$ViewHolder_ViewBinding<T extends MemberSectionAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MemberSectionAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.memberCheck = Utils.findRequiredViewAsType(source, R.id.member_check, "field 'memberCheck'", CheckBox.class);
    target.iconImage = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'iconImage'", CircleImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
    target.gradeText = Utils.findRequiredViewAsType(source, R.id.grade_text, "field 'gradeText'", TextView.class);
    target.purchaseTimeText = Utils.findRequiredViewAsType(source, R.id.purchase_time_text, "field 'purchaseTimeText'", TextView.class);
    target.purchaseCountText = Utils.findRequiredViewAsType(source, R.id.purchase_count_text, "field 'purchaseCountText'", TextView.class);
    // The chat control is bound as a CheckBox, so the layout must declare it with that type or a
    // subclass for the lookup to pass.
    target.wxChatBtn = Utils.findRequiredViewAsType(source, R.id.wx_chat_btn, "field 'wxChatBtn'", CheckBox.class);
    target.phongCallBtn = Utils.findRequiredViewAsType(source, R.id.phong_call_btn, "field 'phongCallBtn'", TextView.class);
    target.send_sms_btn = Utils.findRequiredViewAsType(source, R.id.send_sms_btn, "field 'send_sms_btn'", TextView.class);
    target.smsChatBtn = Utils.findRequiredViewAsType(source, R.id.sms_chat_btn, "field 'smsChatBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.memberCheck = null;
    target.iconImage = null;
    target.nameText = null;
    target.gradeText = null;
    target.purchaseTimeText = null;
    target.purchaseCountText = null;
    target.wxChatBtn = null;
    target.phongCallBtn = null;
    target.send_sms_btn = null;
    target.smsChatBtn = null;

    // Clearing target last is what makes a repeated unbind hit the null check above.
    this.target = null;
  }
}
