/*
 * View contract for a retrieve screen: LceView plus a dialog given picture details and a mobile
 * number.
 */
package com.jalvito.loginmanager.contract;

import com.jalvito.mvp2.LceView;

public interface RetrieveContract {

    interface View<M> extends LceView<M> {

        void showISphoneDialog(String picURL, String picWidth, String picNO, String mobile);
    }
}
