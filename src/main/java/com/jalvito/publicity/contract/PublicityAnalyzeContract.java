/*
 * Adds to the LceView contract a callback that delivers publicity statistics as a
 * PublicityDataModel.
 */
package com.jalvito.publicity.contract;

import com.jalvito.commondatalib.model.publicity.PublicityDataModel;
import com.jalvito.mvp2.LceView;

public interface PublicityAnalyzeContract {
    interface View<M> extends LceView<M> {

        void onPublicityDataResult(PublicityDataModel datas);
    }
}
