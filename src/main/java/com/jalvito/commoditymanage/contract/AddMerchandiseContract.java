/*
 * Declares a view extending LceView that also gets a page of WareHouseModel items plus page and
 * total counts.
 */
package com.jalvito.commoditymanage.contract;

import com.jalvito.commondatalib.model.commodity.WareHouseModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface AddMerchandiseContract {

    interface View<M> extends LceView<M> {
        void onProducts(List<WareHouseModel> value, int pageCount, int totalCount);
    }
}
