/*
 * Declares view callbacks that receive member statistics data and a message count as an int.
 */
package com.jalvito.achievement.contract;

import com.jalvito.commondatalib.model.member.MStatisticsDataModel;
import com.jalvito.mvp2.LceView;

/**
 * 今日坐班
 */
public interface TodayOfficeContract {
    interface View<M> extends LceView<M> {
        void onRealMemberResult(MStatisticsDataModel mStatisticsDataModel);


        void onMessageSumResult(int num);

    }


}
