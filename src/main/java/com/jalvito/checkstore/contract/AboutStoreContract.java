/*
 * Declares the view callbacks for the store screen, adding to LceView results for paged shop
 * reports, local reports, deletions, 360 account and token data, and device lists.
 */
package com.jalvito.checkstore.contract;

import com.jalvito.checkstore.data.model.QihooUsidModel;
import com.jalvito.checkstore.data.model.ShipinDeviceModel;
import com.jalvito.commondatalib.model.message.ShopReportModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface AboutStoreContract {
    interface View<M> extends LceView<M> {
        /**
         * Receives the raw ResultModel together with the totalPages and page values.
         */
        void onShopReportResult(ResultModel resultModel, int totalPages, int page);

        void onLocalShopReportData(List<ShopReportModel> reports);

        void loadRefresh(int index);


        void onDeleteShopReport(int position);

        void get360usid(QihooUsidModel usidModel);

        void get360sntoken(QihooUsidModel usidModel, String sn_token);

        void onDevicesListResult(List<ShipinDeviceModel> shipinDeviceModels);

        void getQihooDeviceList(List<ShipinDeviceModel> deviceModels);
    }
}
