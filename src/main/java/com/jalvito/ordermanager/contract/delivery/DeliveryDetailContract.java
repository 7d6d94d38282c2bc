/*
 * Declares the view callbacks for a delivery detail screen. One receives the loaded
 * DeliveryDetailModel, one the warehouse addresses available for a return, and one signals that
 * the return address lookup did not succeed.
 */
package com.jalvito.ordermanager.contract.delivery;

import com.jalvito.commondatalib.model.order.DeliveryDetailModel;
import com.jalvito.commondatalib.model.order.WareHouseInfoModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

/**
 * describe：发货详情
 */

public interface DeliveryDetailContract {

    interface View<M> extends LceView<M> {
       void onDeliveryDetail(DeliveryDetailModel deliveryDetailModel);
        void onReturnAddress(List<WareHouseInfoModel> wareHouseInfoList);
        void onReturnAddressFalse();
    }



}
