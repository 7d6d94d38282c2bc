/*
 * Extends LceView with one callback, onCashUserPay, which hands the view a ResultModel.
 */
package com.jalvito.wallet.contract;

import com.jalvito.data.model.ResultModel;
import com.jalvito.mvp2.LceView;

public interface CashContract {
    interface View<M> extends LceView<M> {
        void onCashUserPay(ResultModel resultModel);
    }
}
