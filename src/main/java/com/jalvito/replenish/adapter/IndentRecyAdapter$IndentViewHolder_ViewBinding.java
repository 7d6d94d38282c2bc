/*
 * Connects each IndentViewHolder field to its view inside the inflated row, and later releases
 * those references. The constructor finds every view in the row by id, checks it against the
 * field's type and stores it straight into the holder. unbind then nulls the same twelve fields
 * and drops the holder. It must therefore come after construction, and only once.
 */
package com.jalvito.replenish.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.commonreslib.widget.swipereveallayout.SwipeRevealLayout;
import com.jalvito.replenish.R;

public class IndentRecyAdapter$IndentViewHolder_ViewBinding<T extends IndentRecyAdapter.IndentViewHolder> implements Unbinder {
  /**
   * Holder being filled. It becomes null once unbind has run, and that is how a second unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public IndentRecyAdapter$IndentViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required. ButterKnife's Utils throws if the id is absent from source or the
    // view has another type, and the quoted text names the field in that error.
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe_indent_container, "field 'swipe'", SwipeRevealLayout.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.tv_indent_delete, "field 'delete'", TextView.class);
    target.productname = Utils.findRequiredViewAsType(source, R.id.tv_indent_productname, "field 'productname'", TextView.class);
    target.producttype = Utils.findRequiredViewAsType(source, R.id.tv_indent_producttype, "field 'producttype'", TextView.class);
    target.sale = Utils.findRequiredViewAsType(source, R.id.tv_indent_sale, "field 'sale'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.tv_indent_num, "field 'num'", TextView.class);
    target.salecontainer = Utils.findRequiredViewAsType(source, R.id.ll_salecontainer, "field 'salecontainer'", LinearLayout.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.tv_indent_check, "field 'check'", ImageView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.iv_indent_productimg, "field 'img'", ImageView.class);
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_indent_num, "field 'et_num'", EditText.class);
    target.rl_addsub = Utils.findRequiredViewAsType(source, R.id.rl_indent_addsub, "field 'rl_addsub'", RelativeLayout.class);
    // The field is a plain View, so the untyped required lookup is enough.
    target.view_indent_bottom = Utils.findRequiredView(source, R.id.view_indent_bottom, "field 'view_indent_bottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipe = null;
    target.delete = null;
    target.productname = null;
    target.producttype = null;
    target.sale = null;
    target.num = null;
    target.salecontainer = null;
    target.check = null;
    target.img = null;
    target.et_num = null;
    target.rl_addsub = null;
    target.view_indent_bottom = null;

    this.target = null;
  }
}
