/*
 * Declares a nested generic View contract extending LceView: one refresh call taking an int
 * opType, plus callbacks for RepOrderInfoModel, ResultModel2 and ResultModel outcomes, some
 * carrying ids, a position or a quantity string.
 */
package com.jalvito.replenish.contract;

import com.jalvito.commondatalib.model.replenish.RepOrderInfoModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.model.ResultModel2;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface IndentContact {

    interface View<M> extends LceView<M> {
        void loadRefresh(int opType);

        void getRepOrderInfo(RepOrderInfoModel result);

        void getRepOrderResult(ResultModel2 result, String opType, int operation);

        void submitOrderResult(ResultModel result);

        void cancelOrderResult(ResultModel result);

        void deleteOrderResult(ResultModel result, List<String> ids, boolean isTMP);

        void updateOrderDetailResult(ResultModel result, int position, String num);
    }
}
