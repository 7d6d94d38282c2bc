/*
 * Declares the view callback that receives one page of OrderDetailModel items with the current
 * page, the total pages and the total item count.
 */
package com.jalvito.ordermanager.contract.order;

import com.jalvito.commondatalib.model.order.OrderDetailModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

/**
 * describe：获取订单列表
 */

public interface OrderListFragmentContract {

    interface View<M> extends LceView<M> {
       void onOrderLists(List<OrderDetailModel> orderDetailModels, int currentPage, int totalPage,int total);
    }

}
