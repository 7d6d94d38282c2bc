/*
 * Declares a view extending LceView that receives paged results of two kinds, CommodityItemModel
 * lists and CouponItemModel lists, each with its page count and total count.
 */
package com.jalvito.commoditymanage.contract;

import com.jalvito.commoditymanage.data.model.CouponItemModel;
import com.jalvito.commondatalib.model.commodity.CommodityItemModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface IntegralMallFragmentContract {
    interface View<M> extends LceView<M> {
        void onCommoditys(List<CommodityItemModel> result, int pageCount, int totalCount);

        void onCoupons(List<CouponItemModel> result, int pageCount, int totalCount);
    }
}
