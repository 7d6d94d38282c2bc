/*
 * View callbacks that list competition groups and report an added group with a count and an
 * organisation name. The count is a boxed Integer, so it may arrive as null.
 */
package com.jalvito.achievement.contract;

import com.jalvito.achievement.data.model.ManagerCompetitionGroupModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface ManagerCompetitionGroupContract {
    interface View<M> extends LceView<M> {
        void onCompetitionGroupData(List<ManagerCompetitionGroupModel> groupList);
        void addCompetitionGroup(Integer count,String orgName);
    }
}
