/*
 * Declares one View callback, extending LceView, that receives an OrderScreenModel together with
 * an isUpdateScreen flag.
 */
package com.jalvito.replenish.contract;

import com.jalvito.commondatalib.model.replenish.OrderScreenModel;
import com.jalvito.mvp2.LceView;

public interface OrderMainContact {

    interface View<M> extends LceView<M> {
        void getOrderScreenParamsResult(OrderScreenModel result, boolean isUpdateScreen);
    }
}
