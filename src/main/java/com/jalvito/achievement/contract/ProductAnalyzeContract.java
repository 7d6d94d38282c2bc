/*
 * View callbacks: one receives the root ProductAnalyzeModel, the other the child items of the
 * entry whose id is curSelectedItemId, plus a total count.
 */
package com.jalvito.achievement.contract;

import com.jalvito.commondatalib.model.achievement.ProductAnalyzeModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

/**
 * 商品分析契约类
 */

public interface ProductAnalyzeContract {
    interface View<M> extends LceView<M> {
        void getProductAnalyzeResult(ProductAnalyzeModel item);

        void getProductAnalyzeChildResult(List<ProductAnalyzeModel.ItemBean> child, String curSelectedItemId, int totalCount);
    }
}
