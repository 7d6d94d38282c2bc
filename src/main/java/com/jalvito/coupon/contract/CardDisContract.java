/*
 * Declares the view callbacks, beyond LceView, for a list of ShopStaffModel staff and for the
 * ResultModel of an extend-coupon request.
 */
package com.jalvito.coupon.contract;

import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface CardDisContract {
    interface View<M> extends LceView<M> {
        void getStaffsResult(List<ShopStaffModel> list);

        void onExtendCouponResult(ResultModel result);
    }

}
