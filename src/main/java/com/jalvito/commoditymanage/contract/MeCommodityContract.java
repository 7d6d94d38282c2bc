/*
 * Declares a view extending LceView that receives attribute lists and type lists through separate
 * callbacks, plus an argument-free onProduct.
 */
package com.jalvito.commoditymanage.contract;

import com.jalvito.commondatalib.model.commodity.MeComAttrModel;
import com.jalvito.commondatalib.model.commodity.MeComTypeModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface MeCommodityContract {
    interface View<M> extends LceView<M> {
        void onMeCommodityAttr(List<MeComAttrModel> result);

        void onMeCommodityType(List<MeComTypeModel> result);

        void onProduct();
    }
}
