/*
 * Adds one callback to LceView that delivers a coupon ResultModel together with the page count and
 * the page number.
 */
package com.jalvito.coupon.contract;

import com.jalvito.data.model.ResultModel;
import com.jalvito.mvp2.LceView;

public interface CouponContract {

    interface View<M> extends LceView<M> {

        void getCouponResult(ResultModel resultModel, int countPage, int pageNo);
    }

}
