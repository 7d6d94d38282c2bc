/*
 * Butter Knife binding that resolves the activity's back button and title text view from the
 * source tree into its fields, and nulls both on unbind.
 */
package com.jalvito.marketingactivity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.marketingactivity.R;

public class AddNewGoodsActivity_ViewBinding<T extends AddNewGoodsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AddNewGoodsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Fails if the id is absent from source or the view is not a Button.
    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws here, because the first call clears target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeBackButton = null;
    target.includeTitleTextView = null;

    this.target = null;
  }
}
