/*
 * Declares a view that extends LceView and receives a device-list result wrapped in a ResultModel
 * of ShopPicModel.
 */
package com.jalvito.checkstore.contract;

import com.jalvito.checkstore.data.model.ShopPicModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.mvp2.LceView;

public interface TimerScreenContract {
    interface View<M> extends LceView<M>{

        void onDeviceListResult(ResultModel<ShopPicModel> shopPicModelResultModel);

    }
}
