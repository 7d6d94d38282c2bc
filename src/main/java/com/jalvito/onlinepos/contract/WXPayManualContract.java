/*
 * Declares view callbacks for manual payment: one delivers a PayModel, two deliver ResultModel
 * replies for stored-value payment and an inside order.
 */
package com.jalvito.onlinepos.contract;

import com.jalvito.commondatalib.model.onlinepos.PayModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.mvp2.LceView;

public interface WXPayManualContract {

    interface View<M> extends LceView<M>
    {
        void getDatas(PayModel resultModel);
        void getPayStored(ResultModel resultModel);
        void getInsideOrder(ResultModel resultModel);
    }
}
