/*
 * Wires a MoreMenuDialog grid row's icon and label views into its ViewHolder by id, and clears
 * both fields when unbound. Each lookup throws if the row lacks the id or the view has another
 * type.
 */
package com.jalvito.commonreslib.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.commonreslib.R;

public class MoreMenuDialog$MyAdapter$ViewHolder_ViewBinding<T extends MoreMenuDialog.MyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MoreMenuDialog$MyAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.iconImage = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'iconImage'", ImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target marks the binding as spent, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iconImage = null;
    target.nameText = null;

    this.target = null;
  }
}
