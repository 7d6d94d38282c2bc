package com.jalvito.onlinepos.contract;

import com.google.zxing.BarcodeFormat;
import com.jalvito.commondatalib.model.onlinepos.PayModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.mvp2.LceView;

/**
 * Declares view callbacks for payment by scanning: a PayModel result, ResultModel replies for
 * inside-order and stored-value payment, and scan failures.
 */
public interface WXPayScanContract {

    interface View<M> extends LceView<M>
    {
        void onPay(PayModel resultModel);
        void onInsideOrderPay(ResultModel resultModel);
        void onPayStored(ResultModel resultModel);
        /**
         * The scanned code is passed back with its format and the error details.
         */
        void onHandleScanPayError(int resultCode, String resultDesc, BarcodeFormat format, String code);
    }
}
