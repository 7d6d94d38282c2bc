/*
 * Same pair of view contracts as the shop data fragment, except that View's rows are
 * ManagerSalesDataBModel, the type ManagerSalesComparator sorts. View2 again receives agent,
 * organisation and extra group lists, the last named eG.
 */
package com.jalvito.achievement.contract;

import com.jalvito.achievement.data.model.ManagerExtraGroupModel;
import com.jalvito.achievement.data.model.ManagerOrginzationModel;
import com.jalvito.achievement.data.model.ManagerSalesDataBModel;
import com.jalvito.achievement.data.model.ManagerSalesTotalModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface ManagerShopSaleDataFragmentContract {
    interface View<M> extends LceView<M> {
        void onSalesData(List<ManagerSalesDataBModel> salesDataModelList, ManagerSalesTotalModel totalModelList);
    }
    interface View2<M> extends LceView<M> {
        void onTopAgent(List<ManagerOrginzationModel> agentList, List<ManagerOrginzationModel> orgList, List<ManagerExtraGroupModel> eG);
    }
}
