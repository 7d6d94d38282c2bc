/*
 * Declares a view extending LceView with five argument-free callbacks for verify, delete, up and
 * down results, and onShortUrl carrying a string.
 */
package com.jalvito.commoditymanage.contract;

import com.jalvito.mvp2.LceView;

public interface CommodityDetailFragmentContract {
    interface View<M> extends LceView<M> {
        void onVerifyIntegralMall();

        void onVerifyMall();

        void onDeleted();

        void onMallUp();

        void onDown();

        void onShortUrl(String value);
    }
}
