/*
 * One view callback, named like a getter, that receives the goods list wrapped in a ResultModel.
 */
package com.jalvito.achievement.contract;

import com.jalvito.data.model.ResultModel;
import com.jalvito.mvp2.LceView;

public interface GoodsListContract {
    interface View<M> extends LceView<M> {
        void getGoods(ResultModel resultModel);
    }

}
