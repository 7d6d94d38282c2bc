/*
 * View contract for setting a password: LceView plus separate callbacks for an empty password and
 * a wrong one, each given a message.
 */
package com.jalvito.loginmanager.contract;

import com.jalvito.mvp2.LceView;

public interface SetPasswordContract {

    interface View<M> extends LceView<M> {

        void showPasswordEmptyError(String errorMsg);

        void showWrongPasswordError(String errorMsg);
    }
}
