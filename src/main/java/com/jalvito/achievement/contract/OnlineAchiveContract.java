/*
 * View callbacks for online sales: a summary model, then detail pages as a ResultModel with the
 * current page number and totalPageSize.
 */
package com.jalvito.achievement.contract;

import com.jalvito.achievement.data.model.OnlineSaleModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.mvp2.LceView;

public interface OnlineAchiveContract {
    interface View<M> extends LceView<M> {

        void onOnlineSaleResult(OnlineSaleModel onlineSaleModel);

        void onOnlineSaleDtlResult(ResultModel onlineSaleDtlModelList, int currPage, int
                totalPageSize);
    }

}
