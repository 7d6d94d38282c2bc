/*
 * Declares the order search callbacks. One receives a page of results with the current and total
 * page numbers but, unlike the list contract, no item total; the other takes a boolean loading
 * flag.
 */
package com.jalvito.ordermanager.contract.order;

import com.jalvito.commondatalib.model.order.OrderDetailModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

/**
 * describe：搜索列表
 */

public interface OrderSearchContract {

    interface View<M> extends LceView<M> {
       void onOrderLists(List<OrderDetailModel> orderDetailModels, int currentPage, int totalPage);
        void setFlagLoadingData(boolean isPullRefresh);
    }

}
