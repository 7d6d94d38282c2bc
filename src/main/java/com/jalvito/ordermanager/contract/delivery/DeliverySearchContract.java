/*
 * Declares the delivery search view callbacks. One receives a page of results with the current and
 * total page numbers; the other takes a boolean through setFlagLoadingData.
 */
package com.jalvito.ordermanager.contract.delivery;

import com.jalvito.commondatalib.model.order.DeliveryListItemModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

/**
 * describe：搜索发货列表
 */

public interface DeliverySearchContract {

    interface View<M> extends LceView<M> {
       void onDeliveryLists(List<DeliveryListItemModel> deliveryListItemModels, int currentPage, int totalPage);

        void setFlagLoadingData(boolean isPullRefresh);
    }

}
