/*
 * Binds a StoreContactActivity's layout root, title text, back button and list to its fields by
 * resource id, and unbind sets them back to null and forgets the activity. A missing view or wrong
 * widget type throws during construction; unbind throws if it runs a second time.
 */
package com.jalvito.mystore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.mystore.R;

public class StoreContactActivity_ViewBinding<T extends StoreContactActivity> implements Unbinder {
  protected T target;

  @UiThread
  public StoreContactActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
    target.title_textView = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'title_textView'", TextView.class);
    target.title_back_button = Utils.findRequiredViewAsType(source, R.id.title_back_button, "field 'title_back_button'", Button.class);
    // mRecyclerView comes from id rv_storecontact; it is typed as the support library
    // RecyclerView, so the layout must use that same class.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_storecontact, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target shows unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_layout = null;
    target.title_textView = null;
    target.title_back_button = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
