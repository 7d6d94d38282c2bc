/*
 * Binds one list row of the guide-edit adapter: the constructor finds the check box and name label
 * inside the row view and writes them into the holder, and unbind later sets both back to null.
 * The order is fixed: construct once, then unbind once.
 */
package com.jalvito.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.member.R;

public class MemberGuideEditActivity$MyAdapter$ViewHolder_ViewBinding<T extends MemberGuideEditActivity.MyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MemberGuideEditActivity$MyAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.isCheck = Utils.findRequiredViewAsType(source, R.id.is_check, "field 'isCheck'", CheckBox.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Repeat unbind calls fail here because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.isCheck = null;
    target.nameText = null;

    this.target = null;
  }
}
