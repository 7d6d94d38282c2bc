/*
 * Declares the view callbacks for an order exchange. One receives a scanned commodity; the other
 * fires once the goods are exchanged.
 */
package com.jalvito.ordermanager.contract.order;

import com.jalvito.commondatalib.model.commodity.ScanCommoditybean;
import com.jalvito.mvp2.LceView;

/**
 * describe：订单换货
 */

public interface OrderExchangeContract {

    interface View<M> extends LceView<M> {
       void onScanResult(ScanCommoditybean mCommodity);
       void onExChangeGoods();
    }

}
