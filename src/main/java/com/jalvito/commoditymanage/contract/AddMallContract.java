/*
 * Declares a view that, on top of LceView, receives one page of WareHouseModel results with the
 * page count and total count.
 */
package com.jalvito.commoditymanage.contract;

import com.jalvito.commondatalib.model.commodity.WareHouseModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface AddMallContract {

    interface View<M> extends LceView<M> {
        void onProducts(List<WareHouseModel> value, int pageCount, int totalCount);
    }
}
