/*
 * Binds FillDeliveryMsgActivity's views from a source view and later releases them. The
 * constructor looks up seven views by id, stores them in the target's fields, and gives two of
 * them click listeners that forward to target.onClick. unbind must then be called once to null
 * those fields and detach the listeners.
 */
package com.jalvito.ordermanager.module.delivery.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.ordermanager.R;

public class FillDeliveryMsgActivity_ViewBinding<T extends FillDeliveryMsgActivity> implements Unbinder {
  protected T target;

  private View viewIncludeSaveButton;

  private View viewTvExpressName;

  @UiThread
  public FillDeliveryMsgActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has another type;
    // the quoted string names the field for that error message.
    target.includeBackButton = Utils.findRequiredViewAsType(source, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_save_button, "field 'includeSaveButton' and method 'onClick'");
    target.includeSaveButton = Utils.castView(view, R.id.include_save_button, "field 'includeSaveButton'", Button.class);
    // Kept so that unbind can still detach the listener after the target's field has been nulled.
    viewIncludeSaveButton = view;
    // The debouncing listener drops rapid repeat clicks; the save button and the express-name view
    // both call the same target.onClick, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_express_name, "field 'tvExpressName' and method 'onClick'");
    target.tvExpressName = Utils.castView(view, R.id.tv_express_name, "field 'tvExpressName'", TextView.class);
    viewTvExpressName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etExpressNumber = Utils.findRequiredViewAsType(source, R.id.et_express_number, "field 'etExpressNumber'", EditText.class);
    target.etExpressWeight = Utils.findRequiredViewAsType(source, R.id.et_express_weight, "field 'etExpressWeight'", EditText.class);
    target.etExpressFee = Utils.findRequiredViewAsType(source, R.id.et_express_fee, "field 'etExpressFee'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.includeSaveButton = null;
    target.tvExpressName = null;
    target.etExpressNumber = null;
    target.etExpressWeight = null;
    target.etExpressFee = null;

    viewIncludeSaveButton.setOnClickListener(null);
    viewIncludeSaveButton = null;
    viewTvExpressName.setOnClickListener(null);
    viewTvExpressName = null;

    this.target = null;
  }
}
