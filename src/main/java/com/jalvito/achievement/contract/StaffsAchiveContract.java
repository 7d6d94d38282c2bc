/*
 * Declares two view callbacks: one receives the staff target ranking list, the other receives the
 * result of a target change together with the list position it concerns.
 */
package com.jalvito.achievement.contract;

import com.jalvito.achievement.data.model.StaffsTargetModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface StaffsAchiveContract {

    interface View<M> extends LceView<M> {

        /**
         * 获取排名
         *
         * @param list 数据
         */
        void onTargeTrankResult(List<StaffsTargetModel> list);

        /**
         * 修改目标
         *
         * @param resultModel 数据
         * @param position    位置
         */
        void onEmTargetValResult(ResultModel resultModel, int position);
    }
}
