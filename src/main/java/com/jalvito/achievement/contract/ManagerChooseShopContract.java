/*
 * View callbacks for choosing shops: onShopData receives the candidate shop list, and addShopGroup
 * carries no data at all.
 */
package com.jalvito.achievement.contract;

import com.jalvito.achievement.data.model.ManagerCompetitionShopModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface ManagerChooseShopContract {
    interface View<M> extends LceView<M> {
        void onShopData(List<ManagerCompetitionShopModel> list);
        void addShopGroup();
    }
}
