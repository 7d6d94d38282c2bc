/*
 * Wires views from a pay-complete layout into fields of a PayCompleteActivity and sends taps on
 * the back text view and the get-name row to its onClick(View). The constructor finds each id
 * under the given root view, casts it and assigns it to the target. unbind, called once
 * afterwards, nulls those fields and detaches both listeners.
 */
package com.jalvito.onlinepos.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.onlinepos.R;
import com.jalvito.tools.widget.NoScrollListView;

public class PayCompleteActivity_ViewBinding<T extends PayCompleteActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the target's field so unbind can still remove the click listener after that
   * field has been nulled.
   */
  private View viewIncludeBackTextview;

  private View viewLlGetName;

  @UiThread
  public PayCompleteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method when the id is
    // absent from source, so a layout without it fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.include_back_textview, "field 'includeBackTextview' and method 'onClick'");
    target.includeBackTextview = Utils.castView(view, R.id.include_back_textview, "field 'includeBackTextview'", TextView.class);
    viewIncludeBackTextview = view;
    // The debouncing listener drops repeat taps arriving in quick succession, then forwards the
    // view to target.onClick; both clickable views share that method, so it must tell them apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.tvOperationName = Utils.findRequiredViewAsType(source, R.id.tv_operation_name, "field 'tvOperationName'", TextView.class);
    target.ivGet = Utils.findRequiredViewAsType(source, R.id.iv_get, "field 'ivGet'", ImageView.class);
    target.tvGetName = Utils.findRequiredViewAsType(source, R.id.tv_get_name, "field 'tvGetName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_get_name, "field 'llGetName' and method 'onClick'");
    target.llGetName = Utils.castView(view, R.id.ll_get_name, "field 'llGetName'", LinearLayout.class);
    viewLlGetName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pullRefreshList = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list, "field 'pullRefreshList'", NoScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeBackTextview = null;
    target.includeTitleTextView = null;
    target.tvOperationName = null;
    target.ivGet = null;
    target.tvGetName = null;
    target.llGetName = null;
    target.pullRefreshList = null;

    viewIncludeBackTextview.setOnClickListener(null);
    viewIncludeBackTextview = null;
    viewLlGetName.setOnClickListener(null);
    viewLlGetName = null;

    this.target = null;
  }
}
