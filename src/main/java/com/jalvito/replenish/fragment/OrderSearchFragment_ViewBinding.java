/*
 * Connects OrderSearchFragment's annotated view fields to the inflated layout. The constructor
 * finds each of the eight views by id, checks its type and assigns it to the fragment. unbind sets
 * the same fields back to null and forgets the fragment, so bind and unbind must come in pairs.
 */
package com.jalvito.replenish.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.replenish.R;

import refresh.AutoLoadRefreshLayout;

public class OrderSearchFragment_ViewBinding<T extends OrderSearchFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OrderSearchFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.search_input_text = Utils.findRequiredViewAsType(source, R.id.search_input_text, "field 'search_input_text'", EditText.class);
    target.common_img_search_s = Utils.findRequiredViewAsType(source, R.id.common_img_search_s, "field 'common_img_search_s'", ImageView.class);
    target.delete_button = Utils.findRequiredViewAsType(source, R.id.delete_button, "field 'delete_button'", TextView.class);
    target.cancel_button = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancel_button'", Button.class);
    target.search_manage_t = Utils.findRequiredViewAsType(source, R.id.search_manage_t, "field 'search_manage_t'", RelativeLayout.class);
    target.view_bg = Utils.findRequiredViewAsType(source, R.id.view_bg, "field 'view_bg'", LinearLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.reserver_recycleview, "field 'mRecycleView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.auto_reserver, "field 'mRefreshLayout'", AutoLoadRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the fragment from keeping the old view tree after its views are
    // destroyed.
    target.search_input_text = null;
    target.common_img_search_s = null;
    target.delete_button = null;
    target.cancel_button = null;
    target.search_manage_t = null;
    target.view_bg = null;
    target.mRecycleView = null;
    target.mRefreshLayout = null;

    this.target = null;
  }
}
