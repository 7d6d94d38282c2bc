/*
 * One view callback carrying a member's sale result: a summary BillDataModel with its individual
 * records, the same pair BillDataDeatilContract uses.
 */
package com.jalvito.achievement.contract;

import com.jalvito.achievement.data.model.BillDataIndividualModel;
import com.jalvito.achievement.data.model.BillDataModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface MemberConsumeRecordContract {
    interface View<M> extends LceView<M> {
        void onMemberSaleResult(BillDataModel billDataModel, List<BillDataIndividualModel> list);
    }

}
