/*
 * Declares a View contract extending LceView with two callbacks: one receives a list of MeetModel
 * entries, the other a single MeetInfoModel.
 */
package com.jalvito.replenish.contract;

import com.jalvito.commondatalib.model.replenish.MeetInfoModel;
import com.jalvito.commondatalib.model.replenish.MeetModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface ReplenishHomeContract {

    interface View<M> extends LceView<M> {
        void getMeetsResult(List<MeetModel> result);

        void getMeetInfoResult(MeetInfoModel result);
    }
}
