/*
 * Extends LceView with one callback, getLingQianDate, that passes a WalletModel to the view.
 */
package com.jalvito.wallet.contract;

import com.jalvito.commondatalib.model.userinfo.WalletModel;
import com.jalvito.mvp2.LceView;

public interface SmallMoneyContract {
    interface View<M> extends LceView<M> {
        void getLingQianDate(WalletModel walletModel);
    }
}
