/*
 * One view callback taking two lists, the top agents and the organisations, plus the staff code
 * and name that come with them.
 */
package com.jalvito.achievement.contract;

import com.jalvito.achievement.data.model.ManagerOrginzationModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface ManagerOrganizationContract {
    interface View<M> extends LceView<M> {
        void onTopAgent(List<ManagerOrginzationModel> agentList,List<ManagerOrginzationModel> orginzationModelList,String emCode
                ,String emName);
    }
}
