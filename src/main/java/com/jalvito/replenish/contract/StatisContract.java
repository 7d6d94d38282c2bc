/*
 * Declares a View contract extending LceView with a refresh callback taking an int opType and a
 * callback receiving a ResultModel typed to StatisModel.
 */
package com.jalvito.replenish.contract;

import com.jalvito.commondatalib.model.replenish.StatisModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.mvp2.LceView;

public interface StatisContract {

    interface View<T> extends LceView<T> {

        void loadRefresh(int opType);

        void getStatisListResult(ResultModel<StatisModel> statisModelResultModel);
    }
}
