/*
 * Connects the refund search screen's views to fields of a RefundSearchActivity and releases them.
 * These views are the search bar controls, the pull-to-refresh result list and the empty-state
 * panel. The constructor resolves every id in source with a required, type-checked lookup. unbind
 * nulls the same nine fields and then the target, so the activity no longer holds the views.
 */
package com.jalvito.ordermanager.module.refund.activity;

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

public class RefundSearchActivity_ViewBinding<T extends RefundSearchActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RefundSearchActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the layout lacks the id or holds a different class there,
    // naming the field in the message.
    target.ll_orderSearchInput = Utils.findRequiredViewAsType(source, R.id.ll_orderSearchInput, "field 'll_orderSearchInput'", LinearLayout.class);
    target.et_orderSearchInput = Utils.findRequiredViewAsType(source, R.id.et_orderSearchInput, "field 'et_orderSearchInput'", EditText.class);
    target.tv_orderSearchDelete = Utils.findRequiredViewAsType(source, R.id.tv_orderSearchDelete, "field 'tv_orderSearchDelete'", TextView.class);
    target.iv_orderSearchScanner = Utils.findRequiredViewAsType(source, R.id.iv_orderSearchScanner, "field 'iv_orderSearchScanner'", ImageView.class);
    target.btn_orderSearchCancel = Utils.findRequiredViewAsType(source, R.id.btn_orderSearchCancel, "field 'btn_orderSearchCancel'", Button.class);
    // The typed lookup requires a PullToRefreshListView at this id; a plain ListView in the layout
    // would fail the cast check.
    target.PTRLV_orderSearch = Utils.findRequiredViewAsType(source, R.id.PTRLV_orderSearch, "field 'PTRLV_orderSearch'", PullToRefreshListView.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    // empty is the ScrollView container, while emptyImage and emptyText have their own ids; all
    // three must be present in the layout.
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently returning.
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

    // Nulling target last is what arms the check above for any later call.
    this.target = null;
  }
}
