/*
 * Extends the LceView contract with callbacks for a shortened URL, a deleted message model and a
 * selected message model.
 */
package com.jalvito.publicity.contract;

import com.jalvito.commondatalib.model.publicity.PublicityMakeModel;
import com.jalvito.mvp2.LceView;

public interface PublicityEditContract {
    interface View<M> extends LceView<M> {

        void onShortUrl(String url);

        void deleteSubMsg(PublicityMakeModel model);

        void onSelectMsg(PublicityMakeModel result);

    }
}
