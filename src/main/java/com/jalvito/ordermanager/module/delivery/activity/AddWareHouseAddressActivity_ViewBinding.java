/*
 * Binds the add-warehouse-address screen's views onto the activity's fields and wires two of them
 * to its click handler, using ButterKnife's lookup helpers. The constructor finds each view by id
 * inside source, checks its class and assigns it to target; the save button and the area text view
 * also get a debounced listener, and this object keeps its own reference to each. unbind() nulls
 * every target field, removes both listeners through those references, then drops target, so a
 * second call throws.
 */
package com.jalvito.ordermanager.module.delivery.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.ordermanager.R;

/**
 * T lets this binding serve the activity or any subclass of it; target is non-null from
 * construction until the first unbind().
 */
public class AddWareHouseAddressActivity_ViewBinding<T extends AddWareHouseAddressActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.includeSaveButton so unbind() can still remove the listener after that
   * field has been nulled.
   */
  private View viewIncludeSaveButton;

  private View viewTvExpressArea;

  @UiThread
  public AddWareHouseAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, with the quoted description in its message, if the
    // id is absent from source or the view is not of the given class, so a layout change fails
    // here at bind time.
    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    // Found untyped first because the same view also receives a listener; castView then checks its
    // class for the field.
    view = Utils.findRequiredView(source, R.id.include_save_button, "field 'includeSaveButton' and method 'onClick'");
    target.includeSaveButton = Utils.castView(view, R.id.include_save_button, "field 'includeSaveButton'", Button.class);
    viewIncludeSaveButton = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables them
    // after the previous one, so a quick double tap on save reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tvExpressName'", EditText.class);
    target.tvExpressPhone = Utils.findRequiredViewAsType(source, R.id.tv_express_phone, "field 'tvExpressPhone'", EditText.class);
    target.tvExpressAddress = Utils.findRequiredViewAsType(source, R.id.tv_express_address, "field 'tvExpressAddress'", EditText.class);
    target.tvExpressAreaCode = Utils.findRequiredViewAsType(source, R.id.tv_express_area_code, "field 'tvExpressAreaCode'", EditText.class);
    target.activityReturnAddress = Utils.findRequiredViewAsType(source, R.id.activity_return_address, "field 'activityReturnAddress'", LinearLayout.class);
    target.tvWarehouseCode = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_code, "field 'tvWarehouseCode'", EditText.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_express_area, "field 'tvExpressArea' and method 'onClick'");
    target.tvExpressArea = Utils.castView(view, R.id.tv_express_area, "field 'tvExpressArea'", TextView.class);
    viewTvExpressArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The null check comes first so a repeated unbind() fails with a clear message instead of a
    // NullPointerException on the already-cleared view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.includeSaveButton = null;
    target.tvExpressName = null;
    target.tvExpressPhone = null;
    target.tvExpressAddress = null;
    target.tvExpressAreaCode = null;
    target.activityReturnAddress = null;
    target.tvWarehouseCode = null;
    target.tvWarehouseName = null;
    target.tvExpressArea = null;

    // Removing the listener stops the view from holding the anonymous listener, which captures
    // target.
    viewIncludeSaveButton.setOnClickListener(null);
    viewIncludeSaveButton = null;
    viewTvExpressArea.setOnClickListener(null);
    viewTvExpressArea = null;

    this.target = null;
  }
}
