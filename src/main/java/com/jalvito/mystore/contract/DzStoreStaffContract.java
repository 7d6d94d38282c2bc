/*
 * Declares the staff screen's view callbacks: a deletion result paired with the staff entry it
 * concerns, and a freshly loaded staff list.
 */
package com.jalvito.mystore.contract;

import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface DzStoreStaffContract {

    interface View<M> extends LceView<M> {

        void deleteStaff(ResultModel resultModel, ShopStaffModel shopStaffModel);

        void onStaffsResult(List<ShopStaffModel> data);

    }

}
