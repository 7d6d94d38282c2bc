/*
 * Declares a view extending LceView with six argument-free callbacks: five named after product
 * add, edit and up actions, plus showStockError.
 */
package com.jalvito.commoditymanage.contract;

import com.jalvito.mvp2.LceView;

public interface CommodityDetailEditFragmentContract {
    interface View<M> extends LceView<M> {
        void onProductToWareHouseAdd();

        void onProductToMallAdd();

        void onProductToIntegralMallAdd();

        void onMallEdit();

        void onMallUp();

        void showStockError();
    }
}
