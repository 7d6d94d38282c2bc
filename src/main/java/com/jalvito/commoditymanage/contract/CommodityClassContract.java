/*
 * Declares a view that, beyond LceView, receives a single Commoditybean and a short URL string
 * through separate callbacks.
 */
package com.jalvito.commoditymanage.contract;

import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.mvp2.LceView;

public interface CommodityClassContract {

    interface View<M> extends LceView<M> {
        void onProduct(Commoditybean result);

        void onShortUrl(String value);
    }
}
