/*
 * Declares one view callback that receives sales achievement data together with a type string.
 */
package com.jalvito.achievement.contract;

import com.jalvito.achievement.data.model.NewAchievementModel;
import com.jalvito.mvp2.LceView;

public interface StoreAchieveChildContract {
    interface View<M> extends LceView<M> {
        void onSaleData(NewAchievementModel model, String type);
    }

}
