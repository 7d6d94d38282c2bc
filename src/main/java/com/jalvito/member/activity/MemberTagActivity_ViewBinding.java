/*
 * Hooks up the member tag activity's back button, a radio group with shop and myself radio
 * buttons, and a frame container, taking each from the source view by id. The binding keeps only
 * the target reference, which unbind clears after nulling the five fields.
 */
package com.jalvito.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.member.R;

public class MemberTagActivity_ViewBinding<T extends MemberTagActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MemberTagActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
    target.radio_shop = Utils.findRequiredViewAsType(source, R.id.radio_shop, "field 'radio_shop'", RadioButton.class);
    target.radio_myself = Utils.findRequiredViewAsType(source, R.id.radio_myself, "field 'radio_myself'", RadioButton.class);
    // Nothing here ties the two radio buttons to this group; each id is checked only for presence
    // and type.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.fl_membertag_container = Utils.findRequiredViewAsType(source, R.id.fl_membertag_container, "field 'fl_membertag_container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.include_back_button = null;
    target.radio_shop = null;
    target.radio_myself = null;
    target.radioGroup = null;
    // The container field is cleared too, so activity code must not use it after unbind.
    target.fl_membertag_container = null;

    this.target = null;
  }
}
