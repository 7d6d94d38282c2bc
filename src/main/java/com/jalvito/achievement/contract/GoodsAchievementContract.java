/*
 * View callbacks despite their getter names: getAnalyze receives the analysis as a
 * NewAchievementModel, and getTop receives the list of top selected products.
 */
package com.jalvito.achievement.contract;

import com.jalvito.achievement.data.model.NewAchievementModel;
import com.jalvito.achievement.data.model.SelectProductTopModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface GoodsAchievementContract {
    interface View<M> extends LceView<M> {
        void getAnalyze(NewAchievementModel analyze);

        void getTop(List<SelectProductTopModel> list);
    }

}
