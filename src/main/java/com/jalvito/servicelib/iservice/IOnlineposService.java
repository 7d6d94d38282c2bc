/*
 * Online POS operations that open payment, scan, guide-choice and goods-conversion screens from an
 * Activity. Prices travel as Strings and goods lists as a Serializable.
 */
package com.jalvito.servicelib.iservice;

import android.app.Activity;

import java.io.Serializable;

public interface IOnlineposService {
    /**
     * Passes the goods list, seller id, order id, remark and price together to start a payment.
     */
    public void openOnlinePosActivity(Activity activity, Serializable goodsBeanList, String sellerId, String orderId, String orderRemark, String price);
    public void openScanOnlinePosActivity(Activity activity, String price, int from);
    public void openWXPayScanActivity(Activity activity, String goodsId, String goodsName, String orderId);
    public void openChooseGuideAvtivity(Activity activity);

    public void openConvertGoodsActivity(Activity activity, String source, String goodsName);
    /**
     * from is an int origin code, as in openScanOnlinePosActivity.
     */
    public void openChooseConvertGoodsActivity(Activity activity, int from, String sellerId);
}
