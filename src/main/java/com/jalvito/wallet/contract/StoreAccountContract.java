/*
 * Extends LceView with one callback, getStoreAccountResult, that passes an AccountModel to the
 * view.
 */
package com.jalvito.wallet.contract;

import com.jalvito.commondatalib.model.userinfo.AccountModel;
import com.jalvito.mvp2.LceView;

public interface StoreAccountContract {
    interface View<M> extends LceView<M> {
        void getStoreAccountResult(AccountModel accountModel);
    }
}
