/*
 * Declares the view callback that receives the OrderDetailModel produced by the order HeXiao
 * check.
 */
package com.jalvito.ordermanager.contract.order;

import com.jalvito.commondatalib.model.order.OrderDetailModel;
import com.jalvito.mvp2.LceView;

/**
 * describe：校验核销
 */

public interface OrderHeXiaoContract {

    interface View<M> extends LceView<M> {
       void onOrderHeXiao(OrderDetailModel orderDetailModel);
    }

}
