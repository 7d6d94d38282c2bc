package com.jalvito.commonreslib.dialog.interfaces;

/**
 * <pre>
 *    desc   : 选中Sku规格回调类
 * </pre>
 */
public interface OnSkuSelectListener {

    /**
     * Called with the id of the SKU spec the user picked.
     */
    void onSkuSelect(String skuId);
}
