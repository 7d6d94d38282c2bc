/*
 * Declares the view callbacks, beyond LceView, for the StaffBean list that receivers are chosen
 * from and for an extend-coupon ResultModel.
 */
package com.jalvito.coupon.contract;

import com.jalvito.coupon.model.StaffBean;
import com.jalvito.data.model.ResultModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface SelectReceiverContract {

    interface View<M> extends LceView<M> {
        void getStaffDatasResult(List<StaffBean> list);

        void onExtendCouponResult(ResultModel result);
    }


}
