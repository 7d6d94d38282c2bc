/*
 * Declares a view extending LceView that also receives ERP stock as a list of SkuModel.
 */
package com.jalvito.commoditymanage.contract;

import com.jalvito.commondatalib.model.commodity.SkuModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface CommodityScanDetailContract {
    interface View<M> extends LceView<M> {
        void onErpStock(List<SkuModel> data);
    }
}
