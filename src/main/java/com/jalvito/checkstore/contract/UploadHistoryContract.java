/*
 * Declares the view callbacks for upload history: local reports, a page of server reports with
 * paging values, a deletion by list position, and a refresh-finished signal that carries whether
 * more data exists.
 */
package com.jalvito.checkstore.contract;

import com.jalvito.commondatalib.model.message.ShopReportModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface UploadHistoryContract {
    interface View<M> extends LceView<M> {
        void onLocalShopReportData(List<ShopReportModel> reportModels);

        void onShopReportData(List<ShopReportModel> reportModels, int totalPages, int currentPage);

        void onDeleteShopReport(int position);

        void onRefreshComplete(boolean hasMoreData);
    }
}
