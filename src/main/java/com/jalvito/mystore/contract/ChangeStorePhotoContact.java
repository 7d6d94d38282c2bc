/*
 * Declares a view callback that receives a CShopInfoModel, added to whatever LceView already
 * requires.
 */
package com.jalvito.mystore.contract;

import com.jalvito.commondatalib.model.challenge.CShopInfoModel;
import com.jalvito.mvp2.LceView;

public interface ChangeStorePhotoContact {
    interface View<M> extends LceView<M>{

        void showPhone(CShopInfoModel model);
    }
}
