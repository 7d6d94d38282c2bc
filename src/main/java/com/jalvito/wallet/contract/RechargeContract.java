/*
 * Extends LceView with four callbacks that hand the view a ResultModel, a StoredBillModel or a
 * MemberInfoModel.
 */
package com.jalvito.wallet.contract;

import com.jalvito.commondatalib.model.onlinepos.MemberInfoModel;
import com.jalvito.commondatalib.model.pay.StoredBillModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.mvp2.LceView;

public interface RechargeContract {
    interface View<M> extends LceView<M> {
        /**充值结果*/
        void onRechargeResult(ResultModel resultModel);
        /**获取储值账单*/
        void getStoreBill(StoredBillModel storeOrder);
        /**获取会员信息*/
        void getMemberInfo(MemberInfoModel memberInfoModel);

        /**
         * Takes the same ResultModel type as onRechargeResult, so the method called, not the
         * argument type, tells the view which case occurred.
         */
        void getEmptyMember(ResultModel resultModel);
    }
}
