/*
 * Extends LceView with one callback that hands back a ResultModel together with an int type, an
 * int total count and a JSON string.
 */
package com.jalvito.wallet.contract;

import com.jalvito.data.model.ResultModel;
import com.jalvito.mvp2.LceView;

public interface ClientAccountContract {
    interface View<M> extends LceView<M> {
        void onClientAccountResult(ResultModel resultModel, int type, int totalCount, String json);
    }

}
