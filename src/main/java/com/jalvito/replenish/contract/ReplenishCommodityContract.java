/*
 * Declares a View contract extending LceView with two callbacks: one receives a single
 * ProductModel, the other a ResultModel.
 */
package com.jalvito.replenish.contract;

import com.jalvito.commondatalib.model.replenish.ProductModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.mvp2.LceView;

public interface ReplenishCommodityContract {

    interface View<M> extends LceView<M> {
        void getProductDetailResult(ProductModel result);

        void addOrderResult(ResultModel result);
    }
}
