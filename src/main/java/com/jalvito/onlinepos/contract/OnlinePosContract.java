/*
 * Declares the callbacks of the main point-of-sale view: scanned goods and scan failures, member
 * lookup results, a store result, a created inside order or order id, and failed payment scans.
 * All sit on top of LceView<M>.
 */
package com.jalvito.onlinepos.contract;

import com.google.zxing.BarcodeFormat;
import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.commondatalib.model.onlinepos.InsideOrderInfoModel;
import com.jalvito.commondatalib.model.onlinepos.MemberInfoModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.mvp2.LceView;

public interface OnlinePosContract {

    interface View<M> extends LceView<M>
    {
        void onScanCommodityInfo(String sn, Commoditybean commoditybean);
        void onHandleScanError(int resultCode, String resultDesc, BarcodeFormat format, String sn);
        void getEmptyMember(ResultModel result);
        void getMemberInfo(MemberInfoModel member);
        void onStoreDis(ResultModel result);
        void onCreateInsideOrderInfo(InsideOrderInfoModel insideOrderInfoModel);
        /**
         * The created order id arrives as a Number, so the view picks the numeric type it needs.
         */
        void onCreateOrderInfo(Number eoMainId);
        void onHandleScanPayError(int resultCode, String resultDesc, BarcodeFormat format, String buytid);
    }
}
