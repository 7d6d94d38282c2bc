/*
 * Assigns the activity's title TextView and its ListView from the content view by resource id and
 * nulls both on unbind. A missing id or a wrong view type makes the constructor throw, and a
 * second unbind throws IllegalStateException.
 */
package com.jalvito.replenish.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.replenish.R;

public class PurchasActivity_ViewBinding<T extends PurchasActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PurchasActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.include_title_textView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'include_title_textView'", TextView.class);
    // The field listView is looked up under lv_purchas_listview.
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_purchas_listview, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.include_title_textView = null;
    target.listView = null;

    this.target = null;
  }
}
