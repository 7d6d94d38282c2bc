/*
 * Binds a CheckStaffInfoActivity adapter row. The holder's name text, position input and head
 * image are found in the row view, and unbind nulls them.
 */
package com.jalvito.mystore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.mystore.R;

public class CheckStaffInfoActivity$MyAdapter$ViewHolder_ViewBinding<T extends CheckStaffInfoActivity.MyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CheckStaffInfoActivity$MyAdapter$ViewHolder_ViewBinding(T target, View source) {
    // The target is kept so that unbind can reach the same holder later.
    this.target = target;

    target.tv_item_checkName = Utils.findRequiredViewAsType(source, R.id.tv_item_checkName, "field 'tv_item_checkName'", TextView.class);
    // The position field is an EditText, so the row's view for this ID must be an EditText or a
    // subclass, otherwise binding throws.
    target.et_item_checkPosition = Utils.findRequiredViewAsType(source, R.id.et_item_checkPosition, "field 'et_item_checkPosition'", EditText.class);
    target.iv_item_checkHead = Utils.findRequiredViewAsType(source, R.id.iv_item_checkHead, "field 'iv_item_checkHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_item_checkName = null;
    target.et_item_checkPosition = null;
    target.iv_item_checkHead = null;

    this.target = null;
  }
}
