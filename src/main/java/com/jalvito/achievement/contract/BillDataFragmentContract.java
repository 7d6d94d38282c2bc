/*
 * One view callback delivering a bill summary and one page of individual records, together with
 * the current page number and the page size.
 */
package com.jalvito.achievement.contract;

import com.jalvito.achievement.data.model.BillDataIndividualModel;
import com.jalvito.achievement.data.model.BillDataModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface BillDataFragmentContract {
    interface View<M> extends LceView<M> {
        void onData(BillDataModel billDataModel, List<BillDataIndividualModel> list, int currPage, int pagerSize);
    }

}
