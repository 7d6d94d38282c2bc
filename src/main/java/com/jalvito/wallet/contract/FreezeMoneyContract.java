/*
 * Extends LceView with a single callback, onData, that delivers a list of FreezeOrIncomeModel
 * entries to the view.
 */
package com.jalvito.wallet.contract;

import com.jalvito.commondatalib.model.pay.FreezeOrIncomeModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface FreezeMoneyContract {
    interface View<T> extends LceView<T> {
        void onData(List<FreezeOrIncomeModel> freezeOrIncomeModel);
    }
}
