/*
 * Adds to the LceView contract a callback that delivers a paged ResultModel along with its page
 * number and page size.
 */
package com.jalvito.publicity.contract;

import com.jalvito.data.model.ResultModel;
import com.jalvito.mvp2.LceView;

public interface PublicityMakeContract {
    interface View<M> extends LceView<M> {
        void onShopSubMsgResult(ResultModel resultModel, int page, int size);
    }
}
