/*
 * Binds the store screen's title bar, two tab views and content area to activity fields, and wires
 * the back button and both tabs to the activity's single onClick handler. The activity tells these
 * clicks apart by the View passed to onClick. The three clickable views are also kept in this
 * object so unbind can detach their listeners. Unbind nulls the activity fields, removes the
 * listeners, then drops target, in that order.
 */
package com.jalvito.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.tools.widget.CustomTabView;
import com.jalvito.wallet.R;

public class ChaoCoinStoreActivity_ViewBinding<T extends ChaoCoinStoreActivity> implements Unbinder {
  protected T target;

  /**
   * Held only for unbind, which needs these exact views to clear their listeners after the
   * activity's fields are already null.
   */
  private View backButtonView;
  private View sellingButtonView;
  private View nosellingButtonView;

  @UiThread
  public ChaoCoinStoreActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A two-step lookup: findRequiredView keeps the raw View for the listener, then castView
    // checks that it is a Button before it is stored in the field.
    view = Utils.findRequiredView(source, R.id.include_back_button, "field 'includeBackButton' and method 'onClick'");
    target.includeBackButton = Utils.castView(view, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    backButtonView = view;
    // The debouncing listener drops clicks that arrive in quick succession and forwards the
    // clicked view to onClick; target is final so that the anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selling_button, "field 'sellingButton' and method 'onClick'");
    // The tabs are CustomTabView instances; a view of another class under this id fails the cast
    // here and aborts construction.
    target.sellingButton = Utils.castView(view, R.id.selling_button, "field 'sellingButton'", CustomTabView.class);
    sellingButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.noselling_button, "field 'nosellingButton' and method 'onClick'");
    target.nosellingButton = Utils.castView(view, R.id.noselling_button, "field 'nosellingButton'", CustomTabView.class);
    nosellingButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llSale = Utils.findRequiredViewAsType(source, R.id.ll_sale, "field 'llSale'", LinearLayout.class);
    // view1 is bound as a plain View with no cast, so any widget type satisfies this id.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.framentContainer = Utils.findRequiredViewAsType(source, R.id.frament_container, "field 'framentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.sellingButton = null;
    target.nosellingButton = null;
    target.llSale = null;
    target.view1 = null;
    target.framentContainer = null;

    // Removing the listeners stops later clicks from calling onClick on an activity whose view
    // fields are already null.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    sellingButtonView.setOnClickListener(null);
    sellingButtonView = null;
    nosellingButtonView.setOnClickListener(null);
    nosellingButtonView = null;

    this.target = null;
  }
}
