/*
 * Declares a view that, besides LceView states, takes ERP stock as a list of SkuModel and a
 * Commoditybean through three separate callbacks: onWareHouseProduct, onYunProduct and onProduct.
 */
package com.jalvito.commoditymanage.contract;

import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.commondatalib.model.commodity.SkuModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface CommodityDetailContract {
    interface View<M> extends LceView<M> {
        void onErpStock(List<SkuModel> value);

        void onWareHouseProduct(Commoditybean value);

        void onYunProduct(Commoditybean value);

        void onProduct(Commoditybean value);
    }
}
