/*
 * One view callback delivering the manager's main data model.
 */
package com.jalvito.achievement.contract;

import com.jalvito.achievement.data.model.ManagerMainDataModel;
import com.jalvito.mvp2.LceView;

public interface ManagerAchievementContract {
    interface View<M> extends LceView<M> {
        void onManagerMainData(ManagerMainDataModel mainDataModel);
    }

}
