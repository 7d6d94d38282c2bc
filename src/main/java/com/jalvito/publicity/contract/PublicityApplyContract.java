/*
 * Adds to the LceView contract a callback that delivers the list of ApplyInfoModel application
 * records.
 */
package com.jalvito.publicity.contract;

import com.jalvito.commondatalib.model.publicity.ApplyInfoModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface PublicityApplyContract {
    interface View<M> extends LceView<M> {
        void onApplyDataResult(List<ApplyInfoModel> list);
    }
}
