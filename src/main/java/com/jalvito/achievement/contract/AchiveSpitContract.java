/*
 * View callbacks for a shop target: one receives the fetched ShopTargetModel, the other the
 * ResultModel returned after setting a target.
 */
package com.jalvito.achievement.contract;

import com.jalvito.achievement.data.model.ShopTargetModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.mvp2.LceView;

public interface AchiveSpitContract {
    interface View<M> extends LceView<M> {
        void onGetShopTargetResult(ShopTargetModel shopTargetModel);
        void onSetShopTargetResult(ResultModel resultModel);
    }

}
