/*
 * One view callback for bill search, handing back the matching individual bill records as a single
 * list.
 */
package com.jalvito.achievement.contract;

import com.jalvito.achievement.data.model.BillDataIndividualModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface BillSearchContract {
    interface View<M> extends LceView<M> {
        void onData(List<BillDataIndividualModel> list);
    }

}
