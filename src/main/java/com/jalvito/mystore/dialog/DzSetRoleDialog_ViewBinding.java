/*
 * Connects five view fields of a DzSetRoleDialog to the views under a given root view, and
 * disconnects them again. The constructor writes each field directly, so those fields must stay
 * non-private and in this package. unbind clears them and then the stored target.
 */
package com.jalvito.mystore.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.mystore.R;

public class DzSetRoleDialog_ViewBinding<T extends DzSetRoleDialog> implements Unbinder {
  protected T target;

  @UiThread
  public DzSetRoleDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the stated type; otherwise it throws, naming the
    // field in the message.
    target.iv_dialog_wenhao_closedialog = Utils.findRequiredViewAsType(source, R.id.iv_dialog_wenhao_closedialog, "field 'iv_dialog_wenhao_closedialog'", ImageView.class);
    target.iv_dialog_wenhao_titleicon = Utils.findRequiredViewAsType(source, R.id.iv_dialog_wenhao_titleicon, "field 'iv_dialog_wenhao_titleicon'", ImageView.class);
    target.tv_dialog_wenhao_desc = Utils.findRequiredViewAsType(source, R.id.tv_dialog_wenhao_desc, "field 'tv_dialog_wenhao_desc'", TextView.class);
    target.rl_dialog_wenhao_container = Utils.findRequiredViewAsType(source, R.id.rl_dialog_wenhao_container, "field 'rl_dialog_wenhao_container'", RelativeLayout.class);
    target.ll_dialog_wenhao_container = Utils.findRequiredViewAsType(source, R.id.ll_dialog_wenhao_container, "field 'll_dialog_wenhao_container'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of passing silently, because target is nulled at the end
    // of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_dialog_wenhao_closedialog = null;
    target.iv_dialog_wenhao_titleicon = null;
    target.tv_dialog_wenhao_desc = null;
    target.rl_dialog_wenhao_container = null;
    target.ll_dialog_wenhao_container = null;

    this.target = null;
  }
}
