/*
 * Declares callbacks for editing a member: the shop's wechat model, the shop's member grades, and
 * the grade update result, which also carries the grade index.
 */
package com.jalvito.member.contract;

import com.jalvito.commondatalib.model.member.ShopWechatModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.mvp2.LceView;

public interface MemberDetailEditContract {

    interface View<M> extends LceView<M> {
        void onShopWecharResult(ShopWechatModel shopWechatModel);

        void onMemberGradesOfShopResult(ResultModel resultModel);

        void onUpdateMemberGradResult(ResultModel resultModel, int gradIndex);
    }

}
