/*
 * One view callback delivering a NewAchievementModel together with a name string.
 */
package com.jalvito.achievement.contract;

import com.jalvito.achievement.data.model.NewAchievementModel;
import com.jalvito.mvp2.LceView;

public interface NewAchievementContract {
    interface View<M> extends LceView<M> {
        void onSaleData(NewAchievementModel newAchievementModel, String name);
    }
}
