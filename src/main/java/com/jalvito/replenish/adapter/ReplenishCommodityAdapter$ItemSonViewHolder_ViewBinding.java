/*
 * Binds the five views of one nested line, four text cells and one edit field, to the plain holder
 * the adapter creates for each line it inflates. Binding happens once per freshly inflated line,
 * and unbind nulls every field and the target.
 */
package com.jalvito.replenish.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.replenish.R;

public class ReplenishCommodityAdapter$ItemSonViewHolder_ViewBinding<T extends ReplenishCommodityAdapter.ItemSonViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ReplenishCommodityAdapter$ItemSonViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_content_chima = Utils.findRequiredViewAsType(source, R.id.tv_content_chima, "field 'tv_content_chima'", TextView.class);
    target.tv_content_beihuo = Utils.findRequiredViewAsType(source, R.id.tv_content_beihuo, "field 'tv_content_beihuo'", TextView.class);
    target.tv_content_gongsikc = Utils.findRequiredViewAsType(source, R.id.tv_content_gongsikc, "field 'tv_content_gongsikc'", TextView.class);
    target.tv_content_yigou = Utils.findRequiredViewAsType(source, R.id.tv_content_yigou, "field 'tv_content_yigou'", TextView.class);
    // The edit field is the only view here that is not a TextView; the adapter attaches its focus,
    // touch and text listeners after this binding has run.
    target.et_content_dinggou = Utils.findRequiredViewAsType(source, R.id.et_content_dinggou, "field 'et_content_dinggou'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once cleared, the target is null, so any further unbind throws rather than touching the
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_content_chima = null;
    target.tv_content_beihuo = null;
    target.tv_content_gongsikc = null;
    target.tv_content_yigou = null;
    target.et_content_dinggou = null;

    this.target = null;
  }
}
