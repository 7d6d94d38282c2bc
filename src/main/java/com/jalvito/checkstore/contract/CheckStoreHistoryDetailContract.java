/*
 * Declares the view callbacks for a report detail screen: the detail with its comments, and
 * results of liking the report, posting a comment, liking a comment and deleting one.
 */
package com.jalvito.checkstore.contract;

import com.jalvito.checkstore.data.model.ShopReportDetailModel;
import com.jalvito.commondatalib.model.message.ShopReportCommentModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface CheckStoreHistoryDetailContract {
    interface View<M> extends LceView<M>{
        /**
         * The detail and its comment list arrive together in one call.
         */
        void onShopReportDetail(ShopReportDetailModel reportDetailModel, List<ShopReportCommentModel>shopReportCommentModels);

        void onPraiseShopReport(boolean isLike);

        void onCreateShopReportComment(boolean isSuccess);

        void onPraiseShopReportComment(int position);

        void onDeleteReportComment(int position);
    }
}
