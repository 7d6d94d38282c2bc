/*
 * Connects an OrderSearchActivity to its inflated layout. The constructor finds nine views in
 * source by id, checks each against the expected widget class and stores it in the matching
 * activity field, and unbind later clears those fields. The binding keeps the activity in target
 * between the two calls, and unbind may run only once.
 */
package com.jalvito.ordermanager.module.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.ordermanager.R;

public class OrderSearchActivity_ViewBinding<T extends OrderSearchActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null as already unbound.
   */
  protected T target;

  @UiThread
  public OrderSearchActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, and the quoted text
    // names the field in that error. If a later lookup throws, the fields assigned before it stay
    // set.
    target.ll_orderSearchInput = Utils.findRequiredViewAsType(source, R.id.ll_orderSearchInput, "field 'll_orderSearchInput'", LinearLayout.class);
    target.et_orderSearchInput = Utils.findRequiredViewAsType(source, R.id.et_orderSearchInput, "field 'et_orderSearchInput'", EditText.class);
    target.tv_orderSearchDelete = Utils.findRequiredViewAsType(source, R.id.tv_orderSearchDelete, "field 'tv_orderSearchDelete'", TextView.class);
    target.iv_orderSearchScanner = Utils.findRequiredViewAsType(source, R.id.iv_orderSearchScanner, "field 'iv_orderSearchScanner'", ImageView.class);
    target.btn_orderSearchCancel = Utils.findRequiredViewAsType(source, R.id.btn_orderSearchCancel, "field 'btn_orderSearchCancel'", Button.class);
    target.PTRLV_orderSearch = Utils.findRequiredViewAsType(source, R.id.PTRLV_orderSearch, "field 'PTRLV_orderSearch'", PullToRefreshListView.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ScrollView.class);
  }

  /**
   * Subclasses overriding unbind must call this version so these fields are still cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_orderSearchInput = null;
    target.et_orderSearchInput = null;
    target.tv_orderSearchDelete = null;
    target.iv_orderSearchScanner = null;
    target.btn_orderSearchCancel = null;
    target.PTRLV_orderSearch = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.empty = null;

    // Dropping the activity last ends the binding's hold on it.
    this.target = null;
  }
}
