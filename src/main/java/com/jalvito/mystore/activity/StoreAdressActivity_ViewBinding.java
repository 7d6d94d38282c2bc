/*
 * Binds four views of a StoreAdressActivity, the back button, title, finish text and address
 * input, from source into its fields, and unbind nulls them again. Lookup is by id and a missing
 * or mistyped view throws during construction.
 */
package com.jalvito.mystore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.mystore.R;

public class StoreAdressActivity_ViewBinding<T extends StoreAdressActivity> implements Unbinder {
  protected T target;

  @UiThread
  public StoreAdressActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
    // The field include_title_textview takes the view whose id is include_title_textView; the two
    // spellings differ only in case.
    target.include_title_textview = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textview'", TextView.class);
    target.tv_storeaddress_finish = Utils.findRequiredViewAsType(source, R.id.tv_storeaddress_finish, "field 'tv_storeaddress_finish'", TextView.class);
    target.et_mystore_address = Utils.findRequiredViewAsType(source, R.id.et_mystore_address, "field 'et_mystore_address'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.include_back_button = null;
    target.include_title_textview = null;
    target.tv_storeaddress_finish = null;
    target.et_mystore_address = null;

    this.target = null;
  }
}
