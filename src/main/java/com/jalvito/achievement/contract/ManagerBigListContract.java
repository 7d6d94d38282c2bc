/*
 * One view callback delivering the shop list, each entry a ManagerBigListModel.
 */
package com.jalvito.achievement.contract;

import com.jalvito.achievement.data.model.ManagerBigListModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface ManagerBigListContract {
    interface View<M> extends LceView<M> {
        void onShopData(List<ManagerBigListModel> shopList);
    }
}
