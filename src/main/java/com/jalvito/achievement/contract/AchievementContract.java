/*
 * View callbacks for sale achievement data, added on top of LceView. One takes a total model with
 * its achievement list; the other takes a new group list.
 */
package com.jalvito.achievement.contract;

import com.jalvito.commondatalib.model.achievement.ATotalDataModel;
import com.jalvito.commondatalib.model.achievement.AchievementModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface AchievementContract {
    interface View<M> extends LceView<M> {
        void onSaleData (ATotalDataModel saleTotalModel, List<AchievementModel> list);
        void onSaleGroupListNew(List<AchievementModel> data);
    }

}
