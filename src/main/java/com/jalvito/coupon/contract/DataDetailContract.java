/*
 * Adds one LceView callback that receives two DataDetailItemBean lists at once, the second passed
 * as barber.
 */
package com.jalvito.coupon.contract;

import com.jalvito.coupon.model.DataDetailItemBean;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface DataDetailContract {

    interface View<M>  extends LceView<M>{
        void onCouponDataDetailResult(List<DataDetailItemBean> model, List<DataDetailItemBean> barber);
    }
}
