/*
 * View contract adding to LceView a callback for a successful verification-code request.
 */
package com.jalvito.loginmanager.contract;

import com.jalvito.mvp2.LceView;

public interface VerificationContract {

    interface View<M> extends LceView<M> {

        void getVCodeSuccess();
    }
}
