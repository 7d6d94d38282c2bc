/*
 * Declares the single callback through which a refund list view gets one page of results plus the
 * paging counters for the current page, the page total and the overall total.
 */
package com.jalvito.ordermanager.contract.refund;

import com.jalvito.mvp2.LceView;
import com.jalvito.ordermanager.data.model.refund.RefundListItemModel;

import java.util.List;

public interface RefundListFragmentContract {

    interface View<M> extends LceView<M>{

        void onRefundList(List<RefundListItemModel> resultData, int currPage, int sumPage, int total);
    }
}
