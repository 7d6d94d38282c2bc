/*
 * Binds the nine widgets of MeCommodityHeader by id into its fields and nulls them on unbind.
 * Every lookup is required and type checked, so a missing id or a different widget class in the
 * layout throws while binding, naming the field in the message. No click handlers are set here;
 * the header wires its own listeners after binding.
 */
package com.jalvito.commoditymanage.activity.view;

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
import com.jalvito.tools.widget.HorizontalListView;

public class MeCommodityHeader_ViewBinding<T extends MeCommodityHeader> implements Unbinder {
    protected T target;

    /**
     * Must run on the UI thread before the header uses any field; MeCommodityHeader.initView
     * relies on these being set, for example to attach the image adapter right after binding.
     */
    @UiThread
    public MeCommodityHeader_ViewBinding(T target, View source) {
        this.target = target;

        target.etCommodityName = Utils.findRequiredViewAsType(source, R.id.et_commodity_name, "field 'etCommodityName'", EditText.class);
        // The picture list is bound as HorizontalListView, so the layout must use that class under
        // this id.
        target.hlvCommodityPic = Utils.findRequiredViewAsType(source, R.id.hlv_commodity_pic, "field 'hlvCommodityPic'", HorizontalListView.class);
        target.ivAddPic = Utils.findRequiredViewAsType(source, R.id.iv_add_pic, "field 'ivAddPic'", ImageView.class);
        target.tvCommodityType = Utils.findRequiredViewAsType(source, R.id.tv_commodity_type, "field 'tvCommodityType'", TextView.class);
        target.etCommodityStdprice = Utils.findRequiredViewAsType(source, R.id.et_commodity_stdprice, "field 'etCommodityStdprice'", EditText.class);
        target.editGuideCommission = Utils.findRequiredViewAsType(source, R.id.edit_guide_commission, "field 'editGuideCommission'", EditText.class);
        target.etImportQuantity = Utils.findRequiredViewAsType(source, R.id.et_import_quantity, "field 'etImportQuantity'", EditText.class);
        target.linHeaderUnify = Utils.findRequiredViewAsType(source, R.id.lin_header_unify, "field 'linHeaderUnify'", LinearLayout.class);
        target.llColorSize = Utils.findRequiredViewAsType(source, R.id.ll_color_size, "field 'llColorSize'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails because the first one clears target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etCommodityName = null;
        target.hlvCommodityPic = null;
        target.ivAddPic = null;
        target.tvCommodityType = null;
        target.etCommodityStdprice = null;
        target.editGuideCommission = null;
        target.etImportQuantity = null;
        target.linHeaderUnify = null;
        target.llColorSize = null;

        this.target = null;
    }
}
