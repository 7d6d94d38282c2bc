/*
 * Declares the view callback that receives a list of competition shop models for a group display.
 */
package com.jalvito.achievement.contract;

import com.jalvito.achievement.data.model.ManagerCompetitionShopModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

/**
 * 显示分组数据
 */
public interface ShowGroupShopContract {
    interface View<M> extends LceView<M> {

        void onGroupSalsData(List<ManagerCompetitionShopModel> list);
    }

}
