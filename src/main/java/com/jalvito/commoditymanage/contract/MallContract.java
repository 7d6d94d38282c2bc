/*
 * Declares a view extending LceView that receives a page of WareHouseModel results together with
 * an InheritModel and the page and total counts.
 */
package com.jalvito.commoditymanage.contract;

import com.jalvito.commoditymanage.data.model.InheritModel;
import com.jalvito.commondatalib.model.commodity.WareHouseModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface MallContract {
    interface View<M> extends LceView<M> {
        void onProducts(InheritModel inherit,List<WareHouseModel> value, int pageCount, int totalCount);
    }
}
