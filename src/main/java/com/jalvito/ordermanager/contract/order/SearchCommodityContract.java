/*
 * Declares the commodity search callbacks. They receive a page of WareHouseModel results, a
 * commodity with a single SKU, a commodity with its specification names, values and SKU
 * combinations, and a boolean loading flag.
 */
package com.jalvito.ordermanager.contract.order;

import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.commondatalib.model.commodity.SkuCustom;
import com.jalvito.commondatalib.model.commodity.WareHouseModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

/**
 * describe：搜索商品
 */

public interface SearchCommodityContract {

    interface View<M> extends LceView<M> {
       void onProducts(List<WareHouseModel> WareHouseModels, int currentPage, int totalPage);

        void onSkuSigleData(Commoditybean commodity);

        void onSkuSelectData(List<String> specsNames, List<String> specsValues, List<SkuCustom> skuCustoms, Commoditybean commodity);

        void setFlagLoadingData(boolean isPullRefresh);
    }

}
