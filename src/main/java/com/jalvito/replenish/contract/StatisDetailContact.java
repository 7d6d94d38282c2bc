/*
 * Declares a View contract extending LceView with a refresh callback taking an int opType and a
 * callback receiving a ResultModel typed to StatisDetailModel.
 */
package com.jalvito.replenish.contract;

import com.jalvito.commondatalib.model.replenish.StatisDetailModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.mvp2.LceView;

public interface StatisDetailContact {

    interface View<T> extends LceView<T> {

        void loadRefresh(int opType);

        void getStatisDetailResult(ResultModel<StatisDetailModel> statisDetailResultModel);
    }
}
