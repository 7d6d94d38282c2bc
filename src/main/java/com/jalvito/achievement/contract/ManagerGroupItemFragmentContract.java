/*
 * Two separate view contracts, each extending LceView on its own. View receives sales data per
 * competition group. View2 receives the shops of one group and a deleteGroup callback that carries
 * no data.
 */
package com.jalvito.achievement.contract;

import com.jalvito.achievement.data.model.ManagerCompetitionShopModel;
import com.jalvito.achievement.data.model.ManagerGroupCompetitionDataModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface ManagerGroupItemFragmentContract {
    interface View<M> extends LceView<M> {
        void onGroupSalsData(List<ManagerGroupCompetitionDataModel> groupDataModelList);
    }
    interface View2<M> extends LceView<M> {
        void onGroupShop(List<ManagerCompetitionShopModel> shopModelList);
        void deleteGroup();
    }
}
