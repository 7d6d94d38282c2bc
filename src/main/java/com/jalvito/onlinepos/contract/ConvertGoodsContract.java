/*
 * Declares view callbacks for a payment step: one delivers a PayModel, one signals nothing to pay,
 * and one reports a failed payment-code scan.
 */
package com.jalvito.onlinepos.contract;

import com.google.zxing.BarcodeFormat;
import com.jalvito.commondatalib.model.onlinepos.PayModel;
import com.jalvito.mvp2.LceView;

public interface ConvertGoodsContract {

    interface View<M> extends LceView<M>
    {
        void getData(PayModel result);
        void noPay();
        void onHandleScanPayError(int resultCode, String resultDesc, BarcodeFormat format, String barCode);
    }
}
