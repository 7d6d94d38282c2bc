/*
 * View callbacks for the shops in a competition group: the full shop list, and onDeleteShop with
 * the single shop model concerned.
 */
package com.jalvito.achievement.contract;

import com.jalvito.achievement.data.model.ManagerCompetitionShopModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface ManagerShowGroupShopContract {
    interface View<M> extends LceView<M> {
        void onGroupShopData(List<ManagerCompetitionShopModel> list);
        void onDeleteShop(ManagerCompetitionShopModel model);
    }
}
