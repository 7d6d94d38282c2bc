/*
 * Declares a view that extends LceView and receives a list of ShopStaffModel staff.
 */
package com.jalvito.checkstore.contract;

import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface SendEmContract {
    interface View<M> extends LceView<M>{

        void getStaffs(List<ShopStaffModel> staffModels);

    }
}
