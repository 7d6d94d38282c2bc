/*
 * Declares callbacks for showing a notice dialog with title, message and button label, and for the
 * coupon-send result.
 */
package com.jalvito.member.contract.sendtomember;

import com.jalvito.data.model.ResultModel;
import com.jalvito.mvp2.LceView;

public interface SendToMemberContract {

    interface View<M> extends LceView<M> {
        void noticeDialog(String title, String message, String buttonName);

        void sendMemberCouponResult(ResultModel result);
    }

}
