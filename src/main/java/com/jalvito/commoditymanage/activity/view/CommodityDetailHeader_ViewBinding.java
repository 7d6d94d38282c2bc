/*
 * Connects the CommodityDetailHeader view to the widgets of its inflated layout and later releases
 * them. The constructor looks up each required child of source by resource id, checks its type and
 * stores it straight into the target's fields, so those fields must be visible to this package.
 * One child, the distribution field, also gets a click handler that forwards to target.onClick.
 * unbind reverses all of it once: it nulls every field, detaches that click handler and drops the
 * target, and a second call throws.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvito.commoditymanage.R;

/**
 * Generic over T so a subclass of CommodityDetailHeader can reuse these bindings; each instance
 * serves exactly one target.
 */
public class CommodityDetailHeader_ViewBinding<T extends CommodityDetailHeader> implements Unbinder {
    /**
     * Holds the bound view until unbind and is null afterwards, which is how unbind detects a
     * repeated call.
     */
    protected T target;

    /**
     * Kept apart from target.editIsDistribution because unbind must remove the click listener from
     * this view after it has already nulled the target's field.
     */
    private View editIsDistributionView;

    /**
     * Must run on the UI thread. Every lookup is required: if an id is missing from source or its
     * view is not of the stated class, Utils throws and names the field from the description
     * string, so the layout and these ids must change together.
     */
    @UiThread
    public CommodityDetailHeader_ViewBinding(final T target, View source) {
        this.target = target;

        // The quoted strings only label the field in an error message and have no effect when the
        // view is found.
        target.textIsExist = Utils.findRequiredViewAsType(source, R.id.text_is_exist, "field 'textIsExist'", TextView.class);
        target.imgCommPic = Utils.findRequiredViewAsType(source, R.id.img_comm_pic, "field 'imgCommPic'", ImageView.class);
        target.textCommName = Utils.findRequiredViewAsType(source, R.id.text_comm_name, "field 'textCommName'", TextView.class);
        target.textCommProductNum = Utils.findRequiredViewAsType(source, R.id.text_comm_productNum, "field 'textCommProductNum'", TextView.class);
        target.textCommStdPrice = Utils.findRequiredViewAsType(source, R.id.text_comm_stdPrice, "field 'textCommStdPrice'", TextView.class);
        // The distribution view is fetched untyped first because it is used twice, once cast into
        // the field and once as the click source, which is why its description names both uses.
        View view = Utils.findRequiredView(source, R.id.edit_is_distribution, "field 'editIsDistribution' and method 'onClick'");
        // castView checks that the view already found is a TextView, so a layout that changes its
        // type fails here rather than at first use.
        target.editIsDistribution = Utils.castView(view, R.id.edit_is_distribution, "field 'editIsDistribution'", TextView.class);
        editIsDistributionView = view;
        // The debouncing listener filters rapid repeat clicks before calling doClick, so one quick
        // burst of taps does not reach target.onClick several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The target receives the clicked view itself, so it can tell this view apart by
                // its id.
                target.onClick(v);
            }
        });
        target.editIsDistributionNext = Utils.findRequiredViewAsType(source, R.id.edit_is_distribution_next, "field 'editIsDistributionNext'", TextView.class);
        target.distributionLayout = Utils.findRequiredViewAsType(source, R.id.distribution_layout, "field 'distributionLayout'", LinearLayout.class);
        target.editIntegralPrice = Utils.findRequiredViewAsType(source, R.id.edit_integral_price, "field 'editIntegralPrice'", EditText.class);
        target.integralPriceLayout = Utils.findRequiredViewAsType(source, R.id.integral_price_layout, "field 'integralPriceLayout'", LinearLayout.class);
        target.editAnotherPrice = Utils.findRequiredViewAsType(source, R.id.edit_another_price, "field 'editAnotherPrice'", EditText.class);
        target.anotherPriceLayout = Utils.findRequiredViewAsType(source, R.id.another_price_layout, "field 'anotherPriceLayout'", LinearLayout.class);
        target.editIsImport1 = Utils.findRequiredViewAsType(source, R.id.edit_is_import1, "field 'editIsImport1'", EditText.class);
        target.isImport1Layout = Utils.findRequiredViewAsType(source, R.id.is_import1_layout, "field 'isImport1Layout'", LinearLayout.class);
        target.editIsDiscount = Utils.findRequiredViewAsType(source, R.id.edit_is_discount, "field 'editIsDiscount'", EditText.class);
        target.isDiscountLayout = Utils.findRequiredViewAsType(source, R.id.is_discount_layout, "field 'isDiscountLayout'", LinearLayout.class);
        target.editShopCommission = Utils.findRequiredViewAsType(source, R.id.edit_shop_commission, "field 'editShopCommission'", EditText.class);
        target.shopCommissionLayout = Utils.findRequiredViewAsType(source, R.id.shop_commission_layout, "field 'shopCommissionLayout'", LinearLayout.class);
        target.editGuideCommission = Utils.findRequiredViewAsType(source, R.id.edit_guide_commission, "field 'editGuideCommission'", EditText.class);
        target.tv_guide_commission = Utils.findRequiredViewAsType(source, R.id.tv_guide_commission, "field 'tv_guide_commission'", TextView.class);
        target.guideCommissionLayout = Utils.findRequiredViewAsType(source, R.id.guide_commission_layout, "field 'guideCommissionLayout'", LinearLayout.class);
        target.linIsExist = Utils.findRequiredViewAsType(source, R.id.lin_is_exist, "field 'linIsExist'", LinearLayout.class);
        target.textIsImportTitle = Utils.findRequiredViewAsType(source, R.id.text_is_import_title, "field 'textIsImportTitle'", TextView.class);
        target.editIsImport2 = Utils.findRequiredViewAsType(source, R.id.edit_is_import2, "field 'editIsImport2'", EditText.class);
        target.linHeaderUnify = Utils.findRequiredViewAsType(source, R.id.lin_header_unify, "field 'linHeaderUnify'", LinearLayout.class);
        target.editShangjiaNum = Utils.findRequiredViewAsType(source, R.id.edit_shangjia_num, "field 'editShangjiaNum'", EditText.class);
        target.editShangjiaNull = Utils.findRequiredViewAsType(source, R.id.edit_shangjia_null, "field 'editShangjiaNull'", TextView.class);
        target.linERPInventory = Utils.findRequiredViewAsType(source, R.id.lin_ERP_inventory, "field 'linERPInventory'", LinearLayout.class);
        target.textErpSize = Utils.findRequiredViewAsType(source, R.id.text_erp_size, "field 'textErpSize'", TextView.class);
        target.textErpNum = Utils.findRequiredViewAsType(source, R.id.text_erp_num, "field 'textErpNum'", TextView.class);
        target.ivErpShuaxin = Utils.findRequiredViewAsType(source, R.id.iv_erp_shuaxin, "field 'ivErpShuaxin'", ImageView.class);
        target.linColorSizeIs = Utils.findRequiredViewAsType(source, R.id.lin_color_size_is, "field 'linColorSizeIs'", LinearLayout.class);
        target.layoutShangjiaNull = Utils.findRequiredViewAsType(source, R.id.layout_shangjia_null, "field 'layoutShangjiaNull'", LinearLayout.class);
        // line1 and divider1 are bound as plain View with no type check, so any widget class under
        // those ids is accepted.
        target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
        target.erpTitleLayout = Utils.findRequiredViewAsType(source, R.id.erp_title_layout, "field 'erpTitleLayout'", LinearLayout.class);
        target.upAmountTitle = Utils.findRequiredViewAsType(source, R.id.up_amount_title, "field 'upAmountTitle'", TextView.class);
        target.divider1 = Utils.findRequiredView(source, R.id.divider1, "field 'divider1'");
    }

    /**
     * Marked CallSuper, so a subclass binding that overrides unbind must call this one; it may run
     * only once per binding.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and fails fast instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field drops the header's references to its child views, so they are no
        // longer reachable through the target.
        target.textIsExist = null;
        target.imgCommPic = null;
        target.textCommName = null;
        target.textCommProductNum = null;
        target.textCommStdPrice = null;
        target.editIsDistribution = null;
        target.editIsDistributionNext = null;
        target.distributionLayout = null;
        target.editIntegralPrice = null;
        target.integralPriceLayout = null;
        target.editAnotherPrice = null;
        target.anotherPriceLayout = null;
        target.editIsImport1 = null;
        target.isImport1Layout = null;
        target.editIsDiscount = null;
        target.isDiscountLayout = null;
        target.editShopCommission = null;
        target.shopCommissionLayout = null;
        target.editGuideCommission = null;
        target.tv_guide_commission = null;
        target.guideCommissionLayout = null;
        target.linIsExist = null;
        target.textIsImportTitle = null;
        target.editIsImport2 = null;
        target.linHeaderUnify = null;
        target.editShangjiaNum = null;
        target.editShangjiaNull = null;
        target.linERPInventory = null;
        target.textErpSize = null;
        target.textErpNum = null;
        target.ivErpShuaxin = null;
        target.linColorSizeIs = null;
        target.layoutShangjiaNull = null;
        target.line1 = null;
        target.erpTitleLayout = null;
        target.upAmountTitle = null;
        target.divider1 = null;

        // The listener is removed through the saved view, since the target's field was nulled
        // above; otherwise the view would still reach the target through the anonymous listener.
        editIsDistributionView.setOnClickListener(null);
        editIsDistributionView = null;

        // Cleared last, so the check at the top rejects any later call.
        this.target = null;
    }
}
