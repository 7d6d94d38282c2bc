/*
 * Declares the view callback a screen implements to hear that a return address was committed, on
 * top of what LceView supplies.
 */
package com.jalvito.ordermanager.contract.delivery;

import com.jalvito.mvp2.LceView;

/**
 * describe：添加仓库地址
 */

public interface AddWareHouseAddressContract {
    interface View<M> extends LceView<M> {
       void oncommitReturnAdress();
    }

}
