/*
 * Extends LceView with three callbacks: getOnIncome takes a PKmodel, while getIncomeResult and
 * getSpendingResult each take a ResultModel.
 */
package com.jalvito.wallet.contract;

import com.jalvito.commondatalib.model.pay.PKmodel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.mvp2.LceView;

public interface MyWalletInfoDetailContract {
    interface View<M> extends LceView<M> {
        void getOnIncome(PKmodel model);
        void getIncomeResult(ResultModel model);
        void getSpendingResult(ResultModel model);
    }
}
