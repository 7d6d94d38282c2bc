/*
 * Declares a view that extends LceView and receives a list of ShipinShopModel shops.
 */
package com.jalvito.checkstore.contract;

import com.jalvito.commondatalib.model.member.ShipinShopModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface CmsContract {
    interface View<M> extends LceView<M> {

        void onShopListResult(List<ShipinShopModel> shipinShopModels);
    }
}
