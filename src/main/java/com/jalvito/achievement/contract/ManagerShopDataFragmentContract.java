/*
 * Two view contracts for shop data. View receives sales rows as ManagerSalesDataModel and one
 * ManagerSalesTotalModel; despite its name, totalModelList is a single model. View2 receives
 * agent, organisation and extra group lists.
 */
package com.jalvito.achievement.contract;

import com.jalvito.achievement.data.model.ManagerExtraGroupModel;
import com.jalvito.achievement.data.model.ManagerOrginzationModel;
import com.jalvito.achievement.data.model.ManagerSalesDataModel;
import com.jalvito.achievement.data.model.ManagerSalesTotalModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface ManagerShopDataFragmentContract {
    interface View<M> extends LceView<M> {
        void onSalesData(List<ManagerSalesDataModel> salesDataModelList, ManagerSalesTotalModel totalModelList);
    }
    interface View2<M> extends LceView<M> {
        void onTopAgent(List<ManagerOrginzationModel> agentList, List<ManagerOrginzationModel> orgList, List<ManagerExtraGroupModel> eGList);
    }
}
