/*
 * Declares a View contract extending LceView with the same three callbacks as OrderSearchContract:
 * an opType refresh, a ResultModel and a ProductModel list.
 */
package com.jalvito.replenish.contract;

import com.jalvito.commondatalib.model.replenish.ProductModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface ReserverContract {

    interface View<M> extends LceView<M> {
        void loadRefresh(int opType);

        void getProductsResult(ResultModel result);

        void getShopProdSaleInfoResult(List<ProductModel> result);
    }
}
