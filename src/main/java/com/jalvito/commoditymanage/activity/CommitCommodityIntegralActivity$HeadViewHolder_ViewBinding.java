/*
 * Binds the header views of CommitCommodityIntegralActivity.HeadViewHolder, a holder object rather
 * than an activity, and later releases them. The constructor resolves twenty ids under source and
 * assigns them to the holder's fields. unbind nulls those fields in the same order and then drops
 * target. The holder is bound against whatever View is passed in, so source must be the inflated
 * layout containing every id, or construction throws.
 */
package com.jalvito.commoditymanage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvito.commoditymanage.R;

public class CommitCommodityIntegralActivity$HeadViewHolder_ViewBinding<T extends CommitCommodityIntegralActivity.HeadViewHolder> implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public CommitCommodityIntegralActivity$HeadViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing under source or the view is not of the requested class. Any subclass of that class
    // passes.
    target.imgCommPic = Utils.findRequiredViewAsType(source, R.id.img_comm_pic, "field 'imgCommPic'", ImageView.class);
    target.textCommName = Utils.findRequiredViewAsType(source, R.id.text_comm_name, "field 'textCommName'", TextView.class);
    target.textCommProductNum = Utils.findRequiredViewAsType(source, R.id.text_comm_productNum, "field 'textCommProductNum'", TextView.class);
    target.textCommStdPrice = Utils.findRequiredViewAsType(source, R.id.text_comm_stdPrice, "field 'textCommStdPrice'", TextView.class);
    target.textCommStock = Utils.findRequiredViewAsType(source, R.id.text_comm_stock, "field 'textCommStock'", TextView.class);
    target.editIsDistribution = Utils.findRequiredViewAsType(source, R.id.edit_is_distribution, "field 'editIsDistribution'", EditText.class);
    target.editIntegralPrice = Utils.findRequiredViewAsType(source, R.id.edit_integral_price, "field 'editIntegralPrice'", EditText.class);
    target.llIntegralPrice = Utils.findRequiredViewAsType(source, R.id.ll_integral_price, "field 'llIntegralPrice'", LinearLayout.class);
    target.editExtraFee = Utils.findRequiredViewAsType(source, R.id.edit_extra_fee, "field 'editExtraFee'", EditText.class);
    target.llExtraFee = Utils.findRequiredViewAsType(source, R.id.ll_extra_fee, "field 'llExtraFee'", LinearLayout.class);
    // The divider fields here and below are fetched with findRequiredView and no cast. The view
    // with that id may therefore be of any View type; only its presence is checked.
    target.viewDividerPrice = Utils.findRequiredView(source, R.id.view_divider_price, "field 'viewDividerPrice'");
    target.etOnsaleNum = Utils.findRequiredViewAsType(source, R.id.et_onsale_num, "field 'etOnsaleNum'", EditText.class);
    target.llOnsaleNum = Utils.findRequiredViewAsType(source, R.id.ll_onsale_num, "field 'llOnsaleNum'", LinearLayout.class);
    target.dividerNoskuStock = Utils.findRequiredView(source, R.id.divider_nosku_stock, "field 'dividerNoskuStock'");
    target.tvNoskuStock = Utils.findRequiredViewAsType(source, R.id.tv_nosku_stock, "field 'tvNoskuStock'", TextView.class);
    target.llNoskuStock = Utils.findRequiredViewAsType(source, R.id.ll_nosku_stock, "field 'llNoskuStock'", LinearLayout.class);
    target.dividerExtraFee = Utils.findRequiredView(source, R.id.divider_extra_fee, "field 'dividerExtraFee'");
    target.tvNoSpec = Utils.findRequiredViewAsType(source, R.id.tv_no_spec, "field 'tvNoSpec'", TextView.class);
    target.tvErpStock = Utils.findRequiredViewAsType(source, R.id.tv_erp_stock, "field 'tvErpStock'", TextView.class);
    target.llColorSize = Utils.findRequiredViewAsType(source, R.id.ll_color_size, "field 'llColorSize'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once a holder has been unbound, target is null, so this check makes a second call throw
    // rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgCommPic = null;
    target.textCommName = null;
    target.textCommProductNum = null;
    target.textCommStdPrice = null;
    target.textCommStock = null;
    target.editIsDistribution = null;
    target.editIntegralPrice = null;
    target.llIntegralPrice = null;
    target.editExtraFee = null;
    target.llExtraFee = null;
    target.viewDividerPrice = null;
    target.etOnsaleNum = null;
    target.llOnsaleNum = null;
    target.dividerNoskuStock = null;
    target.tvNoskuStock = null;
    target.llNoskuStock = null;
    target.dividerExtraFee = null;
    target.tvNoSpec = null;
    target.tvErpStock = null;
    target.llColorSize = null;

    // This is cleared last, so the null check above passes only until the field resets have run
    // once.
    this.target = null;
  }
}
