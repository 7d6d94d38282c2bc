/*
 * Declares the callbacks a member detail view gets from its data requests: member models from the
 * OpenId and CsId lookups and from customer data, the member balance, a list of tab models, a
 * coupon count and a CsBuyModel.
 */
package com.jalvito.member.contract;

import com.jalvito.commondatalib.model.member.CsBuyModel;
import com.jalvito.commondatalib.model.member.MemberBalance;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commondatalib.model.member.MemberTabModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface MemberDetailContract {

    interface View<M> extends LceView<M> {
        void onMeberDataOpenIdResult(MemberModel memberModel);

        void onMemberDataCsIdResult(MemberModel memberModel);

        void onMemberBalanceResult(MemberBalance memberBalance);

        void onMemberTabDatasResult(List<MemberTabModel> memberTabModels);

        void onCustomerDataResult(MemberModel memberModel);

        void onCouponCountResult(int countResult);

        void onCsBuyResult(CsBuyModel model);
    }

}
