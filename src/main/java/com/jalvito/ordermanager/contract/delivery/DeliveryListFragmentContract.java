/*
 * Declares the view callback that receives one page of delivery list items with the current page,
 * the total page count and the overall item count.
 */
package com.jalvito.ordermanager.contract.delivery;

import com.jalvito.commondatalib.model.order.DeliveryListItemModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

/**
 * describe：获取发货列表
 */

public interface DeliveryListFragmentContract {

    interface View<M> extends LceView<M> {
       void onDeliveryLists(List<DeliveryListItemModel> deliveryListItemModels, int currentPage, int totalPage, int total);
    }

}
