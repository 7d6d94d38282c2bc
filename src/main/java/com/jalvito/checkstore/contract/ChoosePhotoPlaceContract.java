/*
 * Declares a view that extends LceView with one callback, which receives the list of report areas.
 */
package com.jalvito.checkstore.contract;

import com.jalvito.commondatalib.model.message.ShopReportAreaModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface ChoosePhotoPlaceContract {
    interface View<M> extends LceView<M>{

        void onCheckArea(List<ShopReportAreaModel> reportAreas);
    }
}
