/*
 * Declares view callbacks for a competition screen: one receives the list of competition groups,
 * the other receives a group's shop data.
 */
package com.jalvito.achievement.contract;

import com.jalvito.achievement.data.model.ManagerCompetitionShopModel;
import com.jalvito.achievement.data.model.ShopGroupDataModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface StoreCompetitionContract {

    interface View<M> extends LceView<M> {

        /**
         * 请求分组列表
         *
         * @param list
         */
        void onGroup(List<ManagerCompetitionShopModel> list);

        void getShopGroupDatas(ShopGroupDataModel shopGroupDataModel);
    }


}
