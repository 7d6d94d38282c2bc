/*
 * Declares the callbacks a refund detail view implements on top of LceView: receiving the loaded
 * detail model and reacting to a receive.
 */
package com.jalvito.ordermanager.contract.refund;

import com.jalvito.mvp2.LceView;
import com.jalvito.ordermanager.data.model.refund.RefundDetailModel;

public interface RefundDetailContract {

    interface View<M> extends LceView<M>{
    	/**
    	 * Delivers the detail model the view should render.
    	 */
    	void onRefundDetail(RefundDetailModel model);

        void refundReceive();
    }
}
