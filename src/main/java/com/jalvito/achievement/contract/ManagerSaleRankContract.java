/*
 * One view callback delivering group ranking entries as ManagerGroupRankModel, in a parameter
 * named prsnlDataList.
 */
package com.jalvito.achievement.contract;

import com.jalvito.achievement.data.model.ManagerGroupRankModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface ManagerSaleRankContract {
    interface View<M> extends LceView<M> {
        void onGroupSalsData(List<ManagerGroupRankModel> prsnlDataList);
    }

}
