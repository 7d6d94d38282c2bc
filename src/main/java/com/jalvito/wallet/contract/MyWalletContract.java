/*
 * Extends LceView with three result callbacks, each delivering a different model to the view: a
 * WalletModel, a PayDetailModel or a ChaoCoinModel.
 */
package com.jalvito.wallet.contract;

import com.jalvito.commondatalib.model.userinfo.ChaoCoinModel;
import com.jalvito.commondatalib.model.userinfo.PayDetailModel;
import com.jalvito.commondatalib.model.userinfo.WalletModel;
import com.jalvito.mvp2.LceView;

public interface MyWalletContract {
    interface View<M> extends LceView<M> {
        void getLingqianResult(WalletModel walletModel);
        void getTixianResult(PayDetailModel payDetailModel);
        void getChaoCoinResult(ChaoCoinModel model);
    }
}
