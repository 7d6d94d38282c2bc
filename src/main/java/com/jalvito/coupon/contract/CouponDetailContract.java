/*
 * Declares the view callbacks, beyond LceView, for a loaded CouponModel and for the ResultModel
 * returned when a coupon is stopped.
 */
package com.jalvito.coupon.contract;

import com.jalvito.commondatalib.model.coupon.CouponModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.mvp2.LceView;

public interface CouponDetailContract {
    interface View<M> extends LceView<M> {
        void getCouponDetailResult(CouponModel model);

        void onStopCoupnResult(ResultModel resultModel);
    }

}
