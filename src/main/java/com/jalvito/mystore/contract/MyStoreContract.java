/*
 * Declares three view callbacks on top of LceView: shop info paired with an image path, a list of
 * warehouse addresses, and shop info to check.
 */
package com.jalvito.mystore.contract;

import com.jalvito.commondatalib.model.challenge.CShopInfoModel;
import com.jalvito.commondatalib.model.order.WareHouseInfoModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface MyStoreContract {
    interface View<M> extends LceView<M> {

        void updateShopImg(CShopInfoModel shopInfoModel, String path);

        void onReturnAddress(List<WareHouseInfoModel> wareHouseModelList);

        void checkShopInfo(CShopInfoModel shopInfoModel);
    }
}
