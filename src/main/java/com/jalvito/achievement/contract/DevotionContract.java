/*
 * View callbacks for ranking: the top rank model, the ResultModel returned by creating a Pk, and a
 * list of guide rank entries.
 */
package com.jalvito.achievement.contract;

import com.jalvito.achievement.data.model.RankTopModel;
import com.jalvito.achievement.data.model.RantAchievementModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface DevotionContract {
    interface View<M> extends LceView<M> {
        void onRankTopResult(RankTopModel rankTopModel);
        void onCreatePk(ResultModel resultModel);
        void onGuideRankResult(List<RantAchievementModel> list);
    }

}
