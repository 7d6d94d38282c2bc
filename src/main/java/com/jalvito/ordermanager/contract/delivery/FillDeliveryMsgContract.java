/*
 * Declares the view callbacks for shipping an order. One fires after the delivery is executed; the
 * other receives the list of ExpressModel options.
 */
package com.jalvito.ordermanager.contract.delivery;

import com.jalvito.commondatalib.model.order.ExpressModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

/**
 * describe：发货
 */

public interface FillDeliveryMsgContract {

    interface View<M> extends LceView<M> {
       void onExecuteDelivery();
        void onExpressDatas(List<ExpressModel> expressModels);
    }

}
