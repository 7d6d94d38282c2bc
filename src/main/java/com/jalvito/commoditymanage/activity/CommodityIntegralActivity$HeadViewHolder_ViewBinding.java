/*
 * Binds the header views of CommodityIntegralActivity.HeadViewHolder. Eleven ids under source are
 * resolved with type checks and stored on the holder, and unbind nulls them and then target.
 * source must hold every id, or construction throws IllegalStateException naming the first missing
 * field.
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

public class CommodityIntegralActivity$HeadViewHolder_ViewBinding<T extends CommodityIntegralActivity.HeadViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CommodityIntegralActivity$HeadViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each call throws IllegalStateException naming the quoted field if the id is missing or the
    // view is of the wrong class.
    target.imgCommPic = Utils.findRequiredViewAsType(source, R.id.img_comm_pic, "field 'imgCommPic'", ImageView.class);
    target.textCommName = Utils.findRequiredViewAsType(source, R.id.text_comm_name, "field 'textCommName'", TextView.class);
    target.textCommProductNum = Utils.findRequiredViewAsType(source, R.id.text_comm_productNum, "field 'textCommProductNum'", TextView.class);
    target.textCommStdPrice = Utils.findRequiredViewAsType(source, R.id.text_comm_stdPrice, "field 'textCommStdPrice'", TextView.class);
    target.editIsImport2 = Utils.findRequiredViewAsType(source, R.id.edit_is_import2, "field 'editIsImport2'", EditText.class);
    target.llIsImport2 = Utils.findRequiredViewAsType(source, R.id.ll_is_import2, "field 'llIsImport2'", LinearLayout.class);
    // The id looked up is et_nosku_stock, while the field is tvNoskuStock. The view only has to be
    // a TextView, which also admits an EditText, since EditText extends TextView.
    target.tvNoskuStock = Utils.findRequiredViewAsType(source, R.id.et_nosku_stock, "field 'tvNoskuStock'", TextView.class);
    target.llNoskuStock = Utils.findRequiredViewAsType(source, R.id.ll_nosku_stock, "field 'llNoskuStock'", LinearLayout.class);
    target.tvNoSpec = Utils.findRequiredViewAsType(source, R.id.tv_no_spec, "field 'tvNoSpec'", TextView.class);
    target.tvErpStock = Utils.findRequiredViewAsType(source, R.id.tv_erp_stock, "field 'tvErpStock'", TextView.class);
    target.llColorSize = Utils.findRequiredViewAsType(source, R.id.ll_color_size, "field 'llColorSize'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgCommPic = null;
    target.textCommName = null;
    target.textCommProductNum = null;
    target.textCommStdPrice = null;
    target.editIsImport2 = null;
    target.llIsImport2 = null;
    target.tvNoskuStock = null;
    target.llNoskuStock = null;
    target.tvNoSpec = null;
    target.tvErpStock = null;
    target.llColorSize = null;

    // This is set last, so the fields above are reset before the holder is marked unbound.
    this.target = null;
  }
}
