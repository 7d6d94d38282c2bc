/*
 * Declares the callbacks an order detail screen implements. They cover the loaded order,
 * cancellation, a passed check, delivery receipt, a payment result, remind queries and sending,
 * shop info and warehouse info.
 */
package com.jalvito.ordermanager.contract.order;

import com.jalvito.commondatalib.model.birthday.RemindBean;
import com.jalvito.commondatalib.model.challenge.CShopInfoModel;
import com.jalvito.commondatalib.model.onlinepos.PayModel;
import com.jalvito.commondatalib.model.order.OrderDetailModel;
import com.jalvito.commondatalib.model.order.WareHouseInfoModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

/**
 * describe：订单详情
 */

public interface OrderDetailContract {

    interface View<M> extends LceView<M> {
       void onOrderDetail(OrderDetailModel orderDetailModel);
        void onOrderCancel();
        void orderCheckPass();
        /**
         * The parameter is written as android.view.View in full because the enclosing nested
         * interface is itself named View.
         */
        void onDeliveryReceive(android.view.View dialogView);
        void onPay(PayModel bean);
        void getQueryRemindData(List<RemindBean> remindBeenList, RemindBean selectedRemindBean);
        void sendOrderRemind();
        void checkShopInfo(CShopInfoModel shopInfo);
        void checkWareHouseInfo(List<WareHouseInfoModel> wareHouseInfoList);
    }

}
