package com.jalvito.challengepk.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jungly.gridpasswordview.GridPasswordView;
import com.jalvito.challengepk.R;

/**
 * Binds each annotated view field of PayWayDialog to the view with the matching id under source,
 * and clears the fields again on unbind. The constructor fills the fields before the dialog uses
 * them, and unbind may run only once.
 */
public class PayWayDialog_ViewBinding<T extends PayWayDialog> implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public PayWayDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.ivClosePayway = Utils.findRequiredViewAsType(source, R.id.iv_close_payway, "field 'ivClosePayway'", TextView.class);
    target.tvPaywayWallet = Utils.findRequiredViewAsType(source, R.id.tv_payway_wallet, "field 'tvPaywayWallet'", TextView.class);
    target.ivPaywayWalletMore = Utils.findRequiredViewAsType(source, R.id.iv_payway_wallet_more, "field 'ivPaywayWalletMore'", ImageView.class);
    target.tvPaywayStore = Utils.findRequiredViewAsType(source, R.id.tv_payway_store, "field 'tvPaywayStore'", TextView.class);
    target.ivPaywayStoreMore = Utils.findRequiredViewAsType(source, R.id.iv_payway_store_more, "field 'ivPaywayStoreMore'", ImageView.class);
    target.tvPaywayWx = Utils.findRequiredViewAsType(source, R.id.tv_payway_wx, "field 'tvPaywayWx'", TextView.class);
    target.ivPaywayWxinMore = Utils.findRequiredViewAsType(source, R.id.iv_payway_wxin_more, "field 'ivPaywayWxinMore'", ImageView.class);
    target.ivBackPayway = Utils.findRequiredViewAsType(source, R.id.iv_back_payway, "field 'ivBackPayway'", TextView.class);
    target.payListLayout = Utils.findRequiredViewAsType(source, R.id.pay_list_layout, "field 'payListLayout'", LinearLayout.class);
    target.payMoneyText = Utils.findRequiredViewAsType(source, R.id.pay_money_text, "field 'payMoneyText'", TextView.class);
    target.tvPaywayMethod = Utils.findRequiredViewAsType(source, R.id.tv_payway_method, "field 'tvPaywayMethod'", TextView.class);
    target.gpvPassword = Utils.findRequiredViewAsType(source, R.id.gpv_password, "field 'gpvPassword'", GridPasswordView.class);
    target.payPasswordLayout = Utils.findRequiredViewAsType(source, R.id.pay_password_layout, "field 'payPasswordLayout'", LinearLayout.class);
    target.myMoneyLayout = Utils.findRequiredViewAsType(source, R.id.my_money_layout, "field 'myMoneyLayout'", LinearLayout.class);
    target.shopMoneyLayout = Utils.findRequiredViewAsType(source, R.id.shop_money_layout, "field 'shopMoneyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the views; after this, the dialog code guards only payMoneyText
    // and gpvPassword against null.
    target.ivClosePayway = null;
    target.tvPaywayWallet = null;
    target.ivPaywayWalletMore = null;
    target.tvPaywayStore = null;
    target.ivPaywayStoreMore = null;
    target.tvPaywayWx = null;
    target.ivPaywayWxinMore = null;
    target.ivBackPayway = null;
    target.payListLayout = null;
    target.payMoneyText = null;
    target.tvPaywayMethod = null;
    target.gpvPassword = null;
    target.payPasswordLayout = null;
    target.myMoneyLayout = null;
    target.shopMoneyLayout = null;

    // Dropping the reference stops this binder from keeping the dialog alive.
    this.target = null;
  }
}
