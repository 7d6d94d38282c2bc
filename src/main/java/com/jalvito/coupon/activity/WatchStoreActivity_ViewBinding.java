/*
 * Looks up the back button, title text, title image and list view of a WatchStoreActivity by id
 * and writes them into its fields. Unbind reverses that by nulling each field and then the stored
 * target. Calls must come in the order construct, then unbind once.
 */
package com.jalvito.coupon.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.coupon.R;

public class WatchStoreActivity_ViewBinding<T extends WatchStoreActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WatchStoreActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The lookups run in order and stop at the first id that is absent or holds the wrong class of
    // view.
    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.includeTitleImageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'includeTitleImageview'", ImageView.class);
    // The field is called listView but the id is lv_watchstore_listview, and error messages use
    // the quoted field name, not the id.
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_watchstore_listview, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.includeTitleImageview = null;
    target.listView = null;

    // Clearing the target marks the binding as spent for the guard above.
    this.target = null;
  }
}
