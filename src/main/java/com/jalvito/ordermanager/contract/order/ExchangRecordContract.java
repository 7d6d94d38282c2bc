/*
 * Declares the view callback that receives an order's exchange record as an ExchangeRecordModel.
 */
package com.jalvito.ordermanager.contract.order;

import com.jalvito.commondatalib.model.order.ExchangeRecordModel;
import com.jalvito.mvp2.LceView;

/**
 * describe：订单换货记录
 */

public interface ExchangRecordContract {

    interface View<M> extends LceView<M> {
       void onExchangeRecord(ExchangeRecordModel exchangeRecordModel);
    }

}
