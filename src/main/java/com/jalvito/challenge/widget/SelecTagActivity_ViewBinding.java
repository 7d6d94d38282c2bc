/*
 * Binds three views of a SelecTagActivity's layout, a back button, a text view and a list, into
 * the activity's fields, without click handling; unbind clears them and may run only once.
 */
package com.jalvito.challenge.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.challenge.R;

public class SelecTagActivity_ViewBinding<T extends SelecTagActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SelecTagActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type.
    target.include_back_button = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'include_back_button'", Button.class);
    target.text_id_null = Utils.findRequiredViewAsType(source, R.id.text_id_null, "field 'text_id_null'", TextView.class);
    target.list_id_tag = Utils.findRequiredViewAsType(source, R.id.list_id_tag, "field 'list_id_tag'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.include_back_button = null;
    target.text_id_null = null;
    target.list_id_tag = null;

    this.target = null;
  }
}
