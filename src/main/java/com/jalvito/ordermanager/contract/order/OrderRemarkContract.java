/*
 * Declares three view callbacks, each of which hands back a remark string: one for an order, one
 * for a refund and one for a delivery.
 */
package com.jalvito.ordermanager.contract.order;

import com.jalvito.mvp2.LceView;

/**
 * describe：订单备注
 */

public interface OrderRemarkContract {

    interface View<M> extends LceView<M> {
       void onOrderRemark(String remark);
        void onRefundRemark(String remark);
        void onDeliveryRemark(String remark);
    }

}
