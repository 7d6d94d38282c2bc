/*
 * Declares the view callbacks for a loaded shop staff list and for the ResultModel of an
 * employee-by-member request.
 */
package com.jalvito.contact.contract;

import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface SetContactContract {

    interface View<M> extends LceView<M>{

        void onStaffsResult(List<ShopStaffModel> shopStaffModels);

        void onEmByMemberResult(ResultModel resultModel);

    }

}
