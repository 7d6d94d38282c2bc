/*
 * Declares the refund search view callbacks: receiving one page of matched refunds with its page
 * counters, and switching a flag that marks a load as in progress.
 */
package com.jalvito.ordermanager.contract.refund;

import com.jalvito.mvp2.LceView;
import com.jalvito.ordermanager.data.model.refund.RefundListItemModel;

import java.util.List;

public interface RefundSearchContract {

    interface View<M> extends LceView<M>{
        void onRefundLists(List<RefundListItemModel> resultData, int currPage, int sumPage);

        /**
         * Lets the caller mark a load as running or finished.
         */
        void setFlagLoadingData(boolean flag);
    }

}
