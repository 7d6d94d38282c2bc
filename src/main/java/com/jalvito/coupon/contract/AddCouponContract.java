/*
 * Declares the callbacks a coupon-creation view receives beyond LceView: a list of SearchDistBean
 * results, a staff store id, a CouponWarningModel, and the created CouponRuleModel.
 */
package com.jalvito.coupon.contract;

import com.jalvito.commondatalib.model.coupon.CouponRuleModel;
import com.jalvito.commondatalib.model.coupon.CouponWarningModel;
import com.jalvito.commondatalib.model.coupon.SearchDistBean;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface AddCouponContract {
    interface View<M> extends LceView<M> {
        void onDistShopResult(List<SearchDistBean> models);

        void onHQShopResult(Integer staffStoreId);

        void onWarningResult(CouponWarningModel model);

        void onCreatSuccess(CouponRuleModel model);
    }

}
