/*
 * Binds eight views of a PKMoneyActivity layout to its fields and routes clicks on four of them to
 * the activity's onClick. For each clickable view the constructor keeps a private reference and
 * sets a DebouncingOnClickListener that forwards the clicked view. unbind nulls the activity
 * fields, then uses those kept references to detach each listener before dropping target. The
 * constructor must have completed before unbind, because unbind dereferences the kept views.
 */
package com.jalvito.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.wallet.R;

public class PKMoneyActivity_ViewBinding<T extends PKMoneyActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields hold the views that carry listeners. Without them, unbind could not reach
   * those views to remove the listeners.
   */
  private View includeBackButtonView;
  private View rightButtonView;
  private View tvMypurseCashView;
  private View tvLookView;

  @UiThread
  public PKMoneyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is found once as a plain View and then cast. That keeps the same reference for the
    // field, the kept view and the listener, and the message names both the field and onClick.
    view = Utils.findRequiredView(source, R.id.include_back_button, "field 'includeBackButton' and method 'onClick'");
    target.includeBackButton = Utils.castView(view, R.id.include_back_button, "field 'includeBackButton'", Button.class);
    includeBackButtonView = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick, so a quick
    // double tap on the back button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four listeners call the same onClick with the clicked view, so the activity must
        // tell them apart, for example by the clicked view's ID.
        target.onClick(clicked);
      }
    });
    target.includeTitleTextView = Utils.findRequiredViewAsType(source, R.id.include_title_textView, "field 'includeTitleTextView'", TextView.class);
    target.includeTitleImageview = Utils.findRequiredViewAsType(source, R.id.include_title_imageview, "field 'includeTitleImageview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.right_button, "field 'rightButton' and method 'onClick'");
    target.rightButton = Utils.castView(view, R.id.right_button, "field 'rightButton'", Button.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // tvMypurseCash and tvLook are TextViews used as click targets. They get the same find, cast
    // and listener sequence as the buttons.
    view = Utils.findRequiredView(source, R.id.tv_mypurse_cash, "field 'tvMypurseCash' and method 'onClick'");
    target.tvMypurseCash = Utils.castView(view, R.id.tv_mypurse_cash, "field 'tvMypurseCash'", TextView.class);
    tvMypurseCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look, "field 'tvLook' and method 'onClick'");
    target.tvLook = Utils.castView(view, R.id.tv_look, "field 'tvLook'", TextView.class);
    tvLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeBackButton = null;
    target.includeTitleTextView = null;
    target.includeTitleImageview = null;
    target.rightButton = null;
    target.rlTitle = null;
    target.tvMoney = null;
    target.tvMypurseCash = null;
    target.tvLook = null;

    // Removing each listener also drops the listener's captured reference to target. Otherwise the
    // views would keep the activity reachable after unbind.
    includeBackButtonView.setOnClickListener(null);
    includeBackButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    tvMypurseCashView.setOnClickListener(null);
    tvMypurseCashView = null;
    tvLookView.setOnClickListener(null);
    tvLookView = null;

    // Set to null last. A second unbind then throws at the guard before it touches the listener
    // views, which are already null.
    this.target = null;
  }
}
