/*
 * Adds to the LceView contract a callback that delivers the selected PublicityMakeModel message.
 */
package com.jalvito.publicity.contract;

import com.jalvito.commondatalib.model.publicity.PublicityMakeModel;
import com.jalvito.mvp2.LceView;

public interface PublicityOptionContract {
    interface View<M> extends LceView<M> {
        void onSelectMsg(PublicityMakeModel result);

    }
}
