/*
 * Declares a view that, in addition to LceView, is handed one page of WareHouseModel results with
 * page and total counts.
 */
package com.jalvito.commoditymanage.contract;

import com.jalvito.commondatalib.model.commodity.WareHouseModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface WareHouseContract {

    interface  View<M> extends LceView<M> {
        void onProducts(List<WareHouseModel> value, int pageCount, int totalCount);
    }
}
