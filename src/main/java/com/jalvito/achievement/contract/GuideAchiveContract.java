/*
 * View callbacks for a guide's achievement screen: a notice text, a list of MPAndroidChart
 * MPPointF positions, an ability model and the main sale model.
 */
package com.jalvito.achievement.contract;

import com.github.mikephil.charting.utils.MPPointF;
import com.jalvito.achievement.data.model.EmaBilityModel;
import com.jalvito.achievement.data.model.GuideAchiveModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface GuideAchiveContract {
    interface View<M> extends LceView<M> {
        void onNoticeText(String notice);
        void onPositionResult(List<MPPointF> list);
        void onEmaBilityResult(EmaBilityModel emaBilityModel);
        void onSaleMainResult(GuideAchiveModel guideAchiveModel);

    }
}
